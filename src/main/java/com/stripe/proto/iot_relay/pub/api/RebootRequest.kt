/*
 * Carries a single device identifier as a proto3 message and converts it to and from protobuf
 * bytes through the companion ADAPTER. The empty string is the default and is never written. A
 * request without an id therefore encodes to just its unknown bytes and decodes back to an empty
 * device_id. Edits go through copy or through a Builder from newBuilder, and both keep the unknown
 * bytes gathered during decode.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class RebootRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val device_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RebootRequest, RebootRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RebootRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Strings are compared by content, and the unknown bytes checked above must also match.
    if (device_id != other.device_id) return false
    return true
  }

  /**
   * The result is computed once and stored in the inherited hashCode field, with 0 standing for
   * not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // device_id passes through Wire's sanitize before it is placed in this brace-and-comma text,
    // and it is printed even when empty.
    result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "RebootRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(device_id: String = this.device_id, unknownFields: ByteString = this.unknownFields):
      RebootRequest = RebootRequest(device_id, unknownFields)

  public class Builder : Message.Builder<RebootRequest, Builder>() {
    public var device_id: String = ""

    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public override fun build(): RebootRequest = RebootRequest(
      device_id = device_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RebootRequest> = object : ProtoAdapter<RebootRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RebootRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RebootRequest", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/remote_action_api_service.proto"
    ) {
      // This skips the empty default, matching encode. For "abc" the tagged size is 5: key byte
      // 0x0A, length byte 3 and three UTF-8 bytes.
      public override fun encodedSize(value: RebootRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: RebootRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed because this writer fills its output from the end, which leaves
      // field 1 ahead of the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, value: RebootRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      public override fun decode(reader: ProtoReader): RebootRequest {
        var device_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the id, so the last one read wins.
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RebootRequest(
          device_id = device_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps device_id as it is and drops only unknownFields.
      public override fun redact(value: RebootRequest): RebootRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the block to a fresh Builder and builds the request from it.
     */
    public fun build(body: Builder.() -> Unit): RebootRequest = Builder().apply(body).build()
  }
}
