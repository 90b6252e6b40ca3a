/*
 * A Wire message with no declared fields, so its only content is whatever unknown fields were read
 * from the wire. The companion ADAPTER encodes by writing those bytes back unchanged, decodes by
 * collecting every tag as unknown, and redacts by dropping them. Builder, copy and the inline
 * build exist so the type fits the same Message API as messages that do have fields. Equality,
 * hashing and encoded size all depend only on the unknown bytes.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class GetAccessibilityMagnificationEnabledRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) :
    Message<GetAccessibilityMagnificationEnabledRequest,
        GetAccessibilityMagnificationEnabledRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAccessibilityMagnificationEnabledRequest) return false
    // With no declared fields, two requests are equal exactly when their unknown bytes match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached and comes straight from the unknown bytes, which keeps it consistent
   * with equals.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is constant because there are no fields to show, and unknown fields are never
   * printed.
   */
  public override fun toString(): String =
      "GetAccessibilityMagnificationEnabledRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields):
      GetAccessibilityMagnificationEnabledRequest =
      GetAccessibilityMagnificationEnabledRequest(unknownFields)

  public class Builder :
      Message.Builder<GetAccessibilityMagnificationEnabledRequest, Builder>() {
    public override fun build(): GetAccessibilityMagnificationEnabledRequest =
        GetAccessibilityMagnificationEnabledRequest(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAccessibilityMagnificationEnabledRequest> = object :
        ProtoAdapter<GetAccessibilityMagnificationEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAccessibilityMagnificationEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetAccessibilityMagnificationEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: GetAccessibilityMagnificationEnabledRequest): Int {
        // The size is just the unknown byte count, so a request built with defaults encodes to
        // zero bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: GetAccessibilityMagnificationEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: GetAccessibilityMagnificationEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader):
          GetAccessibilityMagnificationEnabledRequest {
        // Every tag is passed to readUnknownField, so fields from a newer schema survive a decode
        // and re-encode round trip.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetAccessibilityMagnificationEnabledRequest(
          unknownFields = unknownFields
        )
      }

      // After redaction the request holds nothing and encodes to zero bytes.
      public override
          fun redact(value: GetAccessibilityMagnificationEnabledRequest):
          GetAccessibilityMagnificationEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit):
        GetAccessibilityMagnificationEnabledRequest = Builder().apply(body).build()
  }
}
