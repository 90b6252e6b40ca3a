/*
 * Holds a proto3 message whose single boolean field, success, sits at tag 1, and turns it into
 * wire bytes and back through the ADAPTER defined in the companion. decode collects tags it does
 * not recognise into unknownFields. Both encode paths write those bytes out again, and newBuilder
 * copies them, so they survive rebuilding. The Builder, copy and the companion build function all
 * produce new immutable instances through the constructor. Because the field omits its identity
 * value, false is never written and an empty payload decodes to a false response.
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
 * success defaults to false, which is also what decode produces when tag 1 is absent.
 */
public class SetBrightnessLevelResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetBrightnessLevelResponse, SetBrightnessLevelResponse.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Copies both success and the unknown bytes into the new Builder, so a message rebuilt from it
   * keeps both.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrightnessLevelResponse) return false
    // Two responses with the same success are still unequal if their unrecognised tag bytes
    // differ.
    if (unknownFields != other.unknownFields) return false
    return success == other.success
  }

  public override fun hashCode(): Int {
    // A cached value of zero is treated as not computed, so the hash is computed on first use and
    // stored back in the base class.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String = buildList<String> {
      add("success=$success")
    }.joinToString(prefix = "SetBrightnessLevelResponse{", separator = ", ", postfix = "}")

  public fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetBrightnessLevelResponse = SetBrightnessLevelResponse(success, unknownFields)

  public class Builder : Message.Builder<SetBrightnessLevelResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public override fun build(): SetBrightnessLevelResponse = SetBrightnessLevelResponse(success =
        success, unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetBrightnessLevelResponse> = object :
        ProtoAdapter<SetBrightnessLevelResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrightnessLevelResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetBrightnessLevelResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: SetBrightnessLevelResponse): Int {
        var size = value.unknownFields.size
        // A false success is skipped. A true one costs a one-byte key and a one-byte varint, so
        // the size is 2 plus the length of the unknown bytes.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: SetBrightnessLevelResponse): Unit {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: SetBrightnessLevelResponse) {
        // The reverse writer builds output back to front, so unknown bytes written first end up
        // after the field, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): SetBrightnessLevelResponse {
        var success: Boolean = false
        // forEachTag reads until the message ends and returns every unknown field it met, which
        // becomes unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 overwrites an earlier one, so the last value on the wire is kept.
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrightnessLevelResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with success kept and unknownFields emptied, because the field carries no
      // redaction flag.
      public override fun redact(`value`: SetBrightnessLevelResponse): SetBrightnessLevelResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * For example, build { success = true } creates a Builder, sets the flag inside the lambda and
     * returns the built response.
     */
    public fun build(body: Builder.() -> Unit): SetBrightnessLevelResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
