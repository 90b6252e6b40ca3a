/*
 * A Wire protocol-buffer message carrying two proto3 booleans, success and value_, plus any
 * unknown fields read from the wire. Instances are immutable: changes go through copy, or through
 * newBuilder, which seeds a mutable Builder whose build() returns a new message. The companion
 * ADAPTER handles all serialization (size, forward and reverse encode, decode, redact), and the
 * constructor hands it to the Message base class. Fields equal to false are never written, so
 * after decoding a false value cannot be told apart from an absent one.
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

public class GetAccessibilityInvertColorEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  public val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityInvertColorEnabledResponse, GetAccessibilityInvertColorEnabledResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    // Unknown fields are carried over so that a rebuilt message still re-encodes the bytes this
    // adapter could not parse.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAccessibilityInvertColorEnabledResponse) return false
    // Unknown fields count toward equality, so two messages with the same booleans but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with zero meaning not yet computed; a message whose hash
    // really is 0 is recomputed on every call. The hash is seeded from unknownFields, then each
    // field is folded in with multiplier 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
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
    // Unknown fields are left out of the text; for example, success=true and value_=false gives
    // GetAccessibilityInvertColorEnabledResponse{success=true, value_=false}.
    return result.joinToString(prefix = "GetAccessibilityInvertColorEnabledResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Boolean = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetAccessibilityInvertColorEnabledResponse =
      GetAccessibilityInvertColorEnabledResponse(success, value_, unknownFields)

  public class Builder :
      Message.Builder<GetAccessibilityInvertColorEnabledResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: Boolean = false

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    // Unset flags default to false, and unknown fields gathered through addUnknownFields are
    // attached to the new message.
    public override fun build(): GetAccessibilityInvertColorEnabledResponse =
        GetAccessibilityInvertColorEnabledResponse(success, value_, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAccessibilityInvertColorEnabledResponse> = object :
        ProtoAdapter<GetAccessibilityInvertColorEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAccessibilityInvertColorEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetAccessibilityInvertColorEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: GetAccessibilityInvertColorEnabledResponse): Int {
        var size = value.unknownFields.size
        // Only true values cost bytes, because the proto3 default false is omitted. For example,
        // success=true and value_=false needs a one-byte key for tag 1 plus a one-byte varint, so
        // 2 bytes plus the unknown fields.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: GetAccessibilityInvertColorEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: GetAccessibilityInvertColorEnabledResponse) {
        // The reverse writer fills from the end, so steps run in mirrored order: unknown fields,
        // then tag 2, then tag 1. This yields the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): GetAccessibilityInvertColorEnabledResponse {
        var success: Boolean = false
        var value_: Boolean = false
        // forEachTag reads until the end of the message and returns the fields passed to
        // readUnknownField as a ByteString. If a tag repeats, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAccessibilityInvertColorEnabledResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Redaction strips only the unknown fields; both booleans are kept as they are.
      public override fun redact(value: GetAccessibilityInvertColorEnabledResponse):
          GetAccessibilityInvertColorEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder DSL that runs body on a fresh Builder and then builds the message.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit):
        GetAccessibilityInvertColorEnabledResponse = Builder().apply(body).build()
  }
}
