/*
 * Holds a proto3 message of three strings describing a device event record (code, record
 * timestamp, firmware version), plus any wire bytes it did not recognize, together with the Wire
 * adapter that converts it to and from bytes. Instances are read-only, so changes go through copy,
 * newBuilder or the Builder. The companion ADAPTER sizes, encodes (forward or reverse) and decodes
 * the message. An empty string is never written, so an empty field and a missing field decode to
 * the same value. Unknown tags found while decoding are kept and written back after the known
 * fields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field defaults to "", the proto3 identity value. OMIT_IDENTITY means the adapter skips a
 * field whose value equals that default.
 */
class EventRecordEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "eventCode",
    schemaIndex = 0
  )
  val event_code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "recordTimestamp",
    schemaIndex = 1
  )
  val record_timestamp: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "firmwareVersion",
    schemaIndex = 2
  )
  val firmware_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EventRecordEvent, EventRecordEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the preserved unknown bytes, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_code = event_code
    builder.record_timestamp = record_timestamp
    builder.firmware_version = firmware_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventRecordEvent) return false
    // Unknown bytes take part in equality, so two messages with the same three strings but
    // different preserved unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_code != other.event_code) return false
    if (record_timestamp != other.record_timestamp) return false
    if (firmware_version != other.firmware_version) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The result folds in order as ((u*37 + e)*37 + r)*37 + f, where u is the unknown-fields
      // hash and e, r and f are the three string hashes.
      result = result * 37 + event_code.hashCode()
      result = result * 37 + record_timestamp.hashCode()
      result = result * 37 + firmware_version.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value is passed through Wire's sanitize before being joined into
    // EventRecordEvent{event_code=..., record_timestamp=..., firmware_version=...}.
    result += """event_code=${sanitize(event_code)}"""
    result += """record_timestamp=${sanitize(record_timestamp)}"""
    result += """firmware_version=${sanitize(firmware_version)}"""
    return result.joinToString(prefix = "EventRecordEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including the unknown bytes.
   */
  fun copy(
    event_code: String = this.event_code,
    record_timestamp: String = this.record_timestamp,
    firmware_version: String = this.firmware_version,
    unknownFields: ByteString = this.unknownFields
  ): EventRecordEvent = EventRecordEvent(event_code, record_timestamp, firmware_version,
      unknownFields)

  class Builder : Message.Builder<EventRecordEvent, Builder>() {
    @JvmField
    var event_code: String = ""

    @JvmField
    var record_timestamp: String = ""

    @JvmField
    var firmware_version: String = ""

    fun event_code(event_code: String): Builder {
      this.event_code = event_code
      return this
    }

    fun record_timestamp(record_timestamp: String): Builder {
      this.record_timestamp = record_timestamp
      return this
    }

    fun firmware_version(firmware_version: String): Builder {
      this.firmware_version = firmware_version
      return this
    }

    // Attaches the unknown bytes gathered through addUnknownFields, for example those copied in by
    // newBuilder.
    override fun build(): EventRecordEvent = EventRecordEvent(
      event_code = event_code,
      record_timestamp = record_timestamp,
      firmware_version = firmware_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EventRecordEvent> = object : ProtoAdapter<EventRecordEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventRecordEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/device/event_record.proto"
    ) {
      override fun encodedSize(`value`: EventRecordEvent): Int {
        // Must match what encode writes. For example, event_code "abc" adds 5 bytes: one key byte
        // for tag 1, one length byte and three data bytes.
        var size = value.unknownFields.size
        if (value.event_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_code)
        if (value.record_timestamp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.record_timestamp)
        if (value.firmware_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.firmware_version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EventRecordEvent) {
        if (value.event_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_code)
        if (value.record_timestamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.record_timestamp)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.firmware_version)
        // Unknown bytes go after the known fields, so they are placed at the end of the re-encoded
        // message.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end backward, so the steps run in the
      // opposite order to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: EventRecordEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.firmware_version)
        if (value.record_timestamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.record_timestamp)
        if (value.event_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_code)
      }

      override fun decode(reader: ProtoReader): EventRecordEvent {
        // Locals start at "" so that absent tags decode to the defaults. If a tag appears more
        // than once, the last value read wins.
        var event_code: String = ""
        var record_timestamp: String = ""
        var firmware_version: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_code = ProtoAdapter.STRING.decode(reader)
            2 -> record_timestamp = ProtoAdapter.STRING.decode(reader)
            3 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventRecordEvent(
          event_code = event_code,
          record_timestamp = record_timestamp,
          firmware_version = firmware_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the three strings stay as they are.
      override fun redact(`value`: EventRecordEvent): EventRecordEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then builds it, for example EventRecordEvent.build {
     * event_code = "x" }.
     */
    fun build(body: Builder.() -> Unit): EventRecordEvent = Builder().apply(body).build()
  }
}
