/*
 * Holds one proto3 int64 field with tag 1, plus any fields read off the wire that this class does
 * not recognise, and converts between the object and protobuf bytes through the companion's
 * ADAPTER. Instances cannot be changed: newBuilder() or copy() derive new ones. Decoding fills
 * value_ and keeps unknown tags, encoding writes them back after value_, and redact drops them.
 * Because equals and hashCode include unknownFields, two messages with the same value_ but
 * different unrecognised bytes are not equal.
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
 * The schema names this field value; OMIT_IDENTITY means 0 is never written, so a decoded 0 cannot
 * be told apart from a missing field.
 */
public class SetScreenLockAfterTimeoutMillisRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0,
  )
  public val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetScreenLockAfterTimeoutMillisRequest,
    SetScreenLockAfterTimeoutMillisRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetScreenLockAfterTimeoutMillisRequest) return false
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that happens to be
    // 0 is recomputed on every call. For value_ = 5, Long.hashCode gives 5, so the result is
    // unknownFields.hashCode() * 37 + 5.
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
    return result.joinToString(prefix = "SetScreenLockAfterTimeoutMillisRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(value_: Long = this.value_, unknownFields: ByteString = this.unknownFields):
      SetScreenLockAfterTimeoutMillisRequest = SetScreenLockAfterTimeoutMillisRequest(
    value_, unknownFields)

  public class Builder : Message.Builder<SetScreenLockAfterTimeoutMillisRequest, Builder>() {
    @JvmField
    public var value_: Long = 0L

    public fun value_(value_: Long): Builder = apply {
      this.value_ = value_
    }

    public override fun build(): SetScreenLockAfterTimeoutMillisRequest =
        SetScreenLockAfterTimeoutMillisRequest(value_ = value_, unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetScreenLockAfterTimeoutMillisRequest> =
        object : ProtoAdapter<SetScreenLockAfterTimeoutMillisRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetScreenLockAfterTimeoutMillisRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetScreenLockAfterTimeoutMillisRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetScreenLockAfterTimeoutMillisRequest): Int {
        var size = value.unknownFields.size
        // A non-zero value costs one tag byte plus its varint, so 5000 takes 1 + 2 = 3 bytes; a
        // negative value is sign-extended to a 10-byte varint, 11 bytes in all.
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SetScreenLockAfterTimeoutMillisRequest):
          Unit {
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so unknown bytes are written first to
      // land after field 1, giving the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          value: SetScreenLockAfterTimeoutMillisRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_)
      }

      public override fun decode(reader: ProtoReader): SetScreenLockAfterTimeoutMillisRequest {
        var value_: Long = 0L
        // If tag 1 repeats, the later value wins; if it is absent, value_ stays 0. Every other tag
        // is collected into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetScreenLockAfterTimeoutMillisRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are removed; value_ has no redaction marker and is kept as is.
      public override fun redact(value: SetScreenLockAfterTimeoutMillisRequest):
          SetScreenLockAfterTimeoutMillisRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder, so a field the block leaves unset keeps 0L.
     */
    public fun build(body: Builder.() -> Unit): SetScreenLockAfterTimeoutMillisRequest =
        Builder().apply(body).build()
  }
}
