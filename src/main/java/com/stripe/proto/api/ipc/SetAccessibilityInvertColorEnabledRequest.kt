/*
 * Holds a single boolean flag, value_, with proto3 default omission, alongside any unknown fields.
 * newBuilder seeds a Builder from an instance, build turns it back into an immutable instance, and
 * copy does both in one step. The companion ADAPTER writes the flag only when it is true, so a
 * false request encodes to nothing beyond its unknown bytes. Decoding such a payload yields false
 * again.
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
 * The field annotation binds value_ to tag 1 with the schema name "value". Its tag and BOOL
 * adapter must agree with what the ADAPTER below encodes and decodes.
 */
public class SetAccessibilityInvertColorEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityInvertColorEnabledRequest,
    SetAccessibilityInvertColorEnabledRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the flag, and both must match for two requests to be equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityInvertColorEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * Uses the same cached-hash scheme as the other messages. A computed hash of 0 is never
   * remembered and is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value_=$value_"""
    return result.joinToString(prefix = "SetAccessibilityInvertColorEnabledRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Omitting value_ keeps the current flag, so copy(unknownFields = ByteString.EMPTY) changes only
   * the preserved bytes.
   */
  public fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetAccessibilityInvertColorEnabledRequest =
      SetAccessibilityInvertColorEnabledRequest(value_, unknownFields)

  public class Builder : Message.Builder<SetAccessibilityInvertColorEnabledRequest, Builder>() {
    public var value_: Boolean = false

    public fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): SetAccessibilityInvertColorEnabledRequest =
        SetAccessibilityInvertColorEnabledRequest(value_, buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<SetAccessibilityInvertColorEnabledRequest> = object :
        ProtoAdapter<SetAccessibilityInvertColorEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityInvertColorEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetAccessibilityInvertColorEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: SetAccessibilityInvertColorEnabledRequest): Int {
        var size = value.unknownFields.size
        // A true flag adds 2 bytes (tag plus a one-byte bool), while false adds nothing.
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: SetAccessibilityInvertColorEnabledRequest): Unit {
        // Skipping false here must match the condition in encodedSize, or the declared size and
        // the written bytes would differ.
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: SetAccessibilityInvertColorEnabledRequest): Unit {
        // Written in reverse of the forward encode because this writer prepends, which yields the
        // flag first and the unknown bytes after it.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
      }

      public override fun decode(reader: ProtoReader):
          SetAccessibilityInvertColorEnabledRequest {
        var value_: Boolean = false
        // The flag starts false, so a payload without tag 1 decodes as false. A repeated tag 1
        // keeps its last value, and other tags land in the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityInvertColorEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and the flag is kept.
      public override fun redact(`value`: SetAccessibilityInvertColorEnabledRequest):
          SetAccessibilityInvertColorEnabledRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Applies body to a fresh Builder whose flag starts false, then builds, so an empty lambda
     * produces the default request.
     */
    public inline
        fun build(body: SetAccessibilityInvertColorEnabledRequest.Builder.() -> Unit):
        SetAccessibilityInvertColorEnabledRequest = Builder().apply(body).build()
  }
}
