/*
 * Holds a proto3 message with one boolean field, success, at tag 1, and converts it to and from
 * protobuf bytes through the Wire ADAPTER in the companion. Decoding reads a ProtoReader and keeps
 * any tag it does not know as unknownFields. Both encoders write those bytes back, so they survive
 * a round trip. Builder and newBuilder move values between the mutable and immutable forms, while
 * copy and redact return changed copies and leave the original as it is. A false value counts as
 * absent: it costs no bytes on the wire and decodes back to false.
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
import java.io.IOException

/**
 * Instances are immutable, and equality and hashing cover both success and unknownFields.
 */
public class SetBrightnessAutomaticModeEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetBrightnessAutomaticModeEnabledResponse, SetBrightnessAutomaticModeEnabledResponse.Builder>(ADAPTER, unknownFields)
    {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrightnessAutomaticModeEnabledResponse) return false
    // Unknown bytes are compared before the field, so two responses with the same success but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return success == other.success
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where zero means not yet computed; a hash that
    // really works out to zero is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Boolean.hashCode gives 1231 for true and 1237 for false, and that is added to 37 times the
      // unknown-field hash.
      result = result * 37 + success.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String = buildList<String> {
      add("success=$success")
    }.joinToString(prefix = "SetBrightnessAutomaticModeEnabledResponse{", separator = ", ",
        postfix = "}")

  public fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetBrightnessAutomaticModeEnabledResponse = SetBrightnessAutomaticModeEnabledResponse(success,
      unknownFields)

  public class Builder : Message.Builder<SetBrightnessAutomaticModeEnabledResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public override fun build(): SetBrightnessAutomaticModeEnabledResponse =
        SetBrightnessAutomaticModeEnabledResponse(success = success,
        unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetBrightnessAutomaticModeEnabledResponse> =
        object : ProtoAdapter<SetBrightnessAutomaticModeEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrightnessAutomaticModeEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetBrightnessAutomaticModeEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: SetBrightnessAutomaticModeEnabledResponse): Int {
        var size = value.unknownFields.size
        // Only a true value adds bytes, one key byte for tag 1 plus one varint byte, so a true
        // response with no unknown fields has size 2 and a false one has size 0.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: SetBrightnessAutomaticModeEnabledResponse): Unit {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: SetBrightnessAutomaticModeEnabledResponse) {
        // The reverse writer fills its buffer from the end, so writing the unknown fields first
        // places them last, which gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): SetBrightnessAutomaticModeEnabledResponse {
        var success: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrightnessAutomaticModeEnabledResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Keeps success and clears only the unknown bytes, since no field here is marked redacted.
      public override fun redact(`value`: SetBrightnessAutomaticModeEnabledResponse): SetBrightnessAutomaticModeEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda on a fresh Builder and then builds, so build { success = true } returns a
     * response whose success is true.
     */
    public fun build(body: Builder.() -> Unit): SetBrightnessAutomaticModeEnabledResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
