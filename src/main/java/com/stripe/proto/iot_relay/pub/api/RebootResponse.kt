/*
 * Represents a protocol buffer message with no declared fields, so its whole content is whatever
 * unrecognized field bytes arrived on the wire. ADAPTER decodes every tag into those unknown bytes
 * and writes them back unchanged, so equality, hashing and encoded size depend only on them. The
 * Builder and copy carry those bytes between instances.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class RebootResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RebootResponse, RebootResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their retained unknown bytes match, so any two instances
   * built with no input are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RebootResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    return "RebootResponse{}"
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): RebootResponse =
      RebootResponse(unknownFields)

  public class Builder : Message.Builder<RebootResponse, Builder>() {
    override fun build(): RebootResponse = RebootResponse(buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<RebootResponse> = object : ProtoAdapter<RebootResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RebootResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RebootResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/remote_action_api_service.proto"
    ) {
      // Size is just the retained byte count, so an empty message encodes to zero bytes.
      override fun encodedSize(value: RebootResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RebootResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RebootResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag, whatever its number, is kept as an unknown field, so fields added to the schema
      // later survive a decode and re-encode.
      override fun decode(reader: ProtoReader): RebootResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RebootResponse(
          unknownFields = unknownFields
        )
      }

      // Redacting drops the unknown bytes, leaving an empty message.
      override fun redact(value: RebootResponse): RebootResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public inline fun build(body: Builder.() -> Unit): RebootResponse = Builder().apply(body).build()
  }
}
