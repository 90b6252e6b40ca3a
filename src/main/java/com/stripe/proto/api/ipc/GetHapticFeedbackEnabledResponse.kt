/*
 * Defines an immutable proto3 response with two booleans, success and value_, the latter declared
 * as value in the schema. Builder holds mutable copies of both fields and build folds them
 * together with the buffered unknown bytes; newBuilder goes the other way. The ADAPTER skips any
 * field equal to false when sizing or encoding, matching OMIT_IDENTITY. On decode it leaves
 * missing fields at false, so an absent field and a false one cannot be told apart after a round
 * trip.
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

class GetHapticFeedbackEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetHapticFeedbackEnabledResponse,
    GetHapticFeedbackEnabledResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetHapticFeedbackEnabledResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * combined result of exactly 0 is recomputed on every call. Each step multiplies by 37 before
   * adding the next part: unknown bytes first, then success, then value_.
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
   * Both fields are listed even when false, but the unknown bytes never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetHapticFeedbackEnabledResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Copy operator for the 'GetHapticFeedbackEnabledResponse' message.
   */
  fun copy(
    success: Boolean = this.success,
    value_: Boolean = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): GetHapticFeedbackEnabledResponse = GetHapticFeedbackEnabledResponse(success, value_,
      unknownFields)

  class Builder : Message.Builder<GetHapticFeedbackEnabledResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    @JvmField
    var value_: Boolean = false

    /**
     * Set the 'success' field of the 'GetHapticFeedbackEnabledResponse' type message.
     */
    fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    /**
     * Set the 'value_' field of the 'GetHapticFeedbackEnabledResponse' type message.
     */
    fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    // Fields are passed by position in constructor order, success then value_, followed by the
    // builder's buffered unknown bytes.
    override fun build(): GetHapticFeedbackEnabledResponse = GetHapticFeedbackEnabledResponse(success,
        value_, unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetHapticFeedbackEnabledResponse> =
        object : ProtoAdapter<GetHapticFeedbackEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetHapticFeedbackEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetHapticFeedbackEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // For example, success=true and value_=true cost 2 bytes each (one key byte, 0x08 or 0x10,
      // plus one value byte), giving 4 plus the unknown bytes. With both false, only the unknown
      // bytes count.
      override fun encodedSize(value: GetHapticFeedbackEnabledResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
        return size
      }

      // Known fields go out in ascending tag order, and the unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, value: GetHapticFeedbackEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode. The result is the same byte order: tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetHapticFeedbackEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      // Locals start at the proto3 default false. A repeated tag overwrites the earlier value, so
      // the last occurrence wins, and unrecognized tags are kept as unknown bytes.
      override fun decode(reader: ProtoReader): GetHapticFeedbackEnabledResponse {
        var success: Boolean = false
        var value_: Boolean = false
        var unknownFields = ByteString.EMPTY
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetHapticFeedbackEnabledResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; success and value_ carry no redaction marker and
      // survive unchanged.
      override fun redact(value: GetHapticFeedbackEnabledResponse):
          GetHapticFeedbackEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The block sets fields on a fresh Builder, for example build { success = true }, and build
     * then assembles the response.
     */
    inline fun build(block: Builder.() -> Unit):
        GetHapticFeedbackEnabledResponse = Builder().apply(block).build()
  }
}
