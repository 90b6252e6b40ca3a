/*
 * Holds the reply to a restart request as an immutable protobuf message with one optional field,
 * an AdminOperationResponse under tag 1, plus any bytes the schema did not recognize. The
 * companion ADAPTER sizes, encodes, decodes and redacts it, and hands the nested field to
 * AdminOperationResponse.ADAPTER. Builder and copy are the two ways to get a changed instance, and
 * newBuilder seeds a Builder from an existing message so that its unknown fields carry over.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class RestartResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse#ADAPTER",
    jsonName = "adminOperationResponse",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val admin_operation_response: AdminOperationResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RestartResponse, RestartResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied along with the known field, so a message decoded from a newer schema
   * keeps its extra bytes after a newBuilder-then-build round trip.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.admin_operation_response = admin_operation_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RestartResponse) return false
    // Unknown fields count toward equality, so two responses with the same
    // admin_operation_response but different leftover bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (admin_operation_response != other.admin_operation_response) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. With a
    // null field the result is unknownFields.hashCode() * 37 + 0, and any result that happens to
    // be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (admin_operation_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty response prints as RestartResponse{}.
    if (admin_operation_response != null) result +=
        """admin_operation_response=$admin_operation_response"""
    return result.joinToString(prefix = "RestartResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(admin_operation_response: AdminOperationResponse? =
      this.admin_operation_response, unknownFields: ByteString = this.unknownFields):
      RestartResponse = RestartResponse(admin_operation_response, unknownFields)

  public class Builder : Message.Builder<RestartResponse, Builder>() {
    @JvmField
    public var admin_operation_response: AdminOperationResponse? = null

    public fun admin_operation_response(admin_operation_response: AdminOperationResponse?):
        Builder {
      this.admin_operation_response = admin_operation_response
      return this
    }

    public override fun build(): RestartResponse = RestartResponse(admin_operation_response,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RestartResponse> = object : ProtoAdapter<RestartResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RestartResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RestartResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      public override fun encodedSize(`value`: RestartResponse): Int {
        // The size starts from the raw unknown bytes because encode appends them unchanged after
        // the known field.
        var size = value.unknownFields.size
        size += AdminOperationResponse.ADAPTER.encodedSizeWithTag(1, value.admin_operation_response)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RestartResponse): Unit {
        AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1, value.admin_operation_response)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: RestartResponse): Unit {
        // ReverseProtoWriter builds output from the end backward, so writing the unknown bytes
        // first and tag 1 last gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1, value.admin_operation_response)
      }

      public override fun decode(reader: ProtoReader): RestartResponse {
        var admin_operation_response: AdminOperationResponse? = null
        // forEachTag collects the bytes of every tag passed to readUnknownField. If tag 1 appears
        // more than once, the last decoded value wins.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> admin_operation_response = AdminOperationResponse.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return RestartResponse(
          admin_operation_response = admin_operation_response,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message and drops unknown fields, whose content cannot
      // be inspected.
      public override fun redact(`value`: RestartResponse): RestartResponse = value.copy(
        admin_operation_response = value.admin_operation_response?.let(AdminOperationResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write RestartResponse.build { admin_operation_response = x } in place of
     * chaining Builder calls.
     */
    public inline fun build(block: Builder.() -> Unit): RestartResponse = Builder().apply(block).build()
  }
}
