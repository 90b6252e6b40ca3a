/*
 * Holds the result of a terminal refund call as an optional refund and an optional error, and
 * converts it to and from protobuf bytes through the ADAPTER in the companion object. Instances
 * are immutable: newBuilder and copy produce changed versions, and Builder.build attaches any
 * unknown fields gathered while building. Encoding writes only the non-null fields, followed by
 * the raw unknown bytes kept from decoding, so tags the reader did not recognize survive a decode
 * and re-encode. Equality and the hash cover those unknown bytes as well as both fields.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.rest.RefundWithChargeExpanded
import com.stripe.proto.model.sdk.Error
import okio.ByteString

class CreateTerminalRefundResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.rest.RefundWithChargeExpanded#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val refund: RefundWithChargeExpanded? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateTerminalRefundResponse, CreateTerminalRefundResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes into a fresh Builder, so building it
   * unchanged yields an object equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.refund = refund
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two responses with the same refund and error still differ if their retained unknown bytes
   * differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateTerminalRefundResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (refund != other.refund) return false
    if (error != other.error) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so an
   * object whose real hash is 0 recomputes on every call. Example: unknown-bytes hash 1, no refund
   * and error hash 5 give 1*37+0 = 37, then 37*37+5 = 1374.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (refund?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty response prints as CreateTerminalRefundResponse{}, and
   * unknown bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (refund != null) result += """refund=$refund"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "CreateTerminalRefundResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    refund: RefundWithChargeExpanded? = this.refund,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields
  ): CreateTerminalRefundResponse = CreateTerminalRefundResponse(refund, error, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the companion build function; each setter returns
   * the builder so calls can be chained.
   */
  class Builder : Message.Builder<CreateTerminalRefundResponse, Builder>() {
    @JvmField
    var refund: RefundWithChargeExpanded? = null

    @JvmField
    var error: Error? = null

    fun refund(refund: RefundWithChargeExpanded?): Builder {
      this.refund = refund
      return this
    }

    fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    override fun build(): CreateTerminalRefundResponse {
      return CreateTerminalRefundResponse(
        refund = refund,
        error = error,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateTerminalRefundResponse> = object :
        ProtoAdapter<CreateTerminalRefundResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateTerminalRefundResponse::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.CreateTerminalRefundResponse",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Must match byte for byte what encode writes, because this size frames the message when it
      // is nested in another.
      override fun encodedSize(value: CreateTerminalRefundResponse): Int {
        var size = value.unknownFields.size
        if (value.refund != null) size += RefundWithChargeExpanded.ADAPTER.encodedSizeWithTag(1,
            value.refund)
        if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(2, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateTerminalRefundResponse) {
        if (value.refund != null) RefundWithChargeExpanded.ADAPTER.encodeWithTag(writer, 1,
            value.refund)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the order is flipped here: unknown
      // bytes first, then tag 2, then tag 1, which gives the same output order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: CreateTerminalRefundResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        if (value.refund != null) RefundWithChargeExpanded.ADAPTER.encodeWithTag(writer, 1,
            value.refund)
      }

      // Both fields start as null and a repeated tag replaces the earlier value; any other tag is
      // copied by readUnknownField into the bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): CreateTerminalRefundResponse {
        var refund: RefundWithChargeExpanded? = null
        var error: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> refund = RefundWithChargeExpanded.ADAPTER.decode(reader)
            2 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateTerminalRefundResponse(
          refund = refund,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and the unknown bytes are dropped
      // entirely because their content is never inspected.
      override fun redact(value: CreateTerminalRefundResponse): CreateTerminalRefundResponse =
          value.copy(
        refund = value.refund?.let(RefundWithChargeExpanded.ADAPTER::redact),
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-block shortcut: the lambda runs against a new Builder, and then build is called.
     */
    inline fun build(body: Builder.() -> Unit): CreateTerminalRefundResponse = Builder().apply(body).build()
  }
}
