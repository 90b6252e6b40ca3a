/*
 * Wraps one proto3 int64 field with tag 1, together with any tags the reader did not recognise,
 * and serializes both through the companion's ADAPTER. Instances cannot be changed; newBuilder()
 * and copy() derive new ones, and a Builder collects values before build(). The encoders skip
 * value_ when it is 0 and always append the retained unknown bytes, so those bytes survive a
 * decode and encode round trip. equals and hashCode include those bytes as well as value_.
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
 * The schema calls this field value; with OMIT_IDENTITY, 0 is left off the wire and reads back
 * identically to an absent field.
 */
public class SetScreenLockMillisRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0,
  )
  public val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetScreenLockMillisRequest, SetScreenLockMillisRequest.Builder>(ADAPTER, unknownFields)
    {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetScreenLockMillisRequest) return false
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  public override fun hashCode(): Int {
    // super.hashCode holds the cached result, and 0 marks it as not yet computed, so a hash that
    // equals 0 is recomputed each call. For value_ = 300, Long.hashCode gives 300, so the result
    // is unknownFields.hashCode() * 37 + 300.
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
    return result.joinToString(prefix = "SetScreenLockMillisRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(value_: Long = this.value_, unknownFields: ByteString = this.unknownFields):
      SetScreenLockMillisRequest = SetScreenLockMillisRequest(
    value_, unknownFields)

  public class Builder : Message.Builder<SetScreenLockMillisRequest, Builder>() {
    @JvmField
    public var value_: Long = 0L

    public fun value_(value_: Long): Builder = apply {
      this.value_ = value_
    }

    public override fun build(): SetScreenLockMillisRequest =
        SetScreenLockMillisRequest(value_ = value_, unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetScreenLockMillisRequest> = object : ProtoAdapter<SetScreenLockMillisRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetScreenLockMillisRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetScreenLockMillisRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetScreenLockMillisRequest): Int {
        var size = value.unknownFields.size
        // For value_ = 1 this adds 2 bytes (tag plus a one-byte varint), and for 300 it adds 3;
        // any negative value needs a 10-byte varint, 11 bytes in all.
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SetScreenLockMillisRequest): Unit {
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: SetScreenLockMillisRequest):
          Unit {
        // The reverse writer fills its output from the end, so unknown bytes are written first to
        // come out after field 1, the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
      }

      public override fun decode(reader: ProtoReader): SetScreenLockMillisRequest {
        var value_: Long = 0L
        // A repeated tag 1 overwrites the earlier value, and a missing one leaves value_ at 0; all
        // other tags go into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetScreenLockMillisRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields; value_ is not marked for redaction and stays as it is.
      public override fun redact(value: SetScreenLockMillisRequest): SetScreenLockMillisRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): SetScreenLockMillisRequest =
        Builder().apply(body).build()
  }
}
