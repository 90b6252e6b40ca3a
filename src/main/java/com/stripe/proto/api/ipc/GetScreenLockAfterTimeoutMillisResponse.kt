/*
 * Defines the reply to the screen-lock timeout query: a success flag and a 64-bit value_ that maps
 * to the schema field named value. ADAPTER turns instances into proto3 bytes and back, and it
 * keeps any unrecognised tags in unknownFields so they are written out again. Builder holds
 * mutable copies of both fields and feeds them to the constructor. newBuilder and copy let callers
 * derive changed instances without mutating the original. hashCode caches its result in the base
 * class, which works because every field is immutable.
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

/**
 * Both fields use OMIT_IDENTITY: false and 0 are never written, and an absent tag decodes to those
 * same defaults, so a zero value_ cannot be told apart from a missing one.
 */
public class GetScreenLockAfterTimeoutMillisResponse(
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
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  public val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetScreenLockAfterTimeoutMillisResponse, GetScreenLockAfterTimeoutMillisResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    success = this@GetScreenLockAfterTimeoutMillisResponse.success
    value_ = this@GetScreenLockAfterTimeoutMillisResponse.value_
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockAfterTimeoutMillisResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // The base field holds 0 until the hash is first computed; if the mixed result itself happens
    // to be 0, it is recomputed on every call, and the result stays correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetScreenLockAfterTimeoutMillisResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Long = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): GetScreenLockAfterTimeoutMillisResponse = GetScreenLockAfterTimeoutMillisResponse(success,
      value_, unknownFields)

  public class Builder : Message.Builder<GetScreenLockAfterTimeoutMillisResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: Long = 0L

    public fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    public fun value_(value_: Long): Builder = apply {
      this.value_ = value_
    }

    public override fun build(): GetScreenLockAfterTimeoutMillisResponse =
        GetScreenLockAfterTimeoutMillisResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockAfterTimeoutMillisResponse> = object :
        ProtoAdapter<GetScreenLockAfterTimeoutMillisResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockAfterTimeoutMillisResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockAfterTimeoutMillisResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(`value`: GetScreenLockAfterTimeoutMillisResponse): Int {
        var size = value.unknownFields.size
        // Each present field adds its tag and its varint. For example, success=true costs 1+1=2
        // bytes, and value_=1500 costs 1 byte of tag plus 2 bytes of varint, for a total of 5
        // bytes plus any unknown bytes. A negative value_ takes a 10-byte varint.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetScreenLockAfterTimeoutMillisResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so it emits unknown bytes first, then tag 2, then tag 1. The
      // final buffer then reads 1, 2, unknown, which is the same layout the forward encode
      // produces.
      override fun encode(writer: ReverseProtoWriter, `value`: GetScreenLockAfterTimeoutMillisResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): GetScreenLockAfterTimeoutMillisResponse {
        var success: Boolean = false
        var value_: Long = 0L
        // If a tag appears more than once, the later assignment overwrites the earlier one, so the
        // last value wins. Tags other than 1 and 2 are kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetScreenLockAfterTimeoutMillisResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; success and value_ carry over unchanged into the
      // redacted copy.
      override fun redact(`value`: GetScreenLockAfterTimeoutMillisResponse): GetScreenLockAfterTimeoutMillisResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): GetScreenLockAfterTimeoutMillisResponse =
        Builder().apply(body).build()
  }
}
