/*
 * A proto3 message carrying one enum field, operation_type at tag 1, plus preserved unknown
 * fields. ADAPTER writes the field only when it differs from GIFT_CARD_OPERATION_TYPE_INVALID, so
 * the default costs no bytes and decodes back to the same default. During decoding, an enum number
 * that GiftCardOperation.Type.ADAPTER cannot map is kept as an unknown varint instead of failing
 * the whole message. Builder, copy and newBuilder pass the field and the unknown bytes through
 * unchanged.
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

import okio.ByteString

class CancelGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    jsonName = "operationType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CancelGiftCardRequest, CancelGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (operation_type != other.operation_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". The
    // hash is unknownFields' hash times 37 plus the enum's hash: for example, 2 and 5 give 79. A
    // combined hash that really is 0 is recomputed on every call.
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
    // Only operation_type is printed; unknown fields never appear in the text.
    result += """operation_type=$operation_type"""
    return result.joinToString(prefix = "CancelGiftCardRequest{", separator = ", ", postfix = "}")
  }

  fun copy(operation_type: GiftCardOperation.Type = this.operation_type,
      unknownFields: ByteString = this.unknownFields): CancelGiftCardRequest =
      CancelGiftCardRequest(operation_type, unknownFields)

  class Builder : Message.Builder<CancelGiftCardRequest, Builder>() {
    @JvmField
    var operation_type: GiftCardOperation.Type =
        GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    fun operation_type(operation_type: GiftCardOperation.Type): Builder {
      this.operation_type = operation_type
      return this
    }

    override fun build(): CancelGiftCardRequest = CancelGiftCardRequest(
      operation_type = operation_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelGiftCardRequest> = object :
        ProtoAdapter<CancelGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelGiftCardRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CancelGiftCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(`value`: CancelGiftCardRequest): Int {
        var size = value.unknownFields.size
        // For a non-default type, the size adds the key byte for tag 1 plus the varint of the
        // enum's value. For the default, nothing is added, which matches the encoders skipping it.
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) size +=
            GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(1, value.operation_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CancelGiftCardRequest) {
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first
      // therefore places them after field 1 in the output, the same order the forward encoder
      // produces.
      override fun encode(writer: ReverseProtoWriter, `value`: CancelGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
      }

      override fun decode(reader: ProtoReader): CancelGiftCardRequest {
        // Decoding starts from the default, so input without tag 1 yields
        // GIFT_CARD_OPERATION_TYPE_INVALID. If tag 1 appears more than once, the last mappable
        // value wins.
        var operation_type: GiftCardOperation.Type =
            GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unmapped number is stored as an unknown varint under tag 1 so that re-encoding
              // still emits it. operation_type keeps whatever value it held before.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelGiftCardRequest(
          operation_type = operation_type,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes and keeps operation_type.
      override fun redact(`value`: CancelGiftCardRequest): CancelGiftCardRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(body: Builder.() -> Unit): CancelGiftCardRequest =
        Builder().apply(body).build()
  }
}
