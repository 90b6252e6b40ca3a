/*
 * Holds a single proto3 boolean request value and reads or writes it as protobuf bytes through the
 * ADAPTER defined in its companion. Decoding stores tag 1 in value_ and preserves every unmatched
 * tag as raw unknownFields. Those fields feed into equals, hashCode, newBuilder and both encode
 * paths, so they are passed through unchanged on re-serialization. The object cannot be changed
 * after construction, and callers derive new values with copy, the Builder, or the build lambda
 * helper.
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
 * value_ maps to the schema field value, as declaredName notes. Under OMIT_IDENTITY a false value
 * is omitted when encoding, and an absent field decodes to the same default false.
 */
class SetKeyboardVibrationEnabledRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "value",
    )
    val value_: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetKeyboardVibrationEnabledRequest, SetKeyboardVibrationEnabledRequest.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetKeyboardVibrationEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  override fun hashCode(): Int {
    // The cached hash lives in the base class, and 0 marks it as not yet computed. If the real
    // hash is 0, the computation simply repeats each time.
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
    return result.joinToString(prefix = "SetKeyboardVibrationEnabledRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetKeyboardVibrationEnabledRequest = SetKeyboardVibrationEnabledRequest(value_, unknownFields)

  public class Builder : Message.Builder<SetKeyboardVibrationEnabledRequest, Builder>() {
    public var value_: Boolean = false

    public fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): SetKeyboardVibrationEnabledRequest =
        SetKeyboardVibrationEnabledRequest(value_ = value_, unknownFields =
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetKeyboardVibrationEnabledRequest> = object :
        ProtoAdapter<SetKeyboardVibrationEnabledRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        SetKeyboardVibrationEnabledRequest::class, 
        "type.googleapis.com/com.stripe.proto.api.ipc.SetKeyboardVibrationEnabledRequest", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/proto/api/ipc/ipc_service.proto"
      ) {
      override fun encodedSize(value: SetKeyboardVibrationEnabledRequest): Int {
        var size = value.unknownFields.size
        // Worked size: a true value with no unknown fields gives 0 + 2, one tag byte plus one
        // varint byte. A false value with no unknown fields gives 0.
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetKeyboardVibrationEnabledRequest) {
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SetKeyboardVibrationEnabledRequest) {
        // Because the reverse writer prepends, writing unknown fields before tag 1 yields tag 1
        // first in the final byte order.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
      }

      override fun decode(reader: ProtoReader): SetKeyboardVibrationEnabledRequest {
        var value_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When tag 1 appears several times, each read replaces the previous one, so the last
            // one wins.
            1 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetKeyboardVibrationEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Produces a copy with value_ intact and the unknown fields emptied.
      override fun redact(value: SetKeyboardVibrationEnabledRequest):
          SetKeyboardVibrationEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda runs on a fresh Builder whose value_ starts false. Anything the lambda leaves
     * unset keeps that default in the built request.
     */
    public inline fun build(body: Builder.() -> Unit): SetKeyboardVibrationEnabledRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
