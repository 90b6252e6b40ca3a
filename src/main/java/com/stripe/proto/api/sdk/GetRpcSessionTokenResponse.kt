/*
 * Holds the single string token returned by the session token call and turns it into protobuf
 * bytes and back through the companion ADAPTER. The constructor, copy, the Builder and decode all
 * produce the same immutable message. Any tags the decoder does not know are kept in unknownFields
 * and written out again on encode. The token field is marked redacted, so toString hides it and
 * the adapter's redact blanks it.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The response for the Get Rpc session token service call.
 */
class GetRpcSessionTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "rpcSessionToken",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    redacted = true,
  )
  val rpc_session_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetRpcSessionTokenResponse, GetRpcSessionTokenResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the token and the unknown fields, so calling build() on the returned builder without
   * changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rpc_session_token = rpc_session_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRpcSessionTokenResponse) return false
    // Unknown fields count toward equality, so two messages with the same token but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (rpc_session_token != other.rpc_session_token) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed; a message whose
    // real hash is 0 therefore recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rpc_session_token.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The token's value is never printed; a fixed marker stands in for it whatever it holds.
    result += """rpc_session_token=██"""
    return result.joinToString(prefix = "GetRpcSessionTokenResponse{", separator = ", ", postfix = "}")
  }

  fun copy(rpc_session_token: String = this.rpc_session_token, unknownFields: ByteString = this.unknownFields):
      GetRpcSessionTokenResponse = GetRpcSessionTokenResponse(rpc_session_token, unknownFields)

  /**
   * Mutable builder whose token starts as the empty string, the proto3 default; build() also picks
   * up any unknown fields added to the builder.
   */
  class Builder : Message.Builder<GetRpcSessionTokenResponse, Builder>() {
    @JvmField
    var rpc_session_token: String = ""

    fun rpc_session_token(rpc_session_token: String): Builder {
      this.rpc_session_token = rpc_session_token
      return this
    }

    override fun build(): GetRpcSessionTokenResponse {
      return GetRpcSessionTokenResponse(rpc_session_token, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetRpcSessionTokenResponse> = object : ProtoAdapter<GetRpcSessionTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetRpcSessionTokenResponse::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.GetRpcSessionTokenResponse",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: GetRpcSessionTokenResponse): Int {
        var size = value.unknownFields.size
        // An empty token is the proto3 default and is not encoded, so a message with token "" and
        // no unknown fields has size 0.
        if (value.rpc_session_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rpc_session_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetRpcSessionTokenResponse) {
        if (value.rpc_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rpc_session_token)
        // Unknown fields follow the known field, so bytes from tags this class does not know
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetRpcSessionTokenResponse) {
        // The reverse writer fills from the end, so the steps run opposite to the forward encode
        // and yield the same byte order.
        writer.writeBytes(value.unknownFields)
        if (value.rpc_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rpc_session_token)
      }

      override fun decode(reader: ProtoReader): GetRpcSessionTokenResponse {
        var rpc_session_token: String = ""
        // forEachTag reads every tag and returns the bytes saved by readUnknownField; if tag 1
        // appears twice, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rpc_session_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRpcSessionTokenResponse(
          rpc_session_token = rpc_session_token,
          unknownFields = unknownFields
        )
      }

      // Blanks the token and drops all unknown fields, so the copy keeps nothing from the
      // original's content.
      override fun redact(value: GetRpcSessionTokenResponse): GetRpcSessionTokenResponse = value.copy(
        rpc_session_token = "",
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs block on a fresh Builder and builds it, allowing calls such as build {
     * rpc_session_token = token }.
     */
    inline fun build(block: Builder.() -> Unit): GetRpcSessionTokenResponse = Builder().apply(block).build()

    private const val serialVersionUID: Long = 0L
  }
}
