/*
 * Defines a protobuf message with no declared fields, so an instance carries only the unrecognised
 * bytes read from the wire. ADAPTER passes those bytes through unchanged on encode and collects
 * every tag into them on decode, and redact empties them. Two instances are equal exactly when
 * their unknown bytes match. A freshly built instance is empty and encodes to zero bytes.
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
 * Tells the service that the API call after a collection failed. It carries no fields; received bytes are kept as unknown
 * fields.
 */
public class TtpOnCollectPaymentMethodApiErrorRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpOnCollectPaymentMethodApiErrorRequest, TtpOnCollectPaymentMethodApiErrorRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts empty, so the unknown bytes are the only state to carry over.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpOnCollectPaymentMethodApiErrorRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is just the unknown bytes' hash, cached unless it is 0.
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
    // With no fields the list stays empty, so this always yields
    // TtpOnCollectPaymentMethodApiErrorRequest{} and never shows the unknown bytes.
    return result.joinToString(prefix = "TtpOnCollectPaymentMethodApiErrorRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpOnCollectPaymentMethodApiErrorRequest = TtpOnCollectPaymentMethodApiErrorRequest(unknownFields)

  public class Builder : Message.Builder<TtpOnCollectPaymentMethodApiErrorRequest, Builder>() {
    override fun build(): TtpOnCollectPaymentMethodApiErrorRequest = TtpOnCollectPaymentMethodApiErrorRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpOnCollectPaymentMethodApiErrorRequest> = object : ProtoAdapter<TtpOnCollectPaymentMethodApiErrorRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpOnCollectPaymentMethodApiErrorRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // The size is exactly the stored unknown byte count, which is 0 for a default instance.
      override fun encodedSize(`value`: TtpOnCollectPaymentMethodApiErrorRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpOnCollectPaymentMethodApiErrorRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Both writers emit only the unknown bytes, so the reverse order used elsewhere makes no
      // difference here.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpOnCollectPaymentMethodApiErrorRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpOnCollectPaymentMethodApiErrorRequest {
        // Every tag falls to the else branch, so any input is kept in unknownFields and written
        // back out by encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpOnCollectPaymentMethodApiErrorRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message that encodes to zero bytes.
      override fun redact(`value`: TtpOnCollectPaymentMethodApiErrorRequest): TtpOnCollectPaymentMethodApiErrorRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds through a receiver block; since Builder declares no setters, body can only add
     * unknown fields.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpOnCollectPaymentMethodApiErrorRequest = Builder().apply(body).build()
  }
}
