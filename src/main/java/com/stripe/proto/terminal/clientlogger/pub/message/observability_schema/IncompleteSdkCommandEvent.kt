/*
 * Defines a proto3 message carrying a single command string and any unrecognised wire bytes, with
 * a builder and a wire adapter. Reading goes through ADAPTER.decode, which fills command and
 * gathers every other tag as unknown bytes. Writing goes through either encode method, and both
 * emit command only when it is non-empty. Edits are made through newBuilder or copy, and each
 * produces a new immutable instance.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException

class IncompleteSdkCommandEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val command: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IncompleteSdkCommandEvent, IncompleteSdkCommandEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes into the builder so that build re-emits them unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.command = command
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IncompleteSdkCommandEvent) return false
    // Instances that differ only in unrecognised fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (command != other.command) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The cache slot starts at 0, which means unset. If the real hash is 0, it is computed again
    // on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + command.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """command=${sanitize(command)}"""
    return result.joinToString(prefix = "IncompleteSdkCommandEvent{", separator = ", ", postfix = "}")
  }

  fun copy(command: String = this.command, unknownFields: ByteString = this.unknownFields):
      IncompleteSdkCommandEvent = IncompleteSdkCommandEvent(command, unknownFields)

  class Builder : Message.Builder<IncompleteSdkCommandEvent, Builder>() {
    @JvmField
    var command: String = ""

    fun command(command: String): Builder {
      this.command = command
      return this
    }

    override fun build(): IncompleteSdkCommandEvent = IncompleteSdkCommandEvent(
      command = command,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IncompleteSdkCommandEvent> = object :
        ProtoAdapter<IncompleteSdkCommandEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      IncompleteSdkCommandEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      override fun encodedSize(value: IncompleteSdkCommandEvent): Int {
        var size = value.unknownFields.size
        // This must match the encode checks so that a length prefix computed from this size fits
        // the bytes actually written. An empty command contributes nothing, leaving only the
        // unknown bytes.
        if (value.command != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.command)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: IncompleteSdkCommandEvent) {
        // Known field first, then the preserved unknown bytes, in the forward order.
        if (value.command != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: IncompleteSdkCommandEvent) {
        // Written in reverse because this writer prepends, so the final bytes read command
        // followed by the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.command != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): IncompleteSdkCommandEvent {
        var command: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read is kept.
            1 -> command = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IncompleteSdkCommandEvent(
          command = command,
          unknownFields = unknownFields
        )
      }

      // Keeps command and strips only the unrecognised bytes.
      override fun redact(value: IncompleteSdkCommandEvent): IncompleteSdkCommandEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh builder and returns the built message.
     */
    inline fun build(body: Builder.() -> Unit): IncompleteSdkCommandEvent = Builder().apply(body).build()
  }
}
