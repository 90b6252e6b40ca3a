/*
 * Models a proto3 message that carries one boolean flag as field 1, and converts it to and from
 * protobuf bytes through the companion ADAPTER. Decoding reads field 1 and keeps every other tag
 * as raw unknownFields bytes. Encoding writes those bytes back, so data this class does not know
 * about still round-trips. Instances cannot be changed: Builder, copy and newBuilder each yield or
 * seed a separate object. Equality and hashing cover both the flag and the unknown bytes.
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
import kotlin.Unit
import okio.ByteString

/**
 * canceled defaults to false, the proto3 identity value; with OMIT_IDENTITY a false flag is not
 * written, so an absent field and an explicit false decode the same way.
 */
class TtpHandleNonCardPaymentMethodConfirmationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val canceled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpHandleNonCardPaymentMethodConfirmationResponse,
    TtpHandleNonCardPaymentMethodConfirmationResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Carrying over the unknown bytes lets build() on this Builder return an instance equal to this
   * one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.canceled = canceled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpHandleNonCardPaymentMethodConfirmationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (canceled != other.canceled) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed; a message whose
    // hash really is 0 is recomputed on every call. For example, with empty unknown bytes hashing
    // to h and canceled true, the result is h * 37 + 1231.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + canceled.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """canceled=$canceled"""
    return result.joinToString(prefix = "TtpHandleNonCardPaymentMethodConfirmationResponse{", separator = ", ", postfix = "}")
  }

  fun copy(canceled: Boolean = this.canceled, unknownFields: ByteString = this.unknownFields):
      TtpHandleNonCardPaymentMethodConfirmationResponse =
      TtpHandleNonCardPaymentMethodConfirmationResponse(canceled, unknownFields)

  class Builder :
      Message.Builder<TtpHandleNonCardPaymentMethodConfirmationResponse, Builder>() {
    @JvmField
    var canceled: Boolean = false

    fun canceled(canceled: Boolean): Builder {
      this.canceled = canceled
      return this
    }

    override fun build(): TtpHandleNonCardPaymentMethodConfirmationResponse = TtpHandleNonCardPaymentMethodConfirmationResponse(
      canceled = canceled,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpHandleNonCardPaymentMethodConfirmationResponse> =
        object : ProtoAdapter<TtpHandleNonCardPaymentMethodConfirmationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpHandleNonCardPaymentMethodConfirmationResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse",
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(value: TtpHandleNonCardPaymentMethodConfirmationResponse): Int {
        var size = value.unknownFields.size
        // With canceled true this adds 2 bytes, one for the tag and one for the varint value; with
        // false and no unknown fields the message encodes to 0 bytes.
        if (value.canceled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.canceled)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpHandleNonCardPaymentMethodConfirmationResponse) {
        if (value.canceled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.canceled)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so the steps run in the
      // opposite order to the forward encode to give the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: TtpHandleNonCardPaymentMethodConfirmationResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.canceled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.canceled)
      }

      override fun decode(reader: ProtoReader): TtpHandleNonCardPaymentMethodConfirmationResponse {
        var canceled: Boolean = false
        // forEachTag reads to the end of the message and returns the bytes gathered by
        // readUnknownField. If field 1 appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> canceled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpHandleNonCardPaymentMethodConfirmationResponse(
          canceled = canceled,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; canceled is kept as it is.
      override fun redact(value: TtpHandleNonCardPaymentMethodConfirmationResponse): TtpHandleNonCardPaymentMethodConfirmationResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda sets fields on a fresh Builder, for example build { canceled = true }.
     */
    inline fun build(body: Builder.() -> Unit): TtpHandleNonCardPaymentMethodConfirmationResponse = Builder().apply(body).build()
  }
}
