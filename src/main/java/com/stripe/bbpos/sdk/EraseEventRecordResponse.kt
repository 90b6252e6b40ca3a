/*
 * Represents a proto3 response that declares no fields, so its only content is the unknown fields
 * it was decoded with. The adapter reads every tag as unknown and writes those bytes back
 * unchanged. Equality and hashing compare only those bytes, and redaction empties them.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class EraseEventRecordResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EraseEventRecordResponse, EraseEventRecordResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EraseEventRecordResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Instances are equal whenever their unknown-field bytes match, so all freshly built responses
    // are equal.
    return true
  }

  /**
   * The hash is just the unknown-field hash, cached in the inherited field with zero meaning not
   * computed.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * With no declared fields the list stays empty, so the text is always EraseEventRecordResponse{}
   * whatever unknown fields are held.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "EraseEventRecordResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): EraseEventRecordResponse =
      EraseEventRecordResponse(unknownFields)

  public class Builder : Message.Builder<EraseEventRecordResponse, Builder>() {
    public override fun build(): EraseEventRecordResponse = EraseEventRecordResponse(
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EraseEventRecordResponse> = object :
        ProtoAdapter<EraseEventRecordResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      EraseEventRecordResponse::class,
      "type.googleapis.com/EraseEventRecordResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/bbpos/sdk/event_record.proto"
    ) {
      // The size equals the unknown byte count, so a plain instance encodes to zero bytes.
      public override fun encodedSize(`value`: EraseEventRecordResponse): Int  {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EraseEventRecordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: EraseEventRecordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EraseEventRecordResponse {
        // Every tag goes to readUnknownField, so tags this schema does not declare survive a
        // decode and re-encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EraseEventRecordResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction yields a message with no content, equal to a freshly built one.
      public override
          fun redact(`value`: EraseEventRecordResponse): EraseEventRecordResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): EraseEventRecordResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
