/*
 * Models an attestation failure as a message that holds nothing but the raw bytes of fields it
 * does not declare. ADAPTER is its codec: decode gathers every tag into unknownFields, both encode
 * methods write those bytes back, and redact drops them. Builder, newBuilder and copy carry only
 * that byte string between instances, so two instances are equal exactly when their unknown bytes
 * match.
 */
package com.stripe.cots.aidlservice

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
 * An attestation failure sent across the service boundary. Its callers only tell it apart from a
 * device compatibility error, so it declares no fields; anything else received is kept as
 * unknown fields.
 */
public class TtpAttestationError(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpAttestationError, TtpAttestationError.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpAttestationError) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and zero means not yet computed, so a hash that really comes
    // out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no declared fields the list stays empty, and the result is always
    // "TtpAttestationError{}" whatever unknown bytes are held.
    return result.joinToString(prefix = "TtpAttestationError{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpAttestationError = TtpAttestationError(unknownFields)

  public class Builder : Message.Builder<TtpAttestationError, Builder>() {
    override fun build(): TtpAttestationError = TtpAttestationError(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpAttestationError> = object : ProtoAdapter<TtpAttestationError>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpAttestationError::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpAttestationError",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(`value`: TtpAttestationError): Int {
        // The size is the unknown-field byte count, matching the single writeBytes in both encode
        // methods; a default instance encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpAttestationError) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TtpAttestationError) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpAttestationError {
        // Every tag falls through to readUnknownField, and forEachTag returns the bytes it
        // gathered that way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpAttestationError(
          unknownFields = unknownFields
        )
      }

      // Redaction discards the unknown bytes, so a redacted instance equals a freshly constructed
      // one.
      override fun redact(`value`: TtpAttestationError): TtpAttestationError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpAttestationError = Builder().apply(body).build()
  }
}
