/*
 * Wraps an ordered list of spans for upload. Each span is written as its own tag-1 record through
 * ProxySpanPb.ADAPTER, and decoding appends one span per tag-1 record, so list order matches wire
 * order. Unknown tags are gathered into a separate buffer, and both encoders emit them after the
 * spans. Builder.spans(...) rejects null elements, but assigning the builder field directly skips
 * that check, as newBuilder and the build { } helper can.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Uploads a batch of trace spans.
 */
public class ReportTraceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  @JvmField
  public val spans: List<ProxySpanPb> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportTraceRequest, ReportTraceRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.spans = spans
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportTraceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (spans != other.spans) return false
    return true
  }

  /**
   * Folds the span list into the unknown-field hash with a factor of 37 and caches the result.
   * With no spans and no unknown bytes the value is 1 * 37 + 1 = 38, since an empty list hashes to
   * 1.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + spans.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty span list is left out, giving ReportTraceRequest{}.
    if (spans.isNotEmpty()) result += """spans=$spans"""
    return result.joinToString(prefix = "ReportTraceRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    spans: List<ProxySpanPb> = this.spans,
    unknownFields: ByteString = this.unknownFields,
  ): ReportTraceRequest = ReportTraceRequest(spans, unknownFields)

  public class Builder : Message.Builder<ReportTraceRequest, Builder>() {
    @JvmField
    public var spans: List<ProxySpanPb> = emptyList()

    public fun spans(spans: List<ProxySpanPb>): Builder {
      // Throws if any element is null, before the list is stored.
      checkElementsNotNull(spans)
      this.spans = spans
      return this
    }

    override fun build(): ReportTraceRequest = ReportTraceRequest(
      spans = spans,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportTraceRequest> = object : ProtoAdapter<ReportTraceRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportTraceRequest::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ReportTraceRequest): Int {
        var size = value.unknownFields.size
        // asRepeated sizes every span with its own tag and length prefix, and an empty list
        // contributes 0 bytes.
        size += ProxySpanPb.ADAPTER.asRepeated().encodedSizeWithTag(1, value.spans)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportTraceRequest) {
        ProxySpanPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.spans)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the fields in reverse order
      // therefore produces the same layout as the forward encoder: spans first, then unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportTraceRequest) {
        writer.writeBytes(value.unknownFields)
        ProxySpanPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.spans)
      }

      override fun decode(reader: ProtoReader): ReportTraceRequest {
        val spans = mutableListOf<ProxySpanPb>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record holds one span, so repeated records accumulate rather than
            // overwrite.
            1 -> spans.add(ProxySpanPb.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportTraceRequest(
          spans = spans,
          unknownFields = unknownFields
        )
      }

      // Redaction of each span is delegated to ProxySpanPb.ADAPTER, and the unknown bytes are
      // discarded.
      override fun redact(`value`: ReportTraceRequest): ReportTraceRequest = value.copy(
        spans = value.spans.redactElements(ProxySpanPb.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReportTraceRequest = Builder().apply(body).build()
  }
}
