/*
 * Represents a protobuf message with no declared fields. Its whole content is the unknown-field
 * bytes that decode collects. Those bytes are compared by equals, mixed into hashCode, carried by
 * copy and newBuilder, and written back verbatim by either encoder, so bytes received from the
 * relay can be forwarded unchanged. toString never shows the content. redact strips it, leaving an
 * empty message.
 */
package com.stripe.proto.iot_relay.pub.api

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
 * The reader's answer carried in an IoT relay response. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class ReaderResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderResponse, ReaderResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // This reads the hash cached in the Message base. It is computed only while the cache holds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The field list is always empty, so the result is always ReaderResponse{}.
    return result.joinToString(prefix = "ReaderResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ReaderResponse = ReaderResponse(unknownFields)

  public class Builder : Message.Builder<ReaderResponse, Builder>() {
    override fun build(): ReaderResponse = ReaderResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReaderResponse> = object : ProtoAdapter<ReaderResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ReaderResponse::class,
      "type.googleapis.com/com.stripe.proto.iot_relay.pub.api.ReaderResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/iot_relay/pub/api/reader_response.proto"
    ) {
      override fun encodedSize(`value`: ReaderResponse): Int {
        // Because nothing but unknown bytes is written, the encoded size is exactly their length,
        // and an empty response encodes to 0 bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReaderResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single write step, the forward and reverse encoders produce identical output.
      override fun encode(writer: ReverseProtoWriter, `value`: ReaderResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReaderResponse {
        // No tag has a case of its own, so every field read here is preserved as unknown bytes in
        // the order it arrived.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction discards the unknown bytes, so a redacted response equals a freshly constructed
      // one.
      override fun redact(`value`: ReaderResponse): ReaderResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReaderResponse = Builder().apply(body).build()
  }
}
