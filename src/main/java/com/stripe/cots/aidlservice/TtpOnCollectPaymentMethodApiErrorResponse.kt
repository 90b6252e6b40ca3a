/*
 * Models an empty protobuf reply: the only state is whatever unrecognised bytes arrived with it.
 * Decoding routes each tag into those bytes, encoding writes them back, and redaction discards
 * them. Builder, copy and newBuilder move only that byte string between instances. Equality and
 * hashing depend on it alone, so all default instances are equal.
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
 * Acknowledges an API error report. It carries no fields; received bytes are kept as unknown
 * fields.
 */
public class TtpOnCollectPaymentMethodApiErrorResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpOnCollectPaymentMethodApiErrorResponse, TtpOnCollectPaymentMethodApiErrorResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries only the unknown bytes into the new Builder, since there are no fields to copy.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal whenever the unknown bytes match, so two default replies compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpOnCollectPaymentMethodApiErrorResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the unknown bytes' hash; a result of 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always prints TtpOnCollectPaymentMethodApiErrorResponse{}, whatever unknown bytes are held.
    return result.joinToString(prefix = "TtpOnCollectPaymentMethodApiErrorResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpOnCollectPaymentMethodApiErrorResponse = TtpOnCollectPaymentMethodApiErrorResponse(unknownFields)

  public class Builder : Message.Builder<TtpOnCollectPaymentMethodApiErrorResponse, Builder>() {
    override fun build(): TtpOnCollectPaymentMethodApiErrorResponse = TtpOnCollectPaymentMethodApiErrorResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpOnCollectPaymentMethodApiErrorResponse> = object : ProtoAdapter<TtpOnCollectPaymentMethodApiErrorResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpOnCollectPaymentMethodApiErrorResponse::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // The size equals the unknown byte count; a default reply encodes to 0 bytes.
      override fun encodedSize(`value`: TtpOnCollectPaymentMethodApiErrorResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpOnCollectPaymentMethodApiErrorResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single write there is no field order to reverse, so both encoders match.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpOnCollectPaymentMethodApiErrorResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpOnCollectPaymentMethodApiErrorResponse {
        // No tag is recognised, so every field read lands in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpOnCollectPaymentMethodApiErrorResponse(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves a message equal to a freshly built one.
      override fun redact(`value`: TtpOnCollectPaymentMethodApiErrorResponse): TtpOnCollectPaymentMethodApiErrorResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpOnCollectPaymentMethodApiErrorResponse = Builder().apply(body).build()
  }
}
