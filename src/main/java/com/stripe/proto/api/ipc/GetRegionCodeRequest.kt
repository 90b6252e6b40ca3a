/*
 * Defines an empty proto3 request message that has no declared fields and carries only the unknown
 * field bytes read from the wire. ADAPTER decodes by sending every tag into the unknown-field
 * buffer, and it encodes by writing that buffer back unchanged, so fields from a newer schema
 * survive a decode and re-encode. Builder, copy and the companion build all end in the
 * constructor.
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

public class GetRegionCodeRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetRegionCodeRequest, GetRegionCodeRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * Two requests are equal only when their kept unknown bytes match exactly, so a decoded request
   * with extra fields differs from a freshly built one.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRegionCodeRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown bytes are left out of the output, so two requests that equals tells apart can still
   * print the same.
   */
  override fun toString(): String = "GetRegionCodeRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetRegionCodeRequest =
      GetRegionCodeRequest(unknownFields)

  public class Builder : Message.Builder<GetRegionCodeRequest, Builder>() {
    public override fun build(): GetRegionCodeRequest = GetRegionCodeRequest(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRegionCodeRequest> = object :
        ProtoAdapter<GetRegionCodeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRegionCodeRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetRegionCodeRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(`value`: GetRegionCodeRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetRegionCodeRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetRegionCodeRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetRegionCodeRequest {
        // No tag is declared here, so reader::readUnknownField consumes every tag into the buffer
        // that forEachTag returns; an empty input gives an empty buffer.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetRegionCodeRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: GetRegionCodeRequest): GetRegionCodeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): GetRegionCodeRequest = Builder().apply(body).build()
  }
}
