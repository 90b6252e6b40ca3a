/*
 * Defines a proto3 message with no declared fields, so its only content is the unknownFields
 * bytes. Decoding stores every tag it reads as raw bytes, and encoding writes those bytes back
 * unchanged. Equality, hashing, size and redaction all depend on those bytes alone.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class TtpChargeAttemptChangedResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpChargeAttemptChangedResponse, TtpChargeAttemptChangedResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpChargeAttemptChangedResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is taken straight from the unknown bytes on each call and is not cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is always empty, so the result is always "TtpChargeAttemptChangedResponse{}"
    // whatever unknown bytes are held.
    return result.joinToString(prefix = "TtpChargeAttemptChangedResponse{", separator = ", ",
        postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields):
      TtpChargeAttemptChangedResponse = TtpChargeAttemptChangedResponse(unknownFields)

  class Builder :
      com.squareup.wire.Message.Builder<TtpChargeAttemptChangedResponse, Builder>() {
    override fun build(): TtpChargeAttemptChangedResponse =
        TtpChargeAttemptChangedResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpChargeAttemptChangedResponse> = object :
        ProtoAdapter<TtpChargeAttemptChangedResponse>(
      FieldEncoding.LENGTH_DELIMITED,
        TtpChargeAttemptChangedResponse::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttemptChangedResponse",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(value: TtpChargeAttemptChangedResponse): Int {
        // The size equals the count of unknown bytes. It is zero for an instance built with the
        // defaults.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpChargeAttemptChangedResponse) {
        // With no declared fields, the forward and reverse encoders both just copy the unknown
        // bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpChargeAttemptChangedResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpChargeAttemptChangedResponse {
        // Every tag is unknown here, so each field read is kept as raw bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TtpChargeAttemptChangedResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes, so the result always equals
      // TtpChargeAttemptChangedResponse().
      override fun redact(value: TtpChargeAttemptChangedResponse):
          TtpChargeAttemptChangedResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder before building. With no fields to set, the lambda can
     * only add unknown fields.
     */
    fun build(body: Builder.() -> Unit): TtpChargeAttemptChangedResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
