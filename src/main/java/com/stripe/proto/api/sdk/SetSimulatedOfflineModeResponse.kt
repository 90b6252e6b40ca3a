/*
 * Defines a proto3 response message that has no declared fields and holds only the unknown-field
 * bytes it was decoded from or built with. Its adapter writes those bytes back unchanged. equals,
 * hashCode, copy and the Builder all work only on that byte string, so an empty response encodes
 * to zero bytes.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class SetSimulatedOfflineModeResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetSimulatedOfflineModeResponse, SetSimulatedOfflineModeResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two responses are equal exactly when their unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetSimulatedOfflineModeResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike the request message; it is recomputed from the unknown bytes on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so this always returns SetSimulatedOfflineModeResponse{} whatever
    // bytes are held.
    return result.joinToString(prefix = "SetSimulatedOfflineModeResponse{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): SetSimulatedOfflineModeResponse =
      SetSimulatedOfflineModeResponse(unknownFields)

  class Builder : Message.Builder<SetSimulatedOfflineModeResponse, Builder>() {
    override fun build(): SetSimulatedOfflineModeResponse =
        SetSimulatedOfflineModeResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetSimulatedOfflineModeResponse> = object :
        ProtoAdapter<SetSimulatedOfflineModeResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SetSimulatedOfflineModeResponse::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.SetSimulatedOfflineModeResponse",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // With no declared fields, the size is just the length of the unknown bytes.
      override fun encodedSize(`value`: SetSimulatedOfflineModeResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SetSimulatedOfflineModeResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          `value`: SetSimulatedOfflineModeResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SetSimulatedOfflineModeResponse {
        // Every tag goes to readUnknownField, so all incoming fields are kept as unknown bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SetSimulatedOfflineModeResponse(unknownFields)
      }

      // With the unknown bytes cleared, the redacted result is always an empty response.
      override fun redact(`value`: SetSimulatedOfflineModeResponse):
          SetSimulatedOfflineModeResponse = value.copy(unknownFields = ByteString.EMPTY)
    }

    inline fun build(body: Builder.() -> Unit): SetSimulatedOfflineModeResponse = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
