/*
 * Holds a gift-card cashout request made of an enum brand and an on_behalf_of string, plus the raw
 * bytes of unrecognised fields, and converts it to and from proto3 wire format through the Wire
 * library. Values are immutable and come from the constructor, copy or the Builder, and newBuilder
 * turns a message back into an editable builder. The companion ADAPTER omits a field whenever it
 * holds its default, the INVALID brand or an empty string, and encodedSize has to apply exactly
 * the same skips as encode for length prefixes to come out right.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.api.sdk.GiftCardBrand.GIFT_CARD_BRAND_INVALID
import okio.ByteString

public class CashoutGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardBrand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val brand: GiftCardBrand = GIFT_CARD_BRAND_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "onBehalfOf",
    schemaIndex = 1
  )
  public val on_behalf_of: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CashoutGiftCardRequest, CashoutGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.on_behalf_of = on_behalf_of
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashoutGiftCardRequest) return false
    // Unrecognised bytes take part in equality, so messages that differ only in unknown fields are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  /**
   * The hash is cached after the first call, and a computed value of 0 cannot be cached, so it is
   * recomputed each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + on_behalf_of.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    // on_behalf_of goes through Wire's sanitize before being put into the text, while brand is
    // printed as its enum name.
    result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    return result.joinToString(prefix = "CashoutGiftCardRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    brand: GiftCardBrand = this.brand,
    on_behalf_of: String = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields
  ): CashoutGiftCardRequest = CashoutGiftCardRequest(brand, on_behalf_of, unknownFields)

  public class Builder : Message.Builder<CashoutGiftCardRequest, Builder>() {
    @JvmField
    public var brand: GiftCardBrand = GIFT_CARD_BRAND_INVALID

    @JvmField
    public var on_behalf_of: String = ""

    public fun brand(brand: GiftCardBrand): Builder {
      this.brand = brand
      return this
    }

    public fun on_behalf_of(on_behalf_of: String): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    override fun build(): CashoutGiftCardRequest = CashoutGiftCardRequest(brand, on_behalf_of,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashoutGiftCardRequest> = object :
        ProtoAdapter<CashoutGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashoutGiftCardRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CashoutGiftCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Each present field adds its key, its length prefix if any, and its payload. For example,
      // on_behalf_of = "abc" adds 1 key byte for tag 2, 1 length byte and 3 data bytes, 5 in
      // total. An empty string adds nothing.
      override fun encodedSize(value: CashoutGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.brand != GIFT_CARD_BRAND_INVALID)
            size += GiftCardBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        if (value.on_behalf_of != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.on_behalf_of)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashoutGiftCardRequest) {
        if (value.brand != GIFT_CARD_BRAND_INVALID)
            GiftCardBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        if (value.on_behalf_of != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // The fields are written in descending tag order because this writer builds output from the
      // end, so the final bytes read brand, then on_behalf_of, then unknown fields, the same as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashoutGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.on_behalf_of)
        if (value.brand != GIFT_CARD_BRAND_INVALID)
            GiftCardBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      override fun decode(reader: ProtoReader): CashoutGiftCardRequest {
        var brand: GiftCardBrand = GIFT_CARD_BRAND_INVALID
        var on_behalf_of: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An out-of-range brand number is stored as an unknown varint under tag 1, leaving
            // brand at INVALID while still preserving the value for re-encoding.
            1 -> try {
              brand = GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            2 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashoutGiftCardRequest(brand, on_behalf_of, unknownFields)
      }

      // Only unknown bytes are removed, and on_behalf_of and brand survive redaction unchanged.
      override fun redact(value: CashoutGiftCardRequest): CashoutGiftCardRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CashoutGiftCardRequest =
        Builder().apply(body).build()
  }
}
