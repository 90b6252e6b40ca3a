/*
 * Defines a proto3 message that carries one optional charge attempt under tag 1. The immutable
 * class holds the values, the Builder collects them, and the ProtoAdapter in the companion sizes,
 * writes, reads and redacts them. newBuilder copies an instance into a Builder and build() turns
 * it back into a new instance, while copy gives a changed instance directly. Tags the decoder does
 * not know are kept as raw unknownFields bytes and written back out on encode, so they survive a
 * read-then-write round trip.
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
import okio.ByteString

class TtpChargeAttemptChangedRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val chargeAttempt: TtpChargeAttempt? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpChargeAttemptChangedRequest, TtpChargeAttemptChangedRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.chargeAttempt = chargeAttempt
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpChargeAttemptChangedRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (chargeAttempt != other.chargeAttempt) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and zero means "not yet computed". A
    // message whose hash really is zero is recomputed on each call, which gives the same answer
    // because both inputs are vals.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknownFields hashing to 5 and a null chargeAttempt, the result is 5 * 37 + 0 = 185.
      result = result * 37 + (chargeAttempt?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null chargeAttempt is left out, so an empty message prints as
    // "TtpChargeAttemptChangedRequest{}". Unknown fields are never printed.
    if (chargeAttempt != null) result += """chargeAttempt=$chargeAttempt"""
    return result.joinToString(prefix = "TtpChargeAttemptChangedRequest{", separator = ", ",
        postfix = "}")
  }

  fun copy(chargeAttempt: TtpChargeAttempt? = this.chargeAttempt, unknownFields: ByteString =
      this.unknownFields): TtpChargeAttemptChangedRequest =
      TtpChargeAttemptChangedRequest(chargeAttempt, unknownFields)

  class Builder :
      com.squareup.wire.Message.Builder<TtpChargeAttemptChangedRequest, Builder>() {
    var chargeAttempt: TtpChargeAttempt? = null

    fun chargeAttempt(chargeAttempt: TtpChargeAttempt?): Builder {
      this.chargeAttempt = chargeAttempt
      return this
    }

    override fun build(): TtpChargeAttemptChangedRequest =
        TtpChargeAttemptChangedRequest(chargeAttempt, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpChargeAttemptChangedRequest> = object :
        ProtoAdapter<TtpChargeAttemptChangedRequest>(
      FieldEncoding.LENGTH_DELIMITED,
        TtpChargeAttemptChangedRequest::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttemptChangedRequest",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(value: TtpChargeAttemptChangedRequest): Int {
        var size = value.unknownFields.size
        // An absent attempt adds nothing to the size. A present one adds its tag, its length
        // prefix and its nested bytes.
        if (value.chargeAttempt != null) size += TtpChargeAttempt.ADAPTER.encodedSizeWithTag(1,
            value.chargeAttempt)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpChargeAttemptChangedRequest) {
        if (value.chargeAttempt != null) TtpChargeAttempt.ADAPTER.encodeWithTag(writer, 1,
            value.chargeAttempt)
        // The forward writer emits field 1 first and then the raw unknown bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpChargeAttemptChangedRequest) {
        // The reverse writer fills its buffer from the end, so the steps run in mirror order.
        // Writing the unknown bytes first places them after field 1, which gives the same layout
        // as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.chargeAttempt != null) TtpChargeAttempt.ADAPTER.encodeWithTag(writer, 1,
            value.chargeAttempt)
      }

      override fun decode(reader: ProtoReader): TtpChargeAttemptChangedRequest {
        var chargeAttempt: TtpChargeAttempt? = null
        // forEachTag reads tags until the message ends. It returns whatever readUnknownField
        // collected as the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read replaces the earlier ones.
            1 -> chargeAttempt = TtpChargeAttempt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpChargeAttemptChangedRequest(
          chargeAttempt = chargeAttempt,
          unknownFields = unknownFields
        )
      }

      // Redaction drops every unknown field and passes a present attempt through its own adapter's
      // redact. A null attempt stays null.
      override fun redact(value: TtpChargeAttemptChangedRequest): TtpChargeAttemptChangedRequest =
          value.copy(
        chargeAttempt = value.chargeAttempt?.let(TtpChargeAttempt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set fields in a lambda run against a fresh Builder, for example build {
     * chargeAttempt = x }.
     */
    fun build(body: Builder.() -> Unit): TtpChargeAttemptChangedRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
