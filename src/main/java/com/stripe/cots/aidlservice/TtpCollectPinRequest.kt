/*
 * Carries a transaction amount and a currency string as an immutable proto3 message, and turns it
 * into protobuf bytes and back through the ADAPTER in the companion object. Instances come from
 * the constructor, copy, or a Builder whose build calls the constructor. When decoding, tag 1 is
 * read as an unsigned 64-bit varint into a Long, tag 2 as a string, and any other tag is kept in
 * unknownFields and written back on encode. A zero amount or an empty currency is left out of the
 * encoding entirely.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * TTP CollectPinRequest
 */
public class TtpCollectPinRequest(
  /**
   * Amount of transaction
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val amount: Long = 0L,
  /**
   * Currency of transaction
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val currency: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCollectPinRequest, TtpCollectPinRequest.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, who use copy or the companion build instead. It loads the amount,
   * the currency and the unknown bytes into a fresh Builder.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in the comparison, so messages with the same amount and currency but
   * different unrecognized tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCollectPinRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 standing for not computed. A real hash of 0 is
   * recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The amount is printed as a signed Long, so an amount above Long.MAX_VALUE sent as UINT64 shows
   * as negative. Only the currency goes through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    return result.joinToString(prefix = "TtpCollectPinRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    unknownFields: ByteString = this.unknownFields,
  ): TtpCollectPinRequest = TtpCollectPinRequest(amount, currency, unknownFields)

  /**
   * TTP CollectPinRequest
   */
  public class Builder : Message.Builder<TtpCollectPinRequest, Builder>() {
    @JvmField
    public var amount: Long = 0L

    @JvmField
    public var currency: String = ""

    /**
     * Amount of transaction
     */
    public fun amount(amount: Long): Builder {
      // No range check is done here. The Long's 64 bits are encoded as an unsigned varint, so a
      // negative value makes a ten-byte field.
      this.amount = amount
      return this
    }

    /**
     * Currency of transaction
     */
    public fun currency(currency: String): Builder {
      this.currency = currency
      return this
    }

    // buildUnknownFields carries over any bytes added through addUnknownFields, for example in
    // newBuilder.
    public override fun build(): TtpCollectPinRequest = TtpCollectPinRequest(
      amount = amount,
      currency = currency,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Refers to a different source proto file than TtpClientPublicKey, though both use the same
     * package.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpCollectPinRequest> = object :
        ProtoAdapter<TtpCollectPinRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpCollectPinRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPinRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Must equal the bytes that encode writes. For amount 1000: the tag key takes 1 byte and the
      // varint of 1000 takes 2, giving 3. A zero amount adds nothing.
      public override fun encodedSize(`value`: TtpCollectPinRequest): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += UINT64.encodedSizeWithTag(1, value.amount)
        if (value.currency != "") size += STRING.encodedSizeWithTag(2, value.currency)
        return size
      }

      // Writes tag 1 and then tag 2, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TtpCollectPinRequest) {
        if (value.amount != 0L) UINT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") STRING.encodeWithTag(writer, 2, value.currency)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end, so the steps run backwards (unknown
      // bytes, then currency, then amount). The result matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TtpCollectPinRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.currency != "") STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) UINT64.encodeWithTag(writer, 1, value.amount)
      }

      // A missing tag leaves amount at 0 and currency empty. If a tag repeats, its last value
      // wins.
      public override fun decode(reader: ProtoReader): TtpCollectPinRequest {
        var amount: Long = 0L
        var currency: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = UINT64.decode(reader)
            2 -> currency = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpCollectPinRequest(
          amount = amount,
          currency = currency,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. The amount and the currency stay as they are.
      public override fun redact(`value`: TtpCollectPinRequest): TtpCollectPinRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and returns the built message.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpCollectPinRequest = Builder().apply(body).build()
  }
}
