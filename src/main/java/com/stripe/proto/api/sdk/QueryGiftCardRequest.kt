/*
 * Wraps a single proto3 enum field, operation_type, as an immutable Wire message that also carries
 * unrecognised field bytes. The constructor, Builder, copy and ADAPTER.decode all produce
 * instances. GIFT_CARD_OPERATION_TYPE_INVALID is the default and is never written to the wire.
 * ADAPTER keeps unknown bytes, including enum numbers this build does not know, so re-encoding
 * returns them. redact keeps operation_type but empties the unknown bytes.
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

class QueryGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "operationType",
    schemaIndex = 0,
  )
  val operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryGiftCardRequest, QueryGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryGiftCardRequest) return false
    // Two requests that differ only in preserved unknown bytes, such as an unrecognised enum
    // number, are not equal.
    if (unknownFields != other.unknownFields) return false
    return operation_type == other.operation_type
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. It is
    // recomputed on every call if the real hash is 0.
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
    return result.joinToString(
      separator = ", ",
      prefix = "QueryGiftCardRequest{",
      postfix = "}"
    )
  }

  fun copy(operation_type: GiftCardOperation.Type = this.operation_type,
      unknownFields: ByteString = this.unknownFields): QueryGiftCardRequest =
      QueryGiftCardRequest(operation_type, unknownFields)

  class Builder : Message.Builder<QueryGiftCardRequest, Builder>() {
    @JvmField
    var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    fun operation_type(operation_type: GiftCardOperation.Type): Builder {
      this.operation_type = operation_type
      return this
    }

    override fun build(): QueryGiftCardRequest = QueryGiftCardRequest(
      operation_type = operation_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueryGiftCardRequest> = object :
        ProtoAdapter<QueryGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      QueryGiftCardRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.QueryGiftCardRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(`value`: QueryGiftCardRequest): Int {
        var size = value.unknownFields.size
        // Skipping the default keeps the size in step with both encode overloads, which apply the
        // same test.
        if (value.operation_type !=
            GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) size +=
            GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(1, value.operation_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QueryGiftCardRequest) {
        if (value.operation_type !=
            GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: QueryGiftCardRequest) {
        // Unknown bytes go first because the reverse writer lays bytes out back to front, so they
        // end up after field 1.
        writer.writeBytes(value.unknownFields)
        if (value.operation_type !=
            GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
      }

      override fun decode(reader: ProtoReader): QueryGiftCardRequest {
        var operation_type: GiftCardOperation.Type =
            GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching constant throws here rather than becoming a value. The
            // catch then stores the raw number as a varint unknown field under tag 1. For example,
            // tag 1 carrying an unlisted number decodes to operation_type INVALID plus one unknown
            // entry, and encoding writes that entry back as field 1. If a known value for tag 1
            // was read earlier, operation_type keeps that value and the unknown entry is added as
            // well.
            1 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryGiftCardRequest(
          operation_type = operation_type,
          unknownFields = unknownFields
        )
      }

      // Any unrecognised enum number preserved in unknownFields is lost here, because redact
      // discards all unknown bytes.
      override fun redact(`value`: QueryGiftCardRequest): QueryGiftCardRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(block: Builder.() -> Unit): QueryGiftCardRequest = Builder().apply(block).build()
  }
}
