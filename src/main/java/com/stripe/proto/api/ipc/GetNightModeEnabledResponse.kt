/*
 * Carries a proto3 reply for the ipc service with two boolean flags, success and value_, plus any
 * unrecognized fields. ADAPTER reads tags 1 and 2 into the flags and keeps other tags as unknown
 * bytes. Encoding skips a flag when it is false, its proto3 default, so a default response encodes
 * only its unknown bytes. Builder and copy let callers change the flags while keeping unknown
 * fields, and hashCode caches its result on the message.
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
 * Tag 2 is declared as value in the schema but is exposed as value_ here; only the tag number goes
 * on the wire.
 */
class GetNightModeEnabledResponse(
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
      label = WireField.Label.OMIT_IDENTITY,
      declaredName = "value",
      schemaIndex = 1,
  )
  @JvmField
  val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetNightModeEnabledResponse, GetNightModeEnabledResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetNightModeEnabledResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * The hash is computed once and stored in super.hashCode, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes on every call. Each step multiplies by 37 before
   * adding the next field's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both flags are always printed, even when false; for example, success=true gives
   * GetNightModeEnabledResponse{success=true, value_=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetNightModeEnabledResponse{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    success: Boolean = this.success,
    value_: Boolean = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetNightModeEnabledResponse = GetNightModeEnabledResponse(
      success = success,
      value_ = value_,
      unknownFields = unknownFields
  )

  class Builder : Message.Builder<GetNightModeEnabledResponse, Builder>() {
    @JvmField
    var success: Boolean = false

    @JvmField
    var value_: Boolean = false

    fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    override fun build(): GetNightModeEnabledResponse = GetNightModeEnabledResponse(
        success = success,
        value_ = value_,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetNightModeEnabledResponse> =
        object : ProtoAdapter<GetNightModeEnabledResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        GetNightModeEnabledResponse::class,
        "type.googleapis.com/com.stripe.proto.api.ipc.GetNightModeEnabledResponse",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/api/ipc/ipc_service.proto"
      ) {
        // Each true flag adds a one-byte tag key and a one-byte value; for example, success=true
        // and value_=true with no unknown bytes gives 2 + 2 = 4 bytes.
        override fun encodedSize(value: GetNightModeEnabledResponse): Int {
          var size = value.unknownFields.size
          if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
          return size
        }

        override fun encode(writer: ProtoWriter, value: GetNightModeEnabledResponse) {
          if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
          if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
          writer.writeBytes(value.unknownFields)
        }

        // Fields are written in reverse of the forward overload (unknown bytes, then tag 2, then
        // tag 1) because ReverseProtoWriter builds output from the end, giving the same byte order
        // as the ProtoWriter path.
        override fun encode(writer: ReverseProtoWriter, value: GetNightModeEnabledResponse) {
          writer.writeBytes(value.unknownFields)
          if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
          if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        }

        // Flags start false so that an absent tag decodes to the proto3 default; if a tag repeats,
        // the last value read wins.
        override fun decode(reader: ProtoReader): GetNightModeEnabledResponse {
          var success: Boolean = false
          var value_: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> success = ProtoAdapter.BOOL.decode(reader)
              2 -> value_ = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GetNightModeEnabledResponse(
        success = success,
        value_ = value_,
        unknownFields = unknownFields
        )
        }

        // Redaction resets both flags to false and drops the unknown bytes, so the result encodes
        // to zero bytes.
        override fun redact(value: GetNightModeEnabledResponse): GetNightModeEnabledResponse =
            value.copy(
          success = false,
          value_ = false,
          unknownFields = ByteString.EMPTY
        )
      }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder; for example, build { success = true } yields success=true
     * and value_=false.
     */
    inline fun build(body: Builder.() -> Unit): GetNightModeEnabledResponse =
        Builder().apply(body).build()
  }
}
