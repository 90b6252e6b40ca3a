/*
 * Carries a list of LogEvent records as one upload message and converts it to and from protobuf
 * bytes. Every element becomes a separate tag-1 record encoded by LogEvent.ADAPTER. Decoding
 * rebuilds the list in arrival order. A message with no events and no unknown fields encodes to
 * zero bytes and decodes back to an empty list.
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
 * Uploads a batch of log records.
 */
public class ReportLogEventsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.LogEvent#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  @JvmField
  public val events: List<LogEvent> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportLogEventsRequest, ReportLogEventsRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands the same list reference and the unknown fields to the builder, so build returns an equal
   * request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.events = events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Events are compared as ordered lists, and unknown fields must match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportLogEventsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (events != other.events) return false
    return true
  }

  /**
   * The hash mixes the unknown fields with the list hash (×37) and is cached while nonzero.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + events.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The events entry appears only when the list has elements.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "ReportLogEventsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    events: List<LogEvent> = this.events,
    unknownFields: ByteString = this.unknownFields,
  ): ReportLogEventsRequest = ReportLogEventsRequest(events, unknownFields)

  /**
   * Use the events function rather than the field to get the null-element check.
   */
  public class Builder : Message.Builder<ReportLogEventsRequest, Builder>() {
    @JvmField
    public var events: List<LogEvent> = emptyList()

    // Throws if any element is null, so a null cannot reach encoding.
    public fun events(events: List<LogEvent>): Builder {
      checkElementsNotNull(events)
      this.events = events
      return this
    }

    override fun build(): ReportLogEventsRequest = ReportLogEventsRequest(
      events = events,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportLogEventsRequest> = object : ProtoAdapter<ReportLogEventsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportLogEventsRequest::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ReportLogEventsRequest): Int {
        var size = value.unknownFields.size
        // Each LogEvent costs a one-byte key (for tag 1), its length as a varint and its body;
        // three 5-byte events total 3 × 7 = 21 bytes.
        size += LogEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportLogEventsRequest) {
        LogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields come first because this writer fills its buffer from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportLogEventsRequest) {
        writer.writeBytes(value.unknownFields)
        LogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      // A fresh mutable list collects one element per tag-1 record; other tags go to
      // unknownFields.
      override fun decode(reader: ProtoReader): ReportLogEventsRequest {
        val events = mutableListOf<LogEvent>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> events.add(LogEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportLogEventsRequest(
          events = events,
          unknownFields = unknownFields
        )
      }

      // Each LogEvent is passed through its adapter's redact, then unknown fields are cleared.
      override fun redact(`value`: ReportLogEventsRequest): ReportLogEventsRequest = value.copy(
        events = value.events.redactElements(LogEvent.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only shortcut for configuring and building a request in one expression.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReportLogEventsRequest = Builder().apply(body).build()
  }
}
