/*
 * Holds a proto3 message with one int32 field, value_, at tag 1, and serialises it through the
 * Wire ADAPTER in the companion. The adapter sizes, encodes and decodes that field. It carries
 * unrecognised tags along as unknownFields, so bytes it does not understand are written back
 * unchanged. Builder, newBuilder, copy and the companion build function are the ways to make
 * instances, and each of them ends in the constructor. Zero is the default and is never written,
 * so an encoded zero and a missing field decode alike.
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
 * The annotation gives value as the declared schema name of the Kotlin property value_, and the
 * adapter string selects INT32 encoding.
 */
public class SetBrightnessLevelRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val `value_`: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetBrightnessLevelRequest, SetBrightnessLevelRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrightnessLevelRequest) return false
    // Unknown bytes take part in equality, so requests with equal value_ but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, and a stored zero counts as missing, so the hash is
    // recomputed whenever the combined result is itself zero.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Int.hashCode is the value itself, so a value_ of 5 adds 5 to 37 times the unknown-field
      // hash.
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String = buildList<String> {
      add("value_=$value_")
    }.joinToString(prefix = "SetBrightnessLevelRequest{", separator = ", ", postfix = "}")

  public fun copy(value_: Int = this.value_, unknownFields: ByteString = this.unknownFields):
      SetBrightnessLevelRequest = SetBrightnessLevelRequest(value_, unknownFields)

  public class Builder : Message.Builder<SetBrightnessLevelRequest, Builder>() {
    @JvmField
    public var value_: Int = 0

    public fun value_(`value_`: Int): Builder {
      this.value_ = `value_`
      return this
    }

    public override fun build(): SetBrightnessLevelRequest = SetBrightnessLevelRequest(value_ =
        value_, unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetBrightnessLevelRequest> = object :
        ProtoAdapter<SetBrightnessLevelRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrightnessLevelRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetBrightnessLevelRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: SetBrightnessLevelRequest): Int {
        var size = value.unknownFields.size
        // Size is one key byte plus the varint. A value_ of 150 takes two varint bytes, for a
        // total of 3. Any negative value takes ten varint bytes, for a total of 11, because int32
        // is sign-extended to 64 bits.
        if (value.value_ != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.value_)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: SetBrightnessLevelRequest): Unit {
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: SetBrightnessLevelRequest) {
        // The reverse writer fills from the end, so this order yields the same bytes as the
        // forward encode above.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value_)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): SetBrightnessLevelRequest {
        var `value_`: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one on the wire is kept.
            // Other tags are collected into unknownFields rather than dropped.
            1 -> value_ = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrightnessLevelRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Keeps value_ and drops only unknownFields, as no field here is marked redacted.
      public override fun redact(`value`: SetBrightnessLevelRequest): SetBrightnessLevelRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies the lambda to a new Builder, so build { value_ = 3 } returns a request holding 3.
     */
    public fun build(body: Builder.() -> Unit): SetBrightnessLevelRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
