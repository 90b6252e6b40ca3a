/*
 * Represents a proto3 request message with no declared fields, so its only content is whatever
 * unknown-field bytes it was built or decoded with. ADAPTER passes those bytes through untouched
 * on encode and decode, and equals, hashCode and copy all work on them alone.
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

class TtpDisconnectReaderRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpDisconnectReaderRequest, TtpDisconnectReaderRequest.Builder>(ADAPTER, unknownFields)
    {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two requests are equal exactly when their retained unknown bytes match, so any two default
   * instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpDisconnectReaderRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached in the base-class field; the ByteString hash is the whole result.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list stays empty, so this always returns "TtpDisconnectReaderRequest{}", whatever unknown
   * bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpDisconnectReaderRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): TtpDisconnectReaderRequest =
      TtpDisconnectReaderRequest(unknownFields)

  class Builder : Message.Builder<TtpDisconnectReaderRequest, Builder>() {
    override fun build(): TtpDisconnectReaderRequest = TtpDisconnectReaderRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpDisconnectReaderRequest> =
        object : ProtoAdapter<TtpDisconnectReaderRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpDisconnectReaderRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpDisconnectReaderRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // The size is just the retained unknown byte count, so a default instance encodes to zero
      // bytes.
      override fun encodedSize(value: TtpDisconnectReaderRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpDisconnectReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpDisconnectReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // With no known tags, every field read goes to readUnknownField and is kept.
      override fun decode(reader: ProtoReader): TtpDisconnectReaderRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TtpDisconnectReaderRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to the default one.
      override fun redact(value: TtpDisconnectReaderRequest): TtpDisconnectReaderRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers write build { } to get an instance from a fresh Builder.
     */
    inline fun build(body: TtpDisconnectReaderRequest.Builder.() -> kotlin.Unit):
        TtpDisconnectReaderRequest = TtpDisconnectReaderRequest.Builder().apply(body).build()
  }
}
