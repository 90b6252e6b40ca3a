/*
 * Defines an immutable proto3 message, built with the Wire library, that carries two booleans: a
 * success flag and a value. New instances come from the constructor, copy, or a Builder, and
 * newBuilder seeds a Builder from an existing message. The companion ADAPTER turns messages into
 * bytes and back. Fields equal to false are left out of the encoding, and tags the decoder does
 * not know are kept as raw bytes and written back after the known fields, so they survive a
 * decode/encode round trip. equals and hashCode cover both fields and those unknown bytes.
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

public class GetBrightnessAutomaticModeEnabledResponse(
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
) : Message<GetBrightnessAutomaticModeEnabledResponse,
    GetBrightnessAutomaticModeEnabledResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two responses with the same success and value are not
   * equal if only one carries unrecognized tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBrightnessAutomaticModeEnabledResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means "not computed yet"; a hash
   * that happens to equal 0 is recomputed on every call, which costs time but gives the same
   * answer.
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
   * Unknown fields are left out, so a message with success=true and value_=false prints as
   * GetBrightnessAutomaticModeEnabledResponse{success=true, value_=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "success=$success"
    result += "value_=$value_"
    return result.joinToString(prefix = "GetBrightnessAutomaticModeEnabledResponse{", separator =
        ", ", postfix = "}")
  }

  public
      fun copy(success: Boolean = this.success, value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      GetBrightnessAutomaticModeEnabledResponse = GetBrightnessAutomaticModeEnabledResponse(success,
      value_, unknownFields)

  /**
   * Mutable counterpart of the message; both fields start at false, the same as the proto3 default
   * the decoder assumes.
   */
  public class Builder : Message.Builder<GetBrightnessAutomaticModeEnabledResponse, Builder>() {
    public var success: Boolean = false

    public var value_: Boolean = false

    public fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    public fun value_(value_: Boolean): Builder = apply {
      this.value_ = value_
    }

    // Takes whatever unknown fields were added, for example by newBuilder, and attaches them to
    // the new message.
    public override fun build(): GetBrightnessAutomaticModeEnabledResponse =
        GetBrightnessAutomaticModeEnabledResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetBrightnessAutomaticModeEnabledResponse> = object :
        ProtoAdapter<GetBrightnessAutomaticModeEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessAutomaticModeEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessAutomaticModeEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // Each true boolean costs one key byte and one value byte, so success=true and value_=true
      // with no unknown fields gives 4; a field that is false adds nothing.
      public override fun encodedSize(`value`: GetBrightnessAutomaticModeEnabledResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
        return size
      }

      // Writes in ascending tag order and appends the unknown bytes last, matching the order
      // decode preserves.
      public override fun encode(writer: ProtoWriter, `value`: GetBrightnessAutomaticModeEnabledResponse): Unit {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from back to front, so these steps run in the opposite
      // order to the forward encode and still produce the same bytes.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetBrightnessAutomaticModeEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      // Starts from the defaults, so a field missing from the input stays false; if a tag appears
      // more than once, the last value read wins because each read overwrites the variable.
      public override fun decode(reader: ProtoReader): GetBrightnessAutomaticModeEnabledResponse {
        var success: Boolean = false
        var value_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetBrightnessAutomaticModeEnabledResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and both booleans are kept, because neither field is
      // marked as redacted.
      public override
          fun redact(`value`: GetBrightnessAutomaticModeEnabledResponse): GetBrightnessAutomaticModeEnabledResponse
          = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then builds the message, for example build { success
     * = true }.
     */
    public fun build(body: Builder.() -> Unit): GetBrightnessAutomaticModeEnabledResponse =
        Builder().apply(body).build()
  }
}
