/*
 * Holds the reply to a gift-card cancel call, carrying one enum field and the raw bytes of any
 * fields this class does not recognise, and converts it to and from proto3 wire format through the
 * Wire library. The constructor, the Builder and copy all produce the same immutable message, and
 * newBuilder goes the other way. The companion ADAPTER does the byte work: encodedSize and both
 * encode overloads must skip the same default value, and decode rebuilds the message from a
 * reader.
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
import com.stripe.proto.api.sdk.GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
import okio.ByteString

public class CancelGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "operationType",
    schemaIndex = 0
  )
  public val operation_type: GiftCardOperation.Type = GIFT_CARD_OPERATION_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CancelGiftCardResponse, CancelGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Carrying unknownFields into the builder means a message edited and rebuilt still re-encodes
   * the bytes it did not understand.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelGiftCardResponse) return false
    // Unknown bytes count toward equality, so two responses with the same operation_type but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    return operation_type == other.operation_type
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message's field, and 0 means "not computed yet", so a hash
    // that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + operation_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operation_type=$operation_type"""
    return result.joinToString(prefix = "CancelGiftCardResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(operation_type: GiftCardOperation.Type = this.operation_type,
      unknownFields: ByteString = this.unknownFields):
      CancelGiftCardResponse = CancelGiftCardResponse(operation_type, unknownFields)

  public class Builder : Message.Builder<CancelGiftCardResponse, Builder>() {
    @JvmField
    public var operation_type: GiftCardOperation.Type = GIFT_CARD_OPERATION_TYPE_INVALID

    public fun operation_type(operation_type: GiftCardOperation.Type): Builder {
      this.operation_type = operation_type
      return this
    }

    override fun build(): CancelGiftCardResponse = CancelGiftCardResponse(operation_type,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CancelGiftCardResponse> = object :
        ProtoAdapter<CancelGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CancelGiftCardResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // This size must match what encode writes byte for byte. The default enum is omitted under
      // proto3 identity rules, so a default response with no unknown fields sizes to 0 bytes.
      override fun encodedSize(value: CancelGiftCardResponse): Int {
        var size = value.unknownFields.size
        if (value.operation_type != GIFT_CARD_OPERATION_TYPE_INVALID)
            size += GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(1, value.operation_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CancelGiftCardResponse) {
        if (value.operation_type != GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backward. Writing unknownFields first
      // therefore places them after tag 1, which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CancelGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.operation_type != GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
      }

      override fun decode(reader: ProtoReader): CancelGiftCardResponse {
        var operation_type: GiftCardOperation.Type = GIFT_CARD_OPERATION_TYPE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching enum constant is kept as an unknown varint under tag 1
            // rather than dropped, so re-encoding still sends it and operation_type stays at its
            // default.
            1 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelGiftCardResponse(operation_type, unknownFields)
      }

      // Redaction only clears unknown bytes, and operation_type is kept as is.
      override fun redact(value: CancelGiftCardResponse): CancelGiftCardResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder DSL, for example build { operation_type = x }, which runs the block on a
     * fresh Builder and then calls build().
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CancelGiftCardResponse =
        Builder().apply(body).build()
  }
}
