/*
 * A protobuf request message with no declared fields. Its only state is the unknown-field bytes,
 * which are kept when it is decoded, re-encoded, copied or rebuilt. ADAPTER encodes just those
 * bytes, so a message with none takes zero bytes on the wire. Instances can be made directly,
 * through the Builder, or with the companion build function.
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

class TtpDiscoverReaderRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpDiscoverReaderRequest, TtpDiscoverReaderRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpDiscoverReaderRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is recomputed on each call, with no caching. Two messages with no unknown fields hash
   * the same as ByteString.EMPTY.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The string is always the same. Unknown fields are left out, so messages that differ in equals
   * can print identically.
   */
  override fun toString(): String = "TtpDiscoverReaderRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): TtpDiscoverReaderRequest =
      TtpDiscoverReaderRequest(unknownFields)

  class Builder : Message.Builder<TtpDiscoverReaderRequest, Builder>() {
    override fun build(): TtpDiscoverReaderRequest =
        TtpDiscoverReaderRequest(unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpDiscoverReaderRequest> = object :
        ProtoAdapter<TtpDiscoverReaderRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          TtpDiscoverReaderRequest::class,
          "type.googleapis.com/com.stripe.cots.aidlservice.TtpDiscoverReaderRequest",
          Syntax.PROTO_3,
          null,
          "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
        ) {
      // There are no declared fields, so the size is exactly the byte count of unknownFields, and
      // 0 for an empty request.
      override fun encodedSize(value: TtpDiscoverReaderRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpDiscoverReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpDiscoverReaderRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpDiscoverReaderRequest {
        // Every tag is treated as unknown and stored, so fields from a newer schema are kept and
        // written back out by encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TtpDiscoverReaderRequest(unknownFields = unknownFields)
      }

      // Dropping the unknown bytes leaves a request equal to a default TtpDiscoverReaderRequest().
      override fun redact(value: TtpDiscoverReaderRequest): TtpDiscoverReaderRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): TtpDiscoverReaderRequest = Builder().apply(body).build()
  }
}
