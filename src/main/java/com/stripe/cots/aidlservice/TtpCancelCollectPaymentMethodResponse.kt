/*
 * Models an acknowledgement message with no declared fields, whose sole content is the
 * unknownFields byte string held by the Wire Message base. ADAPTER turns bytes into instances and
 * back again. Builder, newBuilder and copy create new instances that carry the same bytes, and
 * equals and hashCode compare just those bytes.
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
 * Acknowledges a cancelled payment method collection. It carries no fields; received bytes are kept as unknown
 * fields.
 */
public class TtpCancelCollectPaymentMethodResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCancelCollectPaymentMethodResponse, TtpCancelCollectPaymentMethodResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two responses are equal only when their unknown bytes match byte for byte, so a decoded
   * response that carries extra fields is not equal to a default one.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCancelCollectPaymentMethodResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The field list is always empty, giving "TtpCancelCollectPaymentMethodResponse{}"; unknown
   * bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpCancelCollectPaymentMethodResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Only unknownFields can be overridden, so calling copy() with no argument produces an equal
   * instance.
   */
  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpCancelCollectPaymentMethodResponse = TtpCancelCollectPaymentMethodResponse(unknownFields)

  public class Builder : Message.Builder<TtpCancelCollectPaymentMethodResponse, Builder>() {
    // buildUnknownFields gathers whatever bytes were added to the builder, such as those that
    // newBuilder supplies.
    override fun build(): TtpCancelCollectPaymentMethodResponse = TtpCancelCollectPaymentMethodResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpCancelCollectPaymentMethodResponse> = object : ProtoAdapter<TtpCancelCollectPaymentMethodResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpCancelCollectPaymentMethodResponse::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(`value`: TtpCancelCollectPaymentMethodResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpCancelCollectPaymentMethodResponse) {
        // The forward writer emits the stored bytes as they are, and encodedSize must keep
        // returning their length for a nested length prefix to match this output.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TtpCancelCollectPaymentMethodResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpCancelCollectPaymentMethodResponse {
        // forEachTag reads until the message ends and hands each tag to readUnknownField, which
        // records it for the returned byte string.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpCancelCollectPaymentMethodResponse(
          unknownFields = unknownFields
        )
      }

      // Stripping the unknown bytes leaves a message equal to
      // TtpCancelCollectPaymentMethodResponse().
      override fun redact(`value`: TtpCancelCollectPaymentMethodResponse): TtpCancelCollectPaymentMethodResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Serializable Message base.
     */
    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpCancelCollectPaymentMethodResponse = Builder().apply(body).build()
  }
}
