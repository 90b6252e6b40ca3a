/*
 * Defines a Wire proto3 message with three string fields about a device reset: `reset_reason`,
 * `bootup_time` and `device_time`. Instances are immutable, and changes go through `newBuilder()`,
 * `copy()` or the companion `build` block. The companion `ADAPTER` turns instances into bytes and
 * back. Fields equal to the empty string are left off the wire, and tags the decoder does not know
 * are kept in `unknownFields`, so they survive a decode-then-encode round trip.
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
import java.io.IOException
import okio.ByteString

/**
 * Each field defaults to "", and OMIT_IDENTITY means that default is not written, so a decoded
 * message cannot tell a missing field from an empty one.
 */
class ResetEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "resetReason",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val reset_reason: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "bootupTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val bootup_time: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val device_time: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ResetEvent, ResetEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes as well, so calling build() on an untouched builder gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reset_reason = reset_reason
    builder.bootup_time = bootup_time
    builder.device_time = device_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResetEvent) return false
    // Unknown bytes take part in equality, so two messages with the same three strings but
    // different extra tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (reset_reason != other.reset_reason) return false
    if (bootup_time != other.bootup_time) return false
    if (device_time != other.device_time) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reset_reason.hashCode()
      result = result * 37 + bootup_time.hashCode()
      result = result * 37 + device_time.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value passes through sanitize before it goes into the text, so strings with special
    // characters do not break the braces-and-commas layout.
    result += """reset_reason=${sanitize(reset_reason)}"""
    result += """bootup_time=${sanitize(bootup_time)}"""
    result += """device_time=${sanitize(device_time)}"""
    return result.joinToString(prefix = "ResetEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including its unknown bytes.
   */
  fun copy(
    reset_reason: String = this.reset_reason,
    bootup_time: String = this.bootup_time,
    device_time: String = this.device_time,
    unknownFields: ByteString = this.unknownFields,
  ): ResetEvent = ResetEvent(reset_reason, bootup_time, device_time, unknownFields)

  class Builder : Message.Builder<ResetEvent, Builder>() {
    @JvmField
    var reset_reason: String = ""

    @JvmField
    var bootup_time: String = ""

    @JvmField
    var device_time: String = ""

    fun reset_reason(reset_reason: String) = apply {
      this.reset_reason = reset_reason
    }

    fun bootup_time(bootup_time: String) = apply {
      this.bootup_time = bootup_time
    }

    fun device_time(device_time: String) = apply {
      this.device_time = device_time
    }

    override fun build(): ResetEvent = ResetEvent(
      reset_reason = reset_reason,
      bootup_time = bootup_time,
      device_time = device_time,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResetEvent> = object : ProtoAdapter<ResetEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResetEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.device.ResetEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/device/reset_event_model.proto"
    ) {
      override fun encodedSize(`value`: ResetEvent): Int {
        var size = value.unknownFields.size
        // This must skip exactly the fields encode skips, or the length prefix written for this
        // message would not match its bytes; for example, a reset_reason of "ab" adds 1 tag byte,
        // 1 length byte and 2 data bytes, so 4.
        if (value.reset_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reset_reason)
        if (value.bootup_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bootup_time)
        if (value.device_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_time)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ResetEvent) {
        if (value.reset_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reset_reason)
        if (value.bootup_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bootup_time)
        if (value.device_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_time)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order
      // (unknown bytes, then tags 3, 2, 1) to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ResetEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.device_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_time)
        if (value.bootup_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bootup_time)
        if (value.reset_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reset_reason)
      }

      override fun decode(reader: ProtoReader): ResetEvent {
        var reset_reason: String = ""
        var bootup_time: String = ""
        var device_time: String = ""
        // forEachTag returns the raw bytes of every tag sent to readUnknownField, and if a known
        // tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reset_reason = ProtoAdapter.STRING.decode(reader)
            2 -> bootup_time = ProtoAdapter.STRING.decode(reader)
            3 -> device_time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResetEvent(
          reset_reason = reset_reason,
          bootup_time = bootup_time,
          device_time = device_time,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; the three string fields are kept as they are.
      override fun redact(`value`: ResetEvent): ResetEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the caller's block on a fresh Builder, then builds, so any field the block does not set
     * stays "".
     */
    fun build(body: Builder.() -> Unit): ResetEvent {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
