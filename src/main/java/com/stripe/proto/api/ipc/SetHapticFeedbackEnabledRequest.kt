/*
 * Carries one proto3 boolean request flag and turns it into protobuf bytes and back through the
 * ADAPTER object in the companion. Decoding reads tag 1 into value_ and keeps every other tag as
 * unknownFields. equals, hashCode, newBuilder and both encoders carry those unknown fields along,
 * so data this class does not recognize survives a round trip. The instance is immutable, and a
 * changed copy comes from copy or from newBuilder followed by build.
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
 * The Kotlin property is value_, but the schema name stays value, as declaredName records.
 * OMIT_IDENTITY means false is never written, so a false flag and a missing field decode the same
 * way.
 */
class SetHapticFeedbackEnabledRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "value",
    )
    val value_: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetHapticFeedbackEnabledRequest, SetHapticFeedbackEnabledRequest.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetHapticFeedbackEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet. A message whose
    // hash really is 0 is therefore recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value_=$value_"""
    return result.joinToString(prefix = "SetHapticFeedbackEnabledRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetHapticFeedbackEnabledRequest = SetHapticFeedbackEnabledRequest(value_, unknownFields)

  public class Builder : Message.Builder<SetHapticFeedbackEnabledRequest, Builder>() {
    public var value_: Boolean = false

    public fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): SetHapticFeedbackEnabledRequest = SetHapticFeedbackEnabledRequest(value_ = value_,
        unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetHapticFeedbackEnabledRequest> = object :
        ProtoAdapter<SetHapticFeedbackEnabledRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        SetHapticFeedbackEnabledRequest::class, 
        "type.googleapis.com/com.stripe.proto.api.ipc.SetHapticFeedbackEnabledRequest", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/proto/api/ipc/ipc_service.proto"
      ) {
      override fun encodedSize(value: SetHapticFeedbackEnabledRequest): Int {
        var size = value.unknownFields.size
        // A true flag costs two bytes: one tag byte for field 1 with varint wire type and one
        // value byte. False adds nothing, so a false request with no unknown fields encodes to
        // zero bytes.
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetHapticFeedbackEnabledRequest) {
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SetHapticFeedbackEnabledRequest) {
        // The reverse writer fills its buffer from the end. Writing unknown fields first therefore
        // puts them after field 1 in the output, the same order the forward encoder produces.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
      }

      override fun decode(reader: ProtoReader): SetHapticFeedbackEnabledRequest {
        var value_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetHapticFeedbackEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; value_ is kept as it is.
      override fun redact(value: SetHapticFeedbackEnabledRequest): SetHapticFeedbackEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): SetHapticFeedbackEnabledRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
