/*
 * Holds a reply whose only content is whatever the peer sent. Decoding routes every tag into the
 * unknown-field buffer, and both encoders write that buffer back out, so received fields survive a
 * decode and re-encode. The builder, copy and redact all pass through the single unknownFields
 * constructor argument, and equality and hashing depend on nothing else.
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
 * The client logger's answer to a batch of observability data. No caller reads its content, so it declares no fields;
 * received bytes are kept as unknown fields.
 */
public class ReportObservabilityDataResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportObservabilityDataResponse, ReportObservabilityDataResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the received unknown bytes so that build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportObservabilityDataResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message with no unknown bytes hashes to the empty ByteString's content hash, 1. A result
    // that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // There are no declared fields to list, so the text is always
    // ReportObservabilityDataResponse{}, even when unknown bytes are present.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ReportObservabilityDataResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ReportObservabilityDataResponse = ReportObservabilityDataResponse(unknownFields)

  public class Builder : Message.Builder<ReportObservabilityDataResponse, Builder>() {
    override fun build(): ReportObservabilityDataResponse = ReportObservabilityDataResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportObservabilityDataResponse> = object : ProtoAdapter<ReportObservabilityDataResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportObservabilityDataResponse::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ReportObservabilityDataResponse): Int {
        // The encoded size is just the number of retained unknown bytes, which is 0 for a default
        // instance.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportObservabilityDataResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportObservabilityDataResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportObservabilityDataResponse {
        // forEachTag reads tags until the message ends and returns every field passed to
        // readUnknownField as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportObservabilityDataResponse(
          unknownFields = unknownFields
        )
      }

      // Redacting drops the unknown bytes, leaving an instance equal to the default one.
      override fun redact(`value`: ReportObservabilityDataResponse): ReportObservabilityDataResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReportObservabilityDataResponse = Builder().apply(body).build()
  }
}
