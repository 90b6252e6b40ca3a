/*
 * Carries the error from a gift card operation as two optional nested messages, an Error and an
 * ErrorWrapper, and turns them into protobuf bytes and back through the companion ADAPTER. Either,
 * both or neither may be set; an absent one is null and is skipped when encoding. Tags the decoder
 * does not know are kept in unknownFields and written after the known fields. The constructor,
 * copy, the Builder and decode all end in the same immutable class, and redact works by walking
 * into each nested message's own adapter.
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
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.sdk.Error
import okio.ByteString

/**
 * Error specific to Gift Card operations.
 */
class GiftCardOperationError(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val error: Error? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.rest.ErrorWrapper#ADAPTER",
    jsonName = "wrappedError",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val wrapped_error: ErrorWrapper? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftCardOperationError, GiftCardOperationError.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a builder with both nested messages by reference plus the unknown fields, so building it
   * unchanged gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.error = error
    builder.wrapped_error = wrapped_error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperationError) return false
    // Equality covers the unknown bytes as well as both nested messages, which are compared
    // through their own equals.
    if (unknownFields != other.unknownFields) return false
    if (error != other.error) return false
    if (wrapped_error != other.wrapped_error) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class field, where 0 means not computed. A null field adds 0, because
    // Kotlin's hashCode on null returns 0; with error null, the second step is just result * 37 +
    // 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + error.hashCode()
      result = result * 37 + wrapped_error.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as
    // GiftCardOperationError{}.
    if (error != null) result += """error=$error"""
    if (wrapped_error != null) result += """wrapped_error=$wrapped_error"""
    return result.joinToString(prefix = "GiftCardOperationError{", separator = ", ", postfix = "}")
  }

  fun copy(
    error: Error? = this.error,
    wrapped_error: ErrorWrapper? = this.wrapped_error,
    unknownFields: ByteString = this.unknownFields
  ): GiftCardOperationError = GiftCardOperationError(error, wrapped_error, unknownFields)

  /**
   * Both fields start null. The setters return the builder for chaining and accept null to clear a
   * field.
   */
  class Builder : Message.Builder<GiftCardOperationError, Builder>() {
    @JvmField
    var error: Error? = null

    @JvmField
    var wrapped_error: ErrorWrapper? = null

    fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    fun wrapped_error(wrapped_error: ErrorWrapper?): Builder {
      this.wrapped_error = wrapped_error
      return this
    }

    override fun build(): GiftCardOperationError {
      return GiftCardOperationError(error, wrapped_error, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardOperationError> = object : ProtoAdapter<GiftCardOperationError>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftCardOperationError::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperationError",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: GiftCardOperationError): Int {
        var size = value.unknownFields.size
        // Each present field adds its tag, its length prefix and its nested size, all as computed
        // by that field's own adapter.
        if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(1, value.error)
        if (value.wrapped_error != null) size += ErrorWrapper.ADAPTER.encodedSizeWithTag(2, value.wrapped_error)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftCardOperationError) {
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 1, value.error)
        if (value.wrapped_error != null) ErrorWrapper.ADAPTER.encodeWithTag(writer, 2, value.wrapped_error)
        // Unknown bytes are written last, after tags 1 and 2, so data from tags this class does
        // not know survives a round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GiftCardOperationError) {
        // Runs opposite to the forward encode, with unknown fields first, then tag 2, then tag 1,
        // because the reverse writer fills from the end and the final bytes must match.
        writer.writeBytes(value.unknownFields)
        if (value.wrapped_error != null) ErrorWrapper.ADAPTER.encodeWithTag(writer, 2, value.wrapped_error)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 1, value.error)
      }

      override fun decode(reader: ProtoReader): GiftCardOperationError {
        var error: Error? = null
        var wrapped_error: ErrorWrapper? = null
        // A repeated tag 1 or 2 replaces the earlier value for that field; every other tag is
        // stored as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> error = Error.ADAPTER.decode(reader)
            2 -> wrapped_error = ErrorWrapper.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCardOperationError(
          error = error,
          wrapped_error = wrapped_error,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter, keeps null as null and drops all
      // unknown fields.
      override fun redact(value: GiftCardOperationError): GiftCardOperationError = value.copy(
        error = value.error?.let(Error.ADAPTER::redact),
        wrapped_error = value.wrapped_error?.let(ErrorWrapper.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs block on a fresh Builder and builds it, allowing calls such as build { error = e }.
     */
    inline fun build(block: Builder.() -> Unit): GiftCardOperationError = Builder().apply(block).build()

    private const val serialVersionUID: Long = 0L
  }
}
