/*
 * Defines an immutable proto3 message, built with the Wire library, that pairs a boolean success
 * flag with an int32 value. Instances come from the constructor, copy, or a Builder, and
 * newBuilder seeds a Builder with the current fields and unknown bytes. The companion ADAPTER
 * leaves out fields equal to their defaults (false and 0). It keeps unrecognized tags as raw bytes
 * and writes them after the known fields, so they survive a round trip. equals and hashCode take
 * those unknown bytes into account as well as both fields.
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

public class GetBrightnessLevelResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  public val value_: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetBrightnessLevelResponse, GetBrightnessLevelResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries the unknown bytes over as well, so editing one field and rebuilding keeps any
   * unrecognized tags.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared too, so messages that agree on success and value_ can still be
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBrightnessLevelResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * Memoized in the inherited hashCode field, with 0 read as "not yet computed".
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Example output: GetBrightnessLevelResponse{success=true, value_=42}; unknown fields are not
   * printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "success=$success"
    result += "value_=$value_"
    return result.joinToString(prefix = "GetBrightnessLevelResponse{", separator = ", ", postfix =
        "}")
  }

  public
      fun copy(success: Boolean = this.success, value_: Int = this.value_, unknownFields: ByteString = this.unknownFields):
      GetBrightnessLevelResponse = GetBrightnessLevelResponse(success, value_, unknownFields)

  /**
   * Mutable counterpart whose defaults (false, 0) match what decode assumes for absent fields.
   */
  public class Builder : Message.Builder<GetBrightnessLevelResponse, Builder>() {
    public var success: Boolean = false

    public var value_: Int = 0

    public fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    public fun value_(value_: Int): Builder = apply {
      this.value_ = value_
    }

    public override fun build(): GetBrightnessLevelResponse = GetBrightnessLevelResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetBrightnessLevelResponse> = object :
        ProtoAdapter<GetBrightnessLevelResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessLevelResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessLevelResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // Uses standard varint sizes: success=true plus value_=100 costs 2 + 2 = 4 bytes, value_=300
      // needs a 2-byte varint, and a negative value_ such as -1 is sign-extended to a 10-byte
      // varint, 11 bytes with its key.
      public override fun encodedSize(`value`: GetBrightnessLevelResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.value_)
        return size
      }

      // Tag 1 then tag 2, then the unknown bytes, and a value_ of 0 is not written at all.
      public override fun encode(writer: ProtoWriter, `value`: GetBrightnessLevelResponse): Unit {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, because this writer fills its buffer from the end;
      // the output bytes are identical.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetBrightnessLevelResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      // Missing fields keep the defaults false and 0, so an explicit 0 on the wire cannot be told
      // apart from an absent field.
      public override fun decode(reader: ProtoReader): GetBrightnessLevelResponse {
        var success: Boolean = false
        var value_: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetBrightnessLevelResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown bytes; success and value_ pass through unchanged, since neither
      // field is marked as redacted.
      public override fun redact(`value`: GetBrightnessLevelResponse): GetBrightnessLevelResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Shorthand for Builder().apply(body).build(), for example build { success = true; value_ = 50
     * }.
     */
    public fun build(body: Builder.() -> Unit): GetBrightnessLevelResponse =
        Builder().apply(body).build()
  }
}
