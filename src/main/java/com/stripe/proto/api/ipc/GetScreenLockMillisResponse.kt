/*
 * Carries a boolean flag and a 64-bit integer, plus any unknown fields, in an immutable message.
 * Changes go through newBuilder or copy, and Builder.build assembles the new instance. The
 * companion ADAPTER follows proto3 default omission: false and 0L are never written, so a decoder
 * cannot tell them from absent fields. An all-default response therefore encodes to its unknown
 * bytes alone.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class GetScreenLockMillisResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetScreenLockMillisResponse, GetScreenLockMillisResponse.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockMillisResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * The value is computed once and cached in the inherited hashCode field. A computed result of 0
   * looks the same as not yet computed, so such an instance recomputes the hash on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is mixed in with multiplier 37 in declaration order. The same fields are
      // compared in equals, which keeps equal instances hashing alike.
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetScreenLockMillisResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Long = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetScreenLockMillisResponse = GetScreenLockMillisResponse(success, value_, unknownFields)

  public class Builder : Message.Builder<GetScreenLockMillisResponse, Builder>() {
    public var success: Boolean = false

    public var value_: Long = 0L

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public fun value_(value_: Long): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): GetScreenLockMillisResponse = GetScreenLockMillisResponse(success,
        value_, buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockMillisResponse> = object :
        ProtoAdapter<GetScreenLockMillisResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockMillisResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockMillisResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: GetScreenLockMillisResponse): Int {
        var size = value.unknownFields.size
        // For example, success=true and value_=5000 give 2 bytes for tag 1 (tag plus a one-byte
        // bool) and 3 for tag 2 (tag plus a two-byte varint), so 5 plus the unknown bytes. A
        // negative value_ takes a 10-byte varint plus its tag.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.value_)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the preserved unknown bytes, and skips
      // default values exactly as encodedSize does.
      public override fun encode(writer: ProtoWriter, `value`: GetScreenLockMillisResponse): Unit {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetScreenLockMillisResponse): Unit {
        // The reverse writer fills its buffer from the end, so these steps run opposite to the
        // forward encode to produce the same byte sequence.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): GetScreenLockMillisResponse {
        var success: Boolean = false
        var value_: Long = 0L
        // Locals start at their defaults, so absent tags decode to false and 0L. If a tag repeats,
        // the later value overwrites the earlier one, and any other tag is gathered into the
        // returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetScreenLockMillisResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; success and value_ pass through unchanged.
      public override fun redact(`value`: GetScreenLockMillisResponse):
          GetScreenLockMillisResponse = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Applies body to a fresh Builder whose fields start at false and 0L, so any field the lambda
     * leaves unset ends up at its default.
     */
    public inline fun build(body: GetScreenLockMillisResponse.Builder.() -> Unit):
        GetScreenLockMillisResponse = Builder().apply(body).build()
  }
}
