/*
 * Defines a proto3 request message built with the Wire library that declares no fields, so its
 * only content is the unknown fields it may carry. The companion ADAPTER encodes exactly those
 * unknown bytes and decodes every tag as unknown, so a default instance encodes to zero bytes.
 * equals, hashCode, copy and the Builder all depend only on the unknown fields.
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

public class GetBrightnessLevelRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetBrightnessLevelRequest, GetBrightnessLevelRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two requests are equal exactly when their unknown bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBrightnessLevelRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike the response messages; it is simply the hash of the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always prints the same text, because unknown fields are not shown.
   */
  override fun toString(): String = "GetBrightnessLevelRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetBrightnessLevelRequest =
      GetBrightnessLevelRequest(unknownFields)

  /**
   * Has no setters of its own; only unknown fields added through the base builder reach the built
   * request.
   */
  public class Builder : Message.Builder<GetBrightnessLevelRequest, Builder>() {
    public override fun build(): GetBrightnessLevelRequest = GetBrightnessLevelRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetBrightnessLevelRequest> = object :
        ProtoAdapter<GetBrightnessLevelRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessLevelRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessLevelRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // The size is just the length of the unknown bytes, which is 0 for a default request.
      public override fun encodedSize(`value`: GetBrightnessLevelRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetBrightnessLevelRequest): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // Both writers emit only the unknown bytes, so there is no field order to reverse here.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetBrightnessLevelRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag goes to readUnknownField, so any input is preserved in full and nothing is
      // rejected for carrying fields.
      public override fun decode(reader: ProtoReader): GetBrightnessLevelRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetBrightnessLevelRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields leaves an empty request, equal to a default instance.
      public override fun redact(`value`: GetBrightnessLevelRequest): GetBrightnessLevelRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): GetBrightnessLevelRequest =
        Builder().apply(body).build()
  }
}
