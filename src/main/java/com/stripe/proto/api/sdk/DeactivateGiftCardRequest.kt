/*
 * Carries a gift-card brand and an on_behalf_of string, and converts them to and from protobuf
 * bytes through the ADAPTER in the companion object. Both fields are non-null, with the defaults
 * GIFT_CARD_BRAND_INVALID and the empty string. The adapter leaves a field out whenever it holds
 * its default, so a request with only defaults encodes to just its unknown bytes. Decoding keeps
 * unrecognized tags, and brand numbers with no enum constant, as unknown fields, so re-encoding
 * writes them back unchanged.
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
import okio.ByteString

class DeactivateGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardBrand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "onBehalfOf",
    schemaIndex = 1
  )
  val on_behalf_of: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeactivateGiftCardRequest, DeactivateGiftCardRequest.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Loads the current values and the unknown bytes into a new Builder, so building it unchanged
   * returns an equal request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.on_behalf_of = on_behalf_of
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeactivateGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; both
   * fields are non-null, so no null checks are needed. Example: unknown-bytes hash 2, brand hash 3
   * and string hash 4 give 2*37+3 = 77, then 77*37+4 = 2853.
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

  /**
   * Both entries are always printed, even at their defaults, and the string goes through sanitize
   * before joining.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    return result.joinToString(prefix = "DeactivateGiftCardRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    brand: GiftCardBrand = this.brand,
    on_behalf_of: String = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields
  ): DeactivateGiftCardRequest = DeactivateGiftCardRequest(brand, on_behalf_of, unknownFields)

  /**
   * Starts from the same defaults as the constructor, so a field never set on the builder is
   * encoded as absent.
   */
  class Builder : Message.Builder<DeactivateGiftCardRequest, Builder>() {
    @JvmField
    var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

    @JvmField
    var on_behalf_of: String = ""

    fun brand(brand: GiftCardBrand): Builder {
      this.brand = brand
      return this
    }

    fun on_behalf_of(on_behalf_of: String): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    override fun build(): DeactivateGiftCardRequest {
      return DeactivateGiftCardRequest(
        brand = brand,
        on_behalf_of = on_behalf_of,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeactivateGiftCardRequest> = object :
        ProtoAdapter<DeactivateGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      DeactivateGiftCardRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.DeactivateGiftCardRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Default values add nothing. For example, an on_behalf_of of four ASCII characters adds one
      // key byte, one length byte and four payload bytes, 6 in total.
      override fun encodedSize(value: DeactivateGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) size +=
            GiftCardBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.on_behalf_of)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeactivateGiftCardRequest) {
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(
            writer, 1, value.brand)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written last to first because the reverse writer prepends, so the final output
      // reads tag 1, tag 2, then the unknown bytes, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DeactivateGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.on_behalf_of)
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(
            writer, 1, value.brand)
      }

      // Locals start at the proto defaults, so a tag missing from the input leaves its field at
      // the default, and a repeated tag takes the last value read.
      override fun decode(reader: ProtoReader): DeactivateGiftCardRequest {
        var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
        var on_behalf_of: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A brand number that GiftCardBrand does not define throws
            // EnumConstantNotFoundException. The raw number is then stored as a varint unknown
            // field and brand keeps its earlier value, so the number is still written on
            // re-encode.
            1 -> try {
              brand = GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeactivateGiftCardRequest(
          brand = brand,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Neither field is redacted, so only the unknown bytes are cleared, and brand and
      // on_behalf_of pass through unchanged.
      override fun redact(value: DeactivateGiftCardRequest): DeactivateGiftCardRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-block shortcut: the lambda configures a new Builder, and then build is called.
     */
    inline fun build(body: Builder.() -> Unit): DeactivateGiftCardRequest = Builder().apply(body).build()
  }
}
