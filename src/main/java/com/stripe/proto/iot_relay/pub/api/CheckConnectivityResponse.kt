/*
 * Holds the reply to a connectivity check as an immutable Wire proto3 message with one optional
 * nested AdminOperationResponse at tag 1, plus any unrecognised fields kept as raw bytes. The
 * companion ADAPTER converts between the message and its wire form: decode builds an instance from
 * tags, encodedSize and the two encode methods measure and write it, and redact strips it for
 * logging. Builder, newBuilder and copy make changed instances, and newBuilder carries the unknown
 * bytes over so a read-modify-build round trip keeps them.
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

/**
 * unknownFields holds bytes for tags this class does not recognise, so they are written back
 * unchanged when the message is encoded again.
 */
class CheckConnectivityResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "adminOperationResponse",
    schemaIndex = 0,
  )
  public val admin_operation_response: AdminOperationResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckConnectivityResponse, CheckConnectivityResponse.Builder>(ADAPTER, unknownFields) {
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.admin_operation_response = admin_operation_response
    // Without this, building from the returned Builder would silently drop any unrecognised fields
    // read during decode.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckConnectivityResponse) return false
    // Unknown bytes count toward equality, so two messages with the same nested response but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (admin_operation_response != other.admin_operation_response) return false
    return true
  }

  override public fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown bytes hashing to h and a nested hash of n, the result is h * 37 + n, and a
      // null field adds 0.
      result = result * 37 + (admin_operation_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    if (admin_operation_response != null) {
      result += """admin_operation_response=$admin_operation_response"""
    }
    // Null fields are left out, so an empty message prints as "CheckConnectivityResponse{}".
    return result.joinToString(prefix = "CheckConnectivityResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(admin_operation_response: AdminOperationResponse? = this.admin_operation_response,
      unknownFields: ByteString = this.unknownFields): CheckConnectivityResponse =
      CheckConnectivityResponse(admin_operation_response, unknownFields)

  public class Builder :
      Message.Builder<CheckConnectivityResponse, Builder>() {
    @JvmField
    public var admin_operation_response: AdminOperationResponse? = null

    public fun admin_operation_response(admin_operation_response: AdminOperationResponse?): Builder
        = apply {
      this.admin_operation_response = admin_operation_response
    }

    // buildUnknownFields gathers whatever unknown bytes were added to this Builder, including
    // those copied in by newBuilder.
    override public fun build(): CheckConnectivityResponse = CheckConnectivityResponse(
      admin_operation_response = admin_operation_response,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckConnectivityResponse> = object :
        ProtoAdapter<CheckConnectivityResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckConnectivityResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CheckConnectivityResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      // The size must equal the number of bytes encode writes; a null field adds nothing and is
      // not written, as OMIT_IDENTITY requires.
      override public fun encodedSize(`value`: CheckConnectivityResponse): Int {
        var size = value.unknownFields.size
        if (value.admin_operation_response != null) size +=
            AdminOperationResponse.ADAPTER.encodedSizeWithTag(1, value.admin_operation_response)
        return size
      }

      override public fun encode(writer: ProtoWriter, `value`: CheckConnectivityResponse): Unit {
        if (value.admin_operation_response != null) AdminOperationResponse.ADAPTER.encodeWithTag(writer,
            1, value.admin_operation_response)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so writing the unknown bytes first and the
      // field second gives the same byte order as the forward encoder.
      override public fun encode(writer: ReverseProtoWriter, `value`: CheckConnectivityResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_response != null) AdminOperationResponse.ADAPTER.encodeWithTag(writer,
            1, value.admin_operation_response)
      }

      override public fun decode(reader: ProtoReader): CheckConnectivityResponse {
        var admin_operation_response: AdminOperationResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the previous value, so the
            // last occurrence wins.
            1 -> admin_operation_response = AdminOperationResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckConnectivityResponse(
          admin_operation_response = admin_operation_response,
          unknownFields = unknownFields
        )
      }

      // The nested response is redacted by its own adapter, and the unknown bytes are dropped
      // because their contents cannot be checked.
      override public fun redact(`value`: CheckConnectivityResponse): CheckConnectivityResponse =
          value.copy(
        admin_operation_response = value.admin_operation_response?.let(AdminOperationResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the given block on a fresh Builder and builds the result, as in build {
     * admin_operation_response = r }.
     */
    public fun build(body: Builder.() -> Unit): CheckConnectivityResponse =
        Builder().apply(body).build()
  }
}
