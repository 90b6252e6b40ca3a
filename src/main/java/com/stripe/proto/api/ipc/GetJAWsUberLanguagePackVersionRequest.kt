/*
 * Models a proto3 request message with no declared fields, sent over the ipc service. Any fields
 * that arrive on the wire are collected by ADAPTER.decode into unknownFields. Both encode
 * overloads write those bytes back verbatim, so the message round-trips bytes it does not
 * understand. Builder, copy, equals and hashCode all carry or compare only those unknown bytes.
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

class GetJAWsUberLanguagePackVersionRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetJAWsUberLanguagePackVersionRequest, GetJAWsUberLanguagePackVersionRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds the builder with the current unknown bytes so that build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetJAWsUberLanguagePackVersionRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * Unknown fields are not printed, so two unequal instances can show the same text.
   */
  override fun toString(): String =
      "GetJAWsUberLanguagePackVersionRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): GetJAWsUberLanguagePackVersionRequest =
      GetJAWsUberLanguagePackVersionRequest(
      unknownFields)

  class Builder :
      Message.Builder<GetJAWsUberLanguagePackVersionRequest,
      Builder>() {
    override fun build(): GetJAWsUberLanguagePackVersionRequest =
        GetJAWsUberLanguagePackVersionRequest(
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetJAWsUberLanguagePackVersionRequest> =
        object : ProtoAdapter<GetJAWsUberLanguagePackVersionRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        GetJAWsUberLanguagePackVersionRequest::class,
        "type.googleapis.com/com.stripe.proto.api.ipc.GetJAWsUberLanguagePackVersionRequest",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/api/ipc/ipc_service.proto"
      ) {
        // Size is only the retained unknown bytes; for example, a decoded message that kept 6
        // bytes of unknown fields reports 6.
        override fun encodedSize(value: GetJAWsUberLanguagePackVersionRequest): Int =
            value.unknownFields.size

        override fun encode(writer: ProtoWriter,
            value: GetJAWsUberLanguagePackVersionRequest) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter,
            value: GetJAWsUberLanguagePackVersionRequest) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is routed to readUnknownField, so no input field is dropped, and an input with
        // no tags yields a message with no unknown bytes.
        override fun decode(reader: ProtoReader): GetJAWsUberLanguagePackVersionRequest {
          val unknownFields = reader.forEachTag(reader::readUnknownField) 
          return GetJAWsUberLanguagePackVersionRequest(
        unknownFields = unknownFields
        )
        }

        // Redaction discards the unknown bytes, since they are the only content this message
        // holds.
        override fun redact(value: GetJAWsUberLanguagePackVersionRequest):
            GetJAWsUberLanguagePackVersionRequest = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

    private const val serialVersionUID: Long = 0L

    inline fun build(body: Builder.() -> Unit):
        GetJAWsUberLanguagePackVersionRequest = Builder().apply(body).build()
  }
}
