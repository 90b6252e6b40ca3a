/*
 * Declares a Wire protobuf message with no declared fields; its adapter stores whatever tags
 * arrive as unknown-field bytes and re-emits them verbatim on encode. Those bytes are the
 * message's whole state: they decide equality, hash and copies, and they pass through newBuilder
 * and build, while toString and redact drop them.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A REST error response. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class ErrorWrapper(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ErrorWrapper, ErrorWrapper.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the unknown bytes, so building it at once returns an equal ErrorWrapper.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality reduces to comparing the unknown-field bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ErrorWrapper) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is cached in Message's hashCode field, where 0 means not yet computed, so a true hash
   * of 0 is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * This always prints ErrorWrapper{}: the unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ErrorWrapper{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ErrorWrapper = ErrorWrapper(unknownFields)

  public class Builder : Message.Builder<ErrorWrapper, Builder>() {
    override fun build(): ErrorWrapper = ErrorWrapper(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ErrorWrapper> = object : ProtoAdapter<ErrorWrapper>(
      FieldEncoding.LENGTH_DELIMITED,
      ErrorWrapper::class,
      "type.googleapis.com/com.stripe.proto.model.rest.ErrorWrapper",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/rest/error.proto"
    ) {
      // The encoded size is only the unknown-byte count, which is zero for an empty instance.
      override fun encodedSize(`value`: ErrorWrapper): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ErrorWrapper) {
        // The unknown bytes are the only thing written, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ErrorWrapper) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is read as an unknown field, and forEachTag returns the collected bytes at the
      // end of the message.
      override fun decode(reader: ProtoReader): ErrorWrapper {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ErrorWrapper(
          unknownFields = unknownFields
        )
      }

      // With the unknown bytes cleared, the redacted copy equals ErrorWrapper().
      override fun redact(`value`: ErrorWrapper): ErrorWrapper = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This builder block is for Kotlin only: it configures a fresh Builder with the lambda and
     * builds it.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ErrorWrapper = Builder().apply(body).build()
  }
}
