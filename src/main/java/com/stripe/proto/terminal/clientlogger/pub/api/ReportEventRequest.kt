/*
 * Wraps a list of ProxyEventPb as one upload message and converts it to and from protobuf bytes.
 * Each element is written as its own tag-1 record through ProxyEventPb.ADAPTER. decode appends
 * elements in the order their records arrive, so list order survives a round trip. An empty list
 * encodes to no bytes at all.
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
 * Uploads a batch of events.
 */
public class ReportEventRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  @JvmField
  public val events: List<ProxyEventPb> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportEventRequest, ReportEventRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives this message's list reference.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.events = events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality compares elements pairwise in order, so the same events in a different order
   * make the requests unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportEventRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (events != other.events) return false
    return true
  }

  /**
   * The list's own hash covers order and element hashes; the combined value is cached after the
   * first call.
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
   * An empty list prints as ReportEventRequest{} with nothing between the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "ReportEventRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    events: List<ProxyEventPb> = this.events,
    unknownFields: ByteString = this.unknownFields,
  ): ReportEventRequest = ReportEventRequest(events, unknownFields)

  /**
   * The events function rejects null elements through checkElementsNotNull; assigning the public
   * events field directly skips that check.
   */
  public class Builder : Message.Builder<ReportEventRequest, Builder>() {
    @JvmField
    public var events: List<ProxyEventPb> = emptyList()

    public fun events(events: List<ProxyEventPb>): Builder {
      checkElementsNotNull(events)
      this.events = events
      return this
    }

    override fun build(): ReportEventRequest = ReportEventRequest(
      events = events,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportEventRequest> = object : ProtoAdapter<ReportEventRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportEventRequest::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      // Message elements are never packed, so each pays its own key and length: two 10-byte events
      // cost 2 × (1 + 1 + 10) = 24 bytes.
      override fun encodedSize(`value`: ReportEventRequest): Int {
        var size = value.unknownFields.size
        size += ProxyEventPb.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportEventRequest) {
        ProxyEventPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields are written first because the reverse writer emits them last.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportEventRequest) {
        writer.writeBytes(value.unknownFields)
        ProxyEventPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      // Each tag-1 record adds one element, even when records of other tags sit between them.
      override fun decode(reader: ProtoReader): ReportEventRequest {
        val events = mutableListOf<ProxyEventPb>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> events.add(ProxyEventPb.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportEventRequest(
          events = events,
          unknownFields = unknownFields
        )
      }

      // Each element goes through ProxyEventPb's redaction, which keeps its uuid; unknown fields
      // at this level are dropped.
      override fun redact(`value`: ReportEventRequest): ReportEventRequest = value.copy(
        events = value.events.redactElements(ProxyEventPb.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder shortcut, hidden from Java callers.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReportEventRequest = Builder().apply(body).build()
  }
}
