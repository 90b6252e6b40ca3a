/*
 * Represents a proto3 response message with no declared fields, whose sole content is any
 * unknown-field bytes carried from construction or decoding. ADAPTER copies those bytes straight
 * through in both directions, and equality, hashing and copy depend on nothing else.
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

class TtpDisconnectReaderResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpDisconnectReaderResponse, TtpDisconnectReaderResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the unknown bytes, so every instance without them equals every other.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpDisconnectReaderResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed afresh on each call from the unknown bytes rather than cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * No fields are ever added, so the text is always "TtpDisconnectReaderResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpDisconnectReaderResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): TtpDisconnectReaderResponse =
      TtpDisconnectReaderResponse(unknownFields)

  class Builder :
      Message.Builder<TtpDisconnectReaderResponse, Builder>() {
    override fun build(): TtpDisconnectReaderResponse = TtpDisconnectReaderResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpDisconnectReaderResponse> =
        object : ProtoAdapter<TtpDisconnectReaderResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpDisconnectReaderResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpDisconnectReaderResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Matches what both encode overloads write: the unknown bytes and nothing more, zero for a
      // default instance.
      override fun encodedSize(value: TtpDisconnectReaderResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpDisconnectReaderResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpDisconnectReaderResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag met is unknown here, so readUnknownField stores it and the collected bytes become
      // the instance's content.
      override fun decode(reader: ProtoReader): TtpDisconnectReaderResponse {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TtpDisconnectReaderResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction removes the only content this message has, leaving an instance equal to the
      // default one.
      override fun redact(value: TtpDisconnectReaderResponse): TtpDisconnectReaderResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs body on a new Builder before building; an empty body gives the default instance.
     */
    inline fun build(body: TtpDisconnectReaderResponse.Builder.() -> kotlin.Unit):
        TtpDisconnectReaderResponse = TtpDisconnectReaderResponse.Builder().apply(body).build()
  }
}
