/*
 * Protobuf message whose oneof named error holds a device-compatibility error, an attestation
 * error, or neither. The constructor allows at most one of the two to be non-null, and copy,
 * newBuilder with build, and the companion build function all pass back through that constructor.
 * The Builder keeps the rule by clearing the other field in each setter. ADAPTER sizes, encodes,
 * decodes and redacts messages, hands each field to its own type's adapter under tags 1 and 2, and
 * carries unrecognised tags through unknownFields.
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

public class TtpActivateReaderError(
  @field:WireField(
      tag = 1,
      adapter = "com.stripe.cots.aidlservice.TtpDeviceCompatibilityError#ADAPTER",
      oneofName = "error",
      schemaIndex = 0,
  )
  public val deviceCompatibilityError: TtpDeviceCompatibilityError? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.stripe.cots.aidlservice.TtpAttestationError#ADAPTER",
      oneofName = "error",
      schemaIndex = 1,
  )
  public val attestationError: TtpAttestationError? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpActivateReaderError, TtpActivateReaderError.Builder>(ADAPTER, unknownFields) {
  init {
    // Passing both errors throws IllegalArgumentException; decode also passes its fields to this
    // constructor, so input holding both tags fails here too.
    require(countNonNull(deviceCompatibilityError, attestationError) <= 1) {
      "At most one of deviceCompatibilityError, attestationError may be non-null"
    }
  }

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.deviceCompatibilityError = deviceCompatibilityError
    builder.attestationError = attestationError
    // Copying the unknown fields keeps tags this class doesn't know when a message is rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpActivateReaderError) return false
    if (unknownFields != other.unknownFields) return false
    if (deviceCompatibilityError != other.deviceCompatibilityError) return false
    if (attestationError != other.attestationError) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (deviceCompatibilityError?.hashCode() ?: 0)
    result = result * 37 + (attestationError?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with neither error prints
    // TtpActivateReaderError{}.
    if (deviceCompatibilityError != null)
      result += """deviceCompatibilityError=$deviceCompatibilityError"""
    if (attestationError != null) result += """attestationError=$attestationError"""
    return result.joinToString(prefix = "TtpActivateReaderError{", separator = ", ", postfix = "}")
  }

  public fun copy(
    deviceCompatibilityError: TtpDeviceCompatibilityError? = this.deviceCompatibilityError,
    attestationError: TtpAttestationError? = this.attestationError,
    unknownFields: ByteString = this.unknownFields,
  ): TtpActivateReaderError = TtpActivateReaderError(deviceCompatibilityError, attestationError,
      unknownFields)

  public class Builder : Message.Builder<TtpActivateReaderError, Builder>() {
    @JvmField
    public var deviceCompatibilityError: TtpDeviceCompatibilityError? = null

    @JvmField
    public var attestationError: TtpAttestationError? = null

    public fun deviceCompatibilityError(deviceCompatibilityError: TtpDeviceCompatibilityError?):
        Builder {
      this.deviceCompatibilityError = deviceCompatibilityError
      // Each setter clears the other field, so the last one called wins, and passing null leaves
      // both fields empty.
      this.attestationError = null
      return this
    }

    public fun attestationError(attestationError: TtpAttestationError?): Builder {
      this.attestationError = attestationError
      this.deviceCompatibilityError = null
      return this
    }

    public override fun build(): TtpActivateReaderError = TtpActivateReaderError(
        deviceCompatibilityError = deviceCompatibilityError,
        attestationError = attestationError,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpActivateReaderError> = object :
        ProtoAdapter<TtpActivateReaderError>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpActivateReaderError::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpActivateReaderError", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      public override fun encodedSize(`value`: TtpActivateReaderError): Int {
        // The size is the unknown-field bytes plus each field's tagged size; a null field adds
        // nothing.
        var size = value.unknownFields.size
        size += TtpDeviceCompatibilityError.ADAPTER.encodedSizeWithTag(1, value.deviceCompatibilityError)
        size += TtpAttestationError.ADAPTER.encodedSizeWithTag(2, value.attestationError)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TtpActivateReaderError): Unit {
        TtpDeviceCompatibilityError.ADAPTER.encodeWithTag(writer, 1, value.deviceCompatibilityError)
        TtpAttestationError.ADAPTER.encodeWithTag(writer, 2, value.attestationError)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in backwards: the output
      // still reads tag 1, tag 2, then the unknown fields, the same as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: TtpActivateReaderError):
          Unit {
        writer.writeBytes(value.unknownFields)
        TtpAttestationError.ADAPTER.encodeWithTag(writer, 2, value.attestationError)
        TtpDeviceCompatibilityError.ADAPTER.encodeWithTag(writer, 1, value.deviceCompatibilityError)
      }

      public override fun decode(reader: ProtoReader): TtpActivateReaderError {
        var deviceCompatibilityError: TtpDeviceCompatibilityError? = null
        var attestationError: TtpAttestationError? = null
        // forEachTag reads each field and returns the bytes that readUnknownField kept for unknown
        // tags; if a tag occurs twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> deviceCompatibilityError =
                TtpDeviceCompatibilityError.ADAPTER.decode(reader)
            2 -> attestationError = TtpAttestationError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpActivateReaderError(
          deviceCompatibilityError = deviceCompatibilityError,
          attestationError = attestationError,
          unknownFields = unknownFields
        )
      }

      // Each set error is replaced by its own adapter's redacted form, and the unknown fields are
      // dropped, because their content can't be checked.
      public override fun redact(`value`: TtpActivateReaderError): TtpActivateReaderError =
          value.copy(
        deviceCompatibilityError = value.deviceCompatibilityError?.let(TtpDeviceCompatibilityError.ADAPTER::redact),
        attestationError = value.attestationError?.let(TtpAttestationError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write build { attestationError = e }, which runs the block on a fresh Builder
     * and then builds it, so the constructor's check still applies.
     */
    public fun build(body: Builder.() -> Unit): TtpActivateReaderError {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
