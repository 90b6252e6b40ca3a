/*
 * Carries three string identifiers as a proto3 message and converts it to and from wire bytes
 * through the ADAPTER in the companion. Each string defaults to empty and is not written when it
 * equals that default, so decoding a message where a tag is absent gives back the empty value.
 * Tags 1 to 3 map to device_id, reader_id and admin_operation_id. Any other tag is kept in
 * unknownFields and written after the known fields. The size, forward-encode and reverse-encode
 * methods repeat the same per-field checks, so the size they compute matches the bytes actually
 * written.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.Companion.STRING
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class CheckConnectivityRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "readerId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val reader_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "adminOperationId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val admin_operation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckConnectivityRequest, CheckConnectivityRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * All three strings and the unknown bytes go into the builder, so newBuilder().build() equals
   * this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.reader_id = reader_id
    builder.admin_operation_id = admin_operation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckConnectivityRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (reader_id != other.reader_id) return false
    if (admin_operation_id != other.admin_operation_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field with 0 meaning not computed, so a true hash of 0
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result * 37 plus its hash, so swapping the device and reader
      // values generally changes the result.
      result = result * 37 + device_id.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + admin_operation_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the encoders, toString prints every field even when empty, passing each through
    // sanitize first.
    result += """device_id=${sanitize(device_id)}"""
    result += """reader_id=${sanitize(reader_id)}"""
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    return result.joinToString(prefix = "CheckConnectivityRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(reader_id = "r2") changes only reader_id
   * and keeps the unknown bytes.
   */
  public fun copy(
    device_id: String = this.device_id,
    reader_id: String = this.reader_id,
    admin_operation_id: String = this.admin_operation_id,
    unknownFields: ByteString = this.unknownFields,
  ): CheckConnectivityRequest = CheckConnectivityRequest(device_id, reader_id, admin_operation_id,
      unknownFields)

  public class Builder : Message.Builder<CheckConnectivityRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var reader_id: String = ""

    @JvmField
    public var admin_operation_id: String = ""

    // Each setter returns the same builder so calls chain, e.g.
    // Builder().device_id("d").reader_id("r").build().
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

    override fun build(): CheckConnectivityRequest = CheckConnectivityRequest(
      device_id,
      reader_id,
      admin_operation_id,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckConnectivityRequest> = object :
        ProtoAdapter<CheckConnectivityRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckConnectivityRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CheckConnectivityRequest", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      // A non-empty string adds a one-byte tag, a varint length and its UTF-8 bytes, e.g.
      // device_id "abc" adds 1 + 1 + 3 = 5.
      override fun encodedSize(`value`: CheckConnectivityRequest): Int {
        var size = value.unknownFields.size
        // The empty-value check matches the OMIT_IDENTITY label and must stay the same as in both
        // encode methods, or the computed size would not match the written bytes.
        if (value.device_id != "") size += STRING.encodedSizeWithTag(1, value.device_id)
        if (value.reader_id != "") size += STRING.encodedSizeWithTag(2, value.reader_id)
        if (value.admin_operation_id != "") size += STRING.encodedSizeWithTag(3,
            value.admin_operation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CheckConnectivityRequest) {
        if (value.device_id != "") STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.reader_id != "") STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.admin_operation_id != "") STRING.encodeWithTag(writer, 3, value.admin_operation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Because this writer fills backwards, fields go in as unknown bytes, then 3, 2, 1, so the
      // output reads 1, 2, 3, unknown, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckConnectivityRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_id != "") STRING.encodeWithTag(writer, 3, value.admin_operation_id)
        if (value.reader_id != "") STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.device_id != "") STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): CheckConnectivityRequest {
        var device_id: String = ""
        var reader_id: String = ""
        var admin_operation_id: String = ""
        // Fields absent from the input stay empty, and a repeated tag overwrites the earlier
        // value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = STRING.decode(reader)
            2 -> reader_id = STRING.decode(reader)
            3 -> admin_operation_id = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckConnectivityRequest(
          device_id = device_id,
          reader_id = reader_id,
          admin_operation_id = admin_operation_id,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only unknownFields and leaves the three strings unchanged.
      override fun redact(`value`: CheckConnectivityRequest): CheckConnectivityRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Constructs a new `CheckConnectivityRequest` Builder with a lambda initializer.
     */
    public inline fun build(crossinline body: Builder.() -> Unit): CheckConnectivityRequest {
      // The lambda runs on a fresh Builder before build, so fields it does not set stay empty.
      return Builder().apply(body).build()
    }
  }
}
