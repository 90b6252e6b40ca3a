/*
 * Models a surcharge-consent cancel request that holds only the bytes of fields it does not
 * declare. ADAPTER reads a message by sending every tag to readUnknownField and writes it by
 * emitting the stored bytes, so a decode followed by an encode keeps every field of the input.
 * Builder, copy and newBuilder pass that byte string between instances, and equality, hashing and
 * redaction depend on nothing else.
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
 * Asks the service to take down the surcharge consent screen. It carries no fields; received bytes are kept as unknown
 * fields.
 */
public class TtpCancelSurchargeConsentRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCancelSurchargeConsentRequest, TtpCancelSurchargeConsentRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    // addUnknownFields seeds the builder with the current bytes; any bytes added before build()
    // are appended after them.
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    // Identity short-circuits; otherwise the type check and the unknown-byte comparison decide the
    // result.
    if (other === this) return true
    if (other !is TtpCancelSurchargeConsentRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the base class's hashCode field, where zero doubles as "not
    // cached".
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // No declared field exists to list, so every instance prints as
    // "TtpCancelSurchargeConsentRequest{}".
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpCancelSurchargeConsentRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpCancelSurchargeConsentRequest = TtpCancelSurchargeConsentRequest(unknownFields)

  public class Builder : Message.Builder<TtpCancelSurchargeConsentRequest, Builder>() {
    override fun build(): TtpCancelSurchargeConsentRequest = TtpCancelSurchargeConsentRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpCancelSurchargeConsentRequest> = object : ProtoAdapter<TtpCancelSurchargeConsentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpCancelSurchargeConsentRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCancelSurchargeConsentRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(`value`: TtpCancelSurchargeConsentRequest): Int {
        // Length of the stored bytes, which is exactly what both encode overloads emit; a default
        // instance sizes to 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpCancelSurchargeConsentRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TtpCancelSurchargeConsentRequest) {
        // Same single write as the forward encoder, so both writers yield identical bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpCancelSurchargeConsentRequest {
        // With no declared tags, the byte string that forEachTag returns holds everything that was
        // read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpCancelSurchargeConsentRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes is the only redaction possible here and leaves an empty
      // message.
      override fun redact(`value`: TtpCancelSurchargeConsentRequest): TtpCancelSurchargeConsentRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write build { } to configure a Builder; JvmSynthetic hides it from Java.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpCancelSurchargeConsentRequest = Builder().apply(body).build()
  }
}
