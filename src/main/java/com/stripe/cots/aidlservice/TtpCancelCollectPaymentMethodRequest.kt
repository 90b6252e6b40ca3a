/*
 * Models a cancel-collection request whose only state is the byte string of fields it does not
 * declare. Instances come from Builder, the inline build block, copy or ADAPTER.decode, and
 * ADAPTER's encode methods emit exactly those stored bytes. Equality, hashing and redaction
 * likewise look only at unknownFields.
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
 * Asks the service to cancel the payment method collection in progress. It carries no fields; received bytes are kept as unknown
 * fields.
 */
public class TtpCancelCollectPaymentMethodRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCancelCollectPaymentMethodRequest, TtpCancelCollectPaymentMethodRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    // The builder starts from the current unknown bytes, so calling build() on an untouched
    // builder yields an equal message.
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCancelCollectPaymentMethodRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the cached hash as not yet computed; after the first call the value is stored in
    // the base class field.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpCancelCollectPaymentMethodRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpCancelCollectPaymentMethodRequest = TtpCancelCollectPaymentMethodRequest(unknownFields)

  public class Builder : Message.Builder<TtpCancelCollectPaymentMethodRequest, Builder>() {
    override fun build(): TtpCancelCollectPaymentMethodRequest = TtpCancelCollectPaymentMethodRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL names the message when it is packed in an Any, and LENGTH_DELIMITED means it is
     * written with a length prefix when nested in another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpCancelCollectPaymentMethodRequest> = object : ProtoAdapter<TtpCancelCollectPaymentMethodRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpCancelCollectPaymentMethodRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(`value`: TtpCancelCollectPaymentMethodRequest): Int {
        // Only unknown bytes are ever written, so the size is their length, for example 0 for a
        // default instance.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpCancelCollectPaymentMethodRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TtpCancelCollectPaymentMethodRequest) {
        // ReverseProtoWriter builds its output from the end backwards, but with a single byte run
        // the result matches the forward writer.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpCancelCollectPaymentMethodRequest {
        // Tags of any wire type are captured as they are, so fields this class does not declare
        // survive a decode followed by an encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpCancelCollectPaymentMethodRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: TtpCancelCollectPaymentMethodRequest): TtpCancelCollectPaymentMethodRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only shortcut that configures a fresh Builder inside the lambda and builds it;
     * JvmSynthetic hides it from Java callers.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpCancelCollectPaymentMethodRequest = Builder().apply(body).build()
  }
}
