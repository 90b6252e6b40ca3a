/*
 * Represents an RPC reply with no declared fields, so every byte it receives is carried through as
 * unknown fields. Decoding reads each tag into unknownFields and encoding writes them back
 * verbatim. equals, hashCode, copy and the Builder all work on that single ByteString. redact
 * drops it, which leaves an empty message.
 */
package com.stripe.proto.net.rpc.base

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The answer of an RPC call. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class RpcResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RpcResponse, RpcResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RpcResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed, so a hash
    // that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no declared fields the list stays empty, so this always yields RpcResponse{}; unknown
    // bytes are never printed.
    return result.joinToString(prefix = "RpcResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): RpcResponse = RpcResponse(unknownFields)

  public class Builder : Message.Builder<RpcResponse, Builder>() {
    override fun build(): RpcResponse = RpcResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RpcResponse> = object : ProtoAdapter<RpcResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RpcResponse::class,
      "type.googleapis.com/com.stripe.proto.net.rpc.base.RpcResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/net/rpc/base/rpc.proto"
    ) {
      override fun encodedSize(`value`: RpcResponse): Int {
        // The whole body is the raw unknown bytes, so the encoded size is just their length.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RpcResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RpcResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RpcResponse {
        // Every tag takes the else branch, and forEachTag returns all of them as the accumulated
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RpcResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction keeps nothing, since unknown fields are this message's only content.
      override fun redact(`value`: RpcResponse): RpcResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): RpcResponse = Builder().apply(body).build()
  }
}
