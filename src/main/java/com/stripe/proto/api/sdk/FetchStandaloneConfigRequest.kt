/*
 * Models a request message with no declared fields whose only content is any unknown bytes it was
 * given or decoded. Its ADAPTER writes those bytes back unchanged, so data from a sender that
 * knows more fields survives a decode and encode round trip. A plain instance has no unknown bytes
 * and encodes to nothing.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

class FetchStandaloneConfigRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FetchStandaloneConfigRequest, FetchStandaloneConfigRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is recomputed from the unknown bytes on every call; it is not cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "FetchStandaloneConfigRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigRequest = FetchStandaloneConfigRequest(unknownFields)

  class Builder : Message.Builder<FetchStandaloneConfigRequest, Builder>() {
    override fun build(): FetchStandaloneConfigRequest = FetchStandaloneConfigRequest(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FetchStandaloneConfigRequest> = object : ProtoAdapter<FetchStandaloneConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FetchStandaloneConfigRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigRequest", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The size is just the length of the unknown bytes, so a default instance measures 0.
      override fun encodedSize(value: FetchStandaloneConfigRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: FetchStandaloneConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FetchStandaloneConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag read is kept as unknown, since no field is declared to match it.
      override fun decode(reader: ProtoReader): FetchStandaloneConfigRequest {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return FetchStandaloneConfigRequest(unknownFields)
      }

      // Dropping the unknown bytes leaves a message equal to a default instance.
      override fun redact(value: FetchStandaloneConfigRequest): FetchStandaloneConfigRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a new Builder; the body can only add unknown fields.
     */
    fun build(body: Builder.() -> Unit): FetchStandaloneConfigRequest = Builder().apply(body).build()
  }
}
