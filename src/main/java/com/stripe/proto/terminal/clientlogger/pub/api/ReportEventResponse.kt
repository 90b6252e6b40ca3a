/*
 * A message with no known fields: equality, hashing, copying and building all act only on the
 * unknown-field bytes, so two responses are equal exactly when those bytes match. Its adapter
 * reports the raw byte count as the encoded size and writes the bytes back unchanged.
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
 * The client logger's answer to a batch of proxy events. No caller reads its content, so it declares no fields;
 * received bytes are kept as unknown fields.
 */
public class ReportEventResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportEventResponse, ReportEventResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportEventResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes only the unknown-field bytes and caches the result; a value of 0 triggers
   * recomputation.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints ReportEventResponse{}, since there are no known fields to list.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ReportEventResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ReportEventResponse = ReportEventResponse(unknownFields)

  public class Builder : Message.Builder<ReportEventResponse, Builder>() {
    override fun build(): ReportEventResponse = ReportEventResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportEventResponse> = object : ProtoAdapter<ReportEventResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportEventResponse::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportEventResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      // The size is just the unknown-field byte count; a response built with no input encodes to
      // zero bytes.
      override fun encodedSize(`value`: ReportEventResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writing the stored bytes verbatim returns a decoded response unchanged.
      override fun encode(writer: ProtoWriter, `value`: ReportEventResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportEventResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls to the else branch, so all content ends up in unknownFields.
      override fun decode(reader: ProtoReader): ReportEventResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportEventResponse(
          unknownFields = unknownFields
        )
      }

      // Removing unknown fields removes everything, so a redacted response is always empty.
      override fun redact(`value`: ReportEventResponse): ReportEventResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder shortcut; the lambda can only add unknown fields, since the Builder
     * declares no others.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReportEventResponse = Builder().apply(body).build()
  }
}
