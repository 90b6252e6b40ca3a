/*
 * Models a protobuf request with no declared fields, whose only state is the unknown-field bytes
 * it carries. Those bytes survive a decode and re-encode round trip unchanged. The companion
 * ADAPTER encodes by writing the bytes as they are and decodes by collecting every tag into them.
 * Builder, newBuilder and copy all rebuild instances from the same bytes.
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

/**
 * Request message for an RPC session token; it carries no fields.
 */
public class GetRpcSessionTokenRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRpcSessionTokenRequest, GetRpcSessionTokenRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown fields, so calling build() on it returns an equal
   * message. Without this step they would be silently dropped.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the preserved unknown bytes, because the message has no declared
   * fields. Two instances decoded from empty input compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRpcSessionTokenRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the same bytes that equals compares, so the two stay consistent.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text form leaves out unknown fields, so instances that are not equal can print the same.
   */
  public override fun toString(): String = "GetRpcSessionTokenRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetRpcSessionTokenRequest =
      GetRpcSessionTokenRequest(unknownFields)

  public companion object {
    // Shared adapter that the Message base class and callers use for encoding, decoding and
    // redaction. As a JVM field, Java code reads it directly without a getter.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRpcSessionTokenRequest> = object :
        ProtoAdapter<GetRpcSessionTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRpcSessionTokenRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.GetRpcSessionTokenRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The size is exactly the length of the unknown bytes. For example, an instance holding
      // ByteString.EMPTY encodes to 0 bytes, and one carrying 5 unknown bytes encodes to 5.
      public override fun encodedSize(`value`: GetRpcSessionTokenRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetRpcSessionTokenRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. With a single chunk to write, its output
      // is the same as the forward path's.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetRpcSessionTokenRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetRpcSessionTokenRequest {
        // The message has no known fields, so every tag is kept as an unknown field.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetRpcSessionTokenRequest(
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes, which are the message's only content, so every redacted value
      // equals an empty request.
      public override fun redact(`value`: GetRpcSessionTokenRequest): GetRpcSessionTokenRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Kotlin DSL entry point: runs the block on a fresh Builder, then builds the message.
    public inline fun build(block: Builder.() -> Unit): GetRpcSessionTokenRequest =
        Builder().apply(block).build()
  }

  /**
   * Has no setters of its own. build() gathers whatever unknown fields were added through the base
   * Message.Builder methods.
   */
  public class Builder : Message.Builder<GetRpcSessionTokenRequest, Builder>() {
    public override fun build(): GetRpcSessionTokenRequest = GetRpcSessionTokenRequest(
      unknownFields = buildUnknownFields()
    )
  }
}
