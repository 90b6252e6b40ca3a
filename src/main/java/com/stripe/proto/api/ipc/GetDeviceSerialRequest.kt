/*
 * Defines a request message with no declared fields, so its whole content is whatever
 * unknown-field bytes were read off the wire. Those bytes are kept so that decoding and
 * re-encoding does not drop them. The companion ADAPTER sizes, encodes, decodes and redacts the
 * message, while Builder, newBuilder and copy pass the unknown bytes through unchanged.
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

class GetDeviceSerialRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetDeviceSerialRequest, GetDeviceSerialRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the unknown-field bytes, so two requests decoded from empty input are
   * equal, but one carrying extra bytes is not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDeviceSerialRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetDeviceSerialRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): GetDeviceSerialRequest =
      GetDeviceSerialRequest(unknownFields)

  class Builder : Message.Builder<GetDeviceSerialRequest, Builder>() {
    override fun build(): GetDeviceSerialRequest = GetDeviceSerialRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetDeviceSerialRequest> = object :
        ProtoAdapter<GetDeviceSerialRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDeviceSerialRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetDeviceSerialRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // With no declared fields, the size is just the retained unknown bytes, so an empty request
      // encodes to zero bytes.
      override fun encodedSize(value: GetDeviceSerialRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetDeviceSerialRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetDeviceSerialRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag before the end marker -1 goes to readUnknownField. endMessageAndGetUnknownFields
      // must run after the loop, with the token from beginMessage, to collect those bytes and
      // close the message.
      override fun decode(reader: ProtoReader): GetDeviceSerialRequest {
        var unknownFields = ByteString.EMPTY
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetDeviceSerialRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction can only drop the unknown bytes, since there are no declared fields to hide.
      override fun redact(value: GetDeviceSerialRequest): GetDeviceSerialRequest =
          value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(block: Builder.() -> Unit): GetDeviceSerialRequest = Builder().apply(block).build()
  }
}
