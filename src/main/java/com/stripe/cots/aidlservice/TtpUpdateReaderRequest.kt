/*
 * Defines a proto3 request message with no declared fields, encoded with Wire, whose only state is
 * unknownFields. decode keeps every incoming tag as raw bytes, both encode overrides write those
 * bytes back verbatim, and redact empties them.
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

/**
 * Two instances are equal exactly when their unknown bytes match, so any redacted instance equals
 * a fresh one.
 */
class TtpUpdateReaderRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpUpdateReaderRequest, TtpUpdateReaderRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpUpdateReaderRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in the inherited slot, where a stored 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list is never filled, so the output is always TtpUpdateReaderRequest{} and never shows the
   * unknown bytes.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpUpdateReaderRequest{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): TtpUpdateReaderRequest =
      TtpUpdateReaderRequest(unknownFields = unknownFields)

  class Builder : Message.Builder<TtpUpdateReaderRequest, Builder>() {
    override fun build(): TtpUpdateReaderRequest = TtpUpdateReaderRequest(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpUpdateReaderRequest> = object :
        ProtoAdapter<TtpUpdateReaderRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpUpdateReaderRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpUpdateReaderRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // The size is just the unknown bytes, so a default instance encodes to zero bytes.
      override fun encodedSize(value: TtpUpdateReaderRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpUpdateReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpUpdateReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpUpdateReaderRequest {
        // Every tag goes to readUnknownField, so any input is kept as raw bytes and written back
        // unchanged by encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TtpUpdateReaderRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: TtpUpdateReaderRequest): TtpUpdateReaderRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Same builder DSL entry point as the other messages, though this builder has no fields to
     * set.
     */
    inline fun build(body: Builder.() -> Unit): TtpUpdateReaderRequest = Builder().apply(body).build()
  }
}
