/*
 * A Wire protobuf message that carries at most one of two discovery-phase error kinds, held in a
 * oneof named "error" under tags 1 and 2. The constructor checks that rule, and the Builder keeps
 * it by clearing the other field whenever one setter is used. ADAPTER turns instances into bytes
 * and back, keeping any unknown tags in unknownFields so they survive a round trip. newBuilder,
 * copy and the companion build function all create new instances through the constructor, so every
 * path is checked again.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * The sum of possible error that can occur during the discovery phase.
 */
class TtpDiscoverReaderError(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpDeviceCompatibilityError#ADAPTER",
    oneofName = "error",
    schemaIndex = 0
  )
  val deviceCompatibilityError: TtpDeviceCompatibilityError? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpAttestationError#ADAPTER",
    oneofName = "error",
    schemaIndex = 1
  )
  val attestationError: TtpAttestationError? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpDiscoverReaderError, TtpDiscoverReaderError.Builder>(ADAPTER, unknownFields) {
  /**
   * Both fields null is allowed and means no error was set. If both are set, an
   * IllegalArgumentException is thrown. This also happens in decode when a payload carries both
   * tag 1 and tag 2.
   */
  init {
    require(countNonNull(deviceCompatibilityError, attestationError) <= 1) {
      "At most one of deviceCompatibilityError, attestationError may be non-null"
    }
  }

  /**
   * The fields are assigned directly rather than through the Builder setters, because each setter
   * nulls the other field.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.deviceCompatibilityError = deviceCompatibilityError
    builder.attestationError = attestationError
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpDiscoverReaderError) return false
    if (unknownFields != other.unknownFields) return false
    if (deviceCompatibilityError != other.deviceCompatibilityError) return false
    if (attestationError != other.attestationError) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that truly comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a multiplier of 37, and a null field adds 0. Example: with
      // unknown fields hashing to 5 and only attestationError set to hash 2, the result is
      // (5*37+0)*37+2 = 6847.
      result = result * 37 + (deviceCompatibilityError?.hashCode() ?: 0)
      result = result * 37 + (attestationError?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with neither error set prints
    // "TtpDiscoverReaderError{}". Unknown fields are never printed.
    if (deviceCompatibilityError != null) result += """deviceCompatibilityError=$deviceCompatibilityError"""
    if (attestationError != null) result += """attestationError=$attestationError"""
    return result.joinToString(prefix = "TtpDiscoverReaderError{", separator = ", ", postfix = "}")
  }

  /**
   * The result comes from the constructor, so passing both errors as non-null throws.
   */
  fun copy(
    deviceCompatibilityError: TtpDeviceCompatibilityError? = this.deviceCompatibilityError,
    attestationError: TtpAttestationError? = this.attestationError,
    unknownFields: ByteString = this.unknownFields
  ): TtpDiscoverReaderError = TtpDiscoverReaderError(deviceCompatibilityError, attestationError, unknownFields)

  class Builder : Message.Builder<TtpDiscoverReaderError, Builder>() {
    @JvmField
    var deviceCompatibilityError: TtpDeviceCompatibilityError? = null

    @JvmField
    var attestationError: TtpAttestationError? = null

    // Setting this clears attestationError, so the last setter called wins. Writing the @JvmField
    // properties directly skips this clearing, and build then throws if both are set.
    fun deviceCompatibilityError(deviceCompatibilityError: TtpDeviceCompatibilityError?): Builder {
      this.deviceCompatibilityError = deviceCompatibilityError
      this.attestationError = null
      return this
    }

    fun attestationError(attestationError: TtpAttestationError?): Builder {
      this.attestationError = attestationError
      this.deviceCompatibilityError = null
      return this
    }

    override fun build(): TtpDiscoverReaderError = TtpDiscoverReaderError(
      deviceCompatibilityError = deviceCompatibilityError,
      attestationError = attestationError,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpDiscoverReaderError> = object : ProtoAdapter<TtpDiscoverReaderError>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpDiscoverReaderError::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpDiscoverReaderError", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // encodedSizeWithTag counts 0 bytes for a null value, so only the error that is set adds its
      // tag and length-prefixed body.
      override fun encodedSize(value: TtpDiscoverReaderError): Int {
        var size = value.unknownFields.size
        size += TtpDeviceCompatibilityError.ADAPTER.encodedSizeWithTag(1, value.deviceCompatibilityError)
        size += TtpAttestationError.ADAPTER.encodedSizeWithTag(2, value.attestationError)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpDiscoverReaderError) {
        TtpDeviceCompatibilityError.ADAPTER.encodeWithTag(writer, 1, value.deviceCompatibilityError)
        TtpAttestationError.ADAPTER.encodeWithTag(writer, 2, value.attestationError)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills the buffer from the end, so fields are written here in the
      // opposite order. The bytes come out the same as the forward encode: tag 1, then tag 2, then
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: TtpDiscoverReaderError) {
        writer.writeBytes(value.unknownFields)
        TtpAttestationError.ADAPTER.encodeWithTag(writer, 2, value.attestationError)
        TtpDeviceCompatibilityError.ADAPTER.encodeWithTag(writer, 1, value.deviceCompatibilityError)
      }

      override fun decode(reader: ProtoReader): TtpDiscoverReaderError {
        var deviceCompatibilityError: TtpDeviceCompatibilityError? = null
        var attestationError: TtpAttestationError? = null
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag appears more than once, the last value read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> deviceCompatibilityError = TtpDeviceCompatibilityError.ADAPTER.decode(reader)
            2 -> attestationError = TtpAttestationError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpDiscoverReaderError(
          deviceCompatibilityError = deviceCompatibilityError,
          attestationError = attestationError,
          unknownFields = unknownFields
        )
      }

      // Nested errors are redacted by their own adapters, and all unknown bytes are dropped.
      override fun redact(value: TtpDiscoverReaderError): TtpDiscoverReaderError = value.copy(
        deviceCompatibilityError = value.deviceCompatibilityError?.let(TtpDeviceCompatibilityError.ADAPTER::redact),
        attestationError = value.attestationError?.let(TtpAttestationError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the body on a fresh Builder and then builds it, so the same at-most-one check applies.
     */
    fun build(body: Builder.() -> Unit): TtpDiscoverReaderError = Builder().apply(body).build()
  }
}
