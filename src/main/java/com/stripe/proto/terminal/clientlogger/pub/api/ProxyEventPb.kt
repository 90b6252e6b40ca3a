/*
 * Holds one queued event: an optional reported event, an optional result and a uuid string, and
 * converts it to and from protobuf bytes through the companion ADAPTER. Instances are immutable,
 * so changes go through copy or through newBuilder, which seeds a Builder that build turns back
 * into an equal message. encodedSize, both encode methods and decode must agree on tags 1, 2 and
 * 3. ReportEventRequest reuses this adapter for each element of its list. Bytes under tags this
 * schema does not know survive a decode–encode round trip as unknownFields.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * An event queued for upload, with the uuid it is stored and deduplicated by.
 */
public class ProxyEventPb(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ReportedEventPb#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val event: ReportedEventPb? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.EventResultPb#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val eventResult: EventResultPb? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val uuid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxyEventPb, ProxyEventPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying unknownFields into the builder keeps fields from a newer schema when a message is
   * rebuilt; without this step build would drop them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.eventResult = eventResult
    builder.uuid = uuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared too, so two messages with the same known values but different
   * unread bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyEventPb) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (eventResult != other.eventResult) return false
    if (uuid != other.uuid) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose hash works out to 0 is recomputed on every call. Each field is folded in with a
   * multiplier of 37, and an absent message counts as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (eventResult?.hashCode() ?: 0)
      result = result * 37 + uuid.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null message fields are left out, but uuid is always printed, even when empty; sanitize
   * escapes characters that would confuse the braces-and-commas layout.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (eventResult != null) result += """eventResult=$eventResult"""
    result += """uuid=${sanitize(uuid)}"""
    return result.joinToString(prefix = "ProxyEventPb{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(uuid = other) changes only the uuid and
   * keeps the unknown fields.
   */
  public fun copy(
    event: ReportedEventPb? = this.event,
    eventResult: EventResultPb? = this.eventResult,
    uuid: String = this.uuid,
    unknownFields: ByteString = this.unknownFields,
  ): ProxyEventPb = ProxyEventPb(event, eventResult, uuid, unknownFields)

  /**
   * Its fields start at the same defaults as the constructor, so an untouched Builder builds a
   * message equal to ProxyEventPb().
   */
  public class Builder : Message.Builder<ProxyEventPb, Builder>() {
    @JvmField
    public var event: ReportedEventPb? = null

    @JvmField
    public var eventResult: EventResultPb? = null

    @JvmField
    public var uuid: String = ""

    public fun event(event: ReportedEventPb?): Builder {
      this.event = event
      return this
    }

    public fun eventResult(eventResult: EventResultPb?): Builder {
      this.eventResult = eventResult
      return this
    }

    public fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    override fun build(): ProxyEventPb = ProxyEventPb(
      event = event,
      eventResult = eventResult,
      uuid = uuid,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProxyEventPb> = object : ProtoAdapter<ProxyEventPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxyEventPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      // Must match the bytes encode writes. Null messages add nothing, and an empty uuid is
      // skipped because proto3 omits identity values. For uuid "abc" the field costs 5 bytes: one
      // key byte (tag 3, length-delimited), one length byte and three data bytes.
      override fun encodedSize(`value`: ProxyEventPb): Int {
        var size = value.unknownFields.size
        size += ReportedEventPb.ADAPTER.encodedSizeWithTag(1, value.event)
        size += EventResultPb.ADAPTER.encodedSizeWithTag(2, value.eventResult)
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxyEventPb) {
        ReportedEventPb.ADAPTER.encodeWithTag(writer, 1, value.event)
        EventResultPb.ADAPTER.encodeWithTag(writer, 2, value.eventResult)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // the forward encoder; both yield tags 1, 2, 3 followed by unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxyEventPb) {
        writer.writeBytes(value.unknownFields)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        EventResultPb.ADAPTER.encodeWithTag(writer, 2, value.eventResult)
        ReportedEventPb.ADAPTER.encodeWithTag(writer, 1, value.event)
      }

      // Locals start at the defaults, so absent tags decode to null or an empty uuid. A repeated
      // tag overwrites the earlier value, and forEachTag returns whatever readUnknownField
      // collected as the unknown-field bytes.
      override fun decode(reader: ProtoReader): ProxyEventPb {
        var event: ReportedEventPb? = null
        var eventResult: EventResultPb? = null
        var uuid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = ReportedEventPb.ADAPTER.decode(reader)
            2 -> eventResult = EventResultPb.ADAPTER.decode(reader)
            3 -> uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyEventPb(
          event = event,
          eventResult = eventResult,
          uuid = uuid,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknown fields are dropped because
      // their content cannot be inspected; uuid passes through unchanged.
      override fun redact(`value`: ProxyEventPb): ProxyEventPb = value.copy(
        event = value.event?.let(ReportedEventPb.ADAPTER::redact),
        eventResult = value.eventResult?.let(EventResultPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only shortcut, hidden from Java by JvmSynthetic: ProxyEventPb.build { uuid = id }
     * configures a fresh Builder and builds it.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ProxyEventPb = Builder().apply(body).build()
  }
}
