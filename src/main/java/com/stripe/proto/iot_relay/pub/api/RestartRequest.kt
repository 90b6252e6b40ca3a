/*
 * Carries three string identifiers, for a device, a reader and an admin operation, as proto3
 * fields 1 to 3, plus any unrecognized field bytes. ADAPTER omits any field whose value is the
 * empty default and restores that default on decode, so an empty field and an absent one read back
 * the same. Builder, newBuilder and copy move all four values between instances, and equality and
 * the cached hash cover every one of them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class RestartRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "readerId",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val reader_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "adminOperationId",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val admin_operation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RestartRequest, RestartRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so building without changes yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.reader_id = reader_id
    builder.admin_operation_id = admin_operation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown bytes first, then each identifier; any single difference makes the messages
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RestartRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (reader_id != other.reader_id) return false
    if (admin_operation_id != other.admin_operation_id) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. Fields fold in tag
   * order as ((u * 37 + d) * 37 + r) * 37 + a, where u is the unknown bytes' hash and d, r and a
   * are the three strings' hashes.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + admin_operation_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All three strings are always listed, even when empty, and each is passed through sanitize
   * before being embedded.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    result += """reader_id=${sanitize(reader_id)}"""
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    return result.joinToString(prefix = "RestartRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    device_id: String = this.device_id,
    reader_id: String = this.reader_id,
    admin_operation_id: String = this.admin_operation_id,
    unknownFields: ByteString = this.unknownFields,
  ): RestartRequest = RestartRequest(device_id, reader_id, admin_operation_id, unknownFields)

  public class Builder : Message.Builder<RestartRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var reader_id: String = ""

    @JvmField
    public var admin_operation_id: String = ""

    // Each setter returns the same Builder so calls can be chained before build.
    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public fun reader_id(reader_id: String): Builder {
      this.reader_id = reader_id
      return this
    }

    public fun admin_operation_id(admin_operation_id: String): Builder {
      this.admin_operation_id = admin_operation_id
      return this
    }

    override fun build(): RestartRequest = RestartRequest(
      device_id = device_id,
      reader_id = reader_id,
      admin_operation_id = admin_operation_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<RestartRequest> = object :
        ProtoAdapter<RestartRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RestartRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RestartRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      // Sizes only the strings that encode will write, so the two must stay in step. For example,
      // with only device_id set, the size is the unknown bytes plus field 1's tagged size.
      override fun encodedSize(value: RestartRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reader_id)
        if (value.admin_operation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.admin_operation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RestartRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.admin_operation_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output back to front, so writing unknown bytes first and
      // then tags 3, 2, 1 yields the same order as the forward encoder: fields 1 to 3, then
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: RestartRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.admin_operation_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      // Locals start at the empty default, so a field missing from the input stays empty. A
      // repeated tag keeps its last value, and any other tag is kept as an unknown field.
      override fun decode(reader: ProtoReader): RestartRequest {
        var device_id: String = ""
        var reader_id: String = ""
        var admin_operation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> reader_id = ProtoAdapter.STRING.decode(reader)
            3 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RestartRequest(
          device_id = device_id,
          reader_id = reader_id,
          admin_operation_id = admin_operation_id,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes; the three identifiers are kept as they are.
      override fun redact(value: RestartRequest): RestartRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds a message from a lambda that sets fields on a fresh Builder.
     */
    public inline fun build(body: Builder.() -> Unit): RestartRequest = Builder().apply(body).build()
  }
}
