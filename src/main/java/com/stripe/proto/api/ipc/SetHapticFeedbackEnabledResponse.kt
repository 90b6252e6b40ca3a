/*
 * Carries the boolean success result of a reply and moves it between object and protobuf bytes
 * through the companion's ADAPTER. The decoder fills success from tag 1 and gathers all other tags
 * into unknownFields. Those unknown fields then take part in equality, hashing, builder copies and
 * re-encoding, so a decode followed by an encode keeps them. Instances are immutable, and variants
 * come from copy or from the Builder.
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
 * With OMIT_IDENTITY, success = false is left off the wire entirely. A receiver therefore cannot
 * tell an explicit false from a missing field.
 */
class SetHapticFeedbackEnabledResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val success: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetHapticFeedbackEnabledResponse, SetHapticFeedbackEnabledResponse.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetHapticFeedbackEnabledResponse) return false
    if (unknownFields != other.unknownFields) return false
    return success == other.success
  }

  override fun hashCode(): Int {
    // The hash is stored in the base class after the first computation and reused while it is
    // nonzero. It mixes the unknown fields with the flag using the factor 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    return result.joinToString(prefix = "SetHapticFeedbackEnabledResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetHapticFeedbackEnabledResponse = SetHapticFeedbackEnabledResponse(success, unknownFields)

  public class Builder : Message.Builder<SetHapticFeedbackEnabledResponse, Builder>() {
    public var success: Boolean = false

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, for example the
    // bytes newBuilder copied in, so a rebuilt response keeps them.
    public override fun build(): SetHapticFeedbackEnabledResponse =
        SetHapticFeedbackEnabledResponse(success = success,
        unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetHapticFeedbackEnabledResponse> = object :
        ProtoAdapter<SetHapticFeedbackEnabledResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        SetHapticFeedbackEnabledResponse::class, 
        "type.googleapis.com/com.stripe.proto.api.ipc.SetHapticFeedbackEnabledResponse", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/proto/api/ipc/ipc_service.proto"
      ) {
      override fun encodedSize(value: SetHapticFeedbackEnabledResponse): Int {
        var size = value.unknownFields.size
        // For success = true this adds two bytes, the tag byte for field 1 and the single varint
        // byte. With no unknown fields the total is 2; for false it is 0.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetHapticFeedbackEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SetHapticFeedbackEnabledResponse) {
        // The writer works backwards, so unknown fields are written first here in order to end up
        // after tag 1 in the finished bytes.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): SetHapticFeedbackEnabledResponse {
        var success: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read is kept.
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetHapticFeedbackEnabledResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Keeps success and clears only the unknown fields.
      override fun redact(value: SetHapticFeedbackEnabledResponse): SetHapticFeedbackEnabledResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): SetHapticFeedbackEnabledResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
