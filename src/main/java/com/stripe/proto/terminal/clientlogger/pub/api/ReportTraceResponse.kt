/*
 * Represents a reply with no fields, so everything received is treated as unknown and kept.
 * Decoding pushes each tag through readUnknownField, and encoding writes the collected bytes back.
 * equals, hashCode, copy and the builder carry only that buffer, so two replies are equal exactly
 * when their unknown bytes match.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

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
 * The client logger's answer to a batch of trace spans. No caller reads its content, so it declares no fields;
 * received bytes are kept as unknown fields.
 */
public class ReportTraceResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportTraceResponse, ReportTraceResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown bytes into the builder lets newBuilder().build() reproduce an equal reply.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportTraceResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the hash cached on the base Message. Because 0 marks an uncomputed value, a buffer
    // whose hash is 0 is hashed again on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // With no declared fields the string is always ReportTraceResponse{}, regardless of any
    // unknown bytes.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ReportTraceResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ReportTraceResponse = ReportTraceResponse(unknownFields)

  public class Builder : Message.Builder<ReportTraceResponse, Builder>() {
    override fun build(): ReportTraceResponse = ReportTraceResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportTraceResponse> = object : ProtoAdapter<ReportTraceResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportTraceResponse::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ReportTraceResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportTraceResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one block to write, reverse and forward encoding emit identical output.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportTraceResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportTraceResponse {
        // Every tag lands in the unknown-field buffer that forEachTag returns once the message
        // ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportTraceResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the buffer, so the result encodes to zero bytes.
      override fun redact(`value`: ReportTraceResponse): ReportTraceResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReportTraceResponse = Builder().apply(body).build()
  }
}
