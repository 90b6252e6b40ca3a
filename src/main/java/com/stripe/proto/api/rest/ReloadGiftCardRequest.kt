/*
 * Holds a gift card reload request as an immutable Wire proto3 message and converts it to and from
 * protobuf bytes. Each field uses a wrapper adapter (StringValue or Int64Value), so null means
 * absent, while an empty string or a zero amount is still sent. The companion ADAPTER does sizing,
 * encoding, decoding and redaction. newBuilder and Builder.build move the fields and the kept
 * unknown fields between the message and a mutable builder, and copy makes changed instances. Tags
 * that decode does not recognize are kept and written back on encode.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Reloads a gift card by an amount in minor units of the currency.
 */
public class ReloadGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0
  )
  @JvmField
  public val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 1
  )
  @JvmField
  public val amount: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2
  )
  @JvmField
  public val currency: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3
  )
  @JvmField
  public val on_behalf_of: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReloadGiftCardRequest, ReloadGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the kept unknown fields into a new Builder, so build() on an unchanged
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.amount = amount
    builder.currency = currency
    builder.on_behalf_of = on_behalf_of
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first. Two requests with the same id, amount, currency and
   * on_behalf_of but different unrecognized bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReloadGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode field, where 0 means not yet
   * computed, so a hash that really is 0 is recomputed on every call. With unknown-field hash u,
   * id hash h and the other three fields null, each null adds 0 before the next multiply. The
   * result is then u*37^4 + h*37^3.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (currency?.hashCode() ?: 0)
      result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a request with nothing set prints as ReloadGiftCardRequest{}. No
   * value is masked.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (amount != null) result += """amount=$amount"""
    if (currency != null) result += """currency=$currency"""
    if (on_behalf_of != null) result += """on_behalf_of=$on_behalf_of"""
    return result.joinToString(prefix = "ReloadGiftCardRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String? = this.id,
    amount: Long? = this.amount,
    currency: String? = this.currency,
    on_behalf_of: String? = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): ReloadGiftCardRequest = ReloadGiftCardRequest(id, amount, currency, on_behalf_of, unknownFields)

  public class Builder : Message.Builder<ReloadGiftCardRequest, Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var amount: Long? = null

    @JvmField
    public var currency: String? = null

    @JvmField
    public var on_behalf_of: String? = null

    public fun id(id: String?): Builder {
      this.id = id
      return this
    }

    public fun amount(amount: Long?): Builder {
      this.amount = amount
      return this
    }

    public fun currency(currency: String?): Builder {
      this.currency = currency
      return this
    }

    public fun on_behalf_of(on_behalf_of: String?): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    override fun build(): ReloadGiftCardRequest = ReloadGiftCardRequest(
      id = id,
      amount = amount,
      currency = currency,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReloadGiftCardRequest> = object : ProtoAdapter<ReloadGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReloadGiftCardRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.ReloadGiftCardRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/rest/gift_card.proto"
    ) {
      // A null field adds 0 bytes. For id "abcd", the StringValue wrapper takes 1 key byte + 1
      // length byte + 4 = 6, and the outer tag-1 key and length add 2, giving 8. For amount 500,
      // the varint takes 2 bytes, so the wrapper is 3 bytes and the outer field is 5.
      override fun encodedSize(`value`: ReloadGiftCardRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(2, value.amount)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.currency)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.on_behalf_of)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReloadGiftCardRequest) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.amount)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.currency)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. Writing unknown fields first
      // and tags from 4 down to 1 therefore produces the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ReloadGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.on_behalf_of)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.currency)
        ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.amount)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      // Every field starts as null and is set when its tag appears; if a tag repeats, the last
      // value wins. Any tag other than 1 to 4 is captured by forEachTag into the unknown-field
      // bytes of the result.
      override fun decode(reader: ProtoReader): ReloadGiftCardRequest {
        var id: String? = null
        var amount: Long? = null
        var currency: String? = null
        var on_behalf_of: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> amount = ProtoAdapter.INT64_VALUE.decode(reader)
            3 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> on_behalf_of = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReloadGiftCardRequest(
          id = id,
          amount = amount,
          currency = currency,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // No field here is flagged redacted, so redaction keeps every value and only drops the
      // unknown fields.
      override fun redact(`value`: ReloadGiftCardRequest): ReloadGiftCardRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReloadGiftCardRequest = Builder().apply(body).build()
  }
}
