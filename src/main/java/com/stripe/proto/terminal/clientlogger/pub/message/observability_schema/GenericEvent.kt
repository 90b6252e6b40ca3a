/*
 * Holds a proto3 message with two strings, type and event, plus any unrecognised wire bytes. It
 * also provides a builder and the adapter that converts the message to and from the protobuf wire
 * format. Instances are immutable, so changes go through newBuilder or copy and produce a new
 * instance. The adapter writes a string only when it is non-empty, so after a round trip an empty
 * string cannot be told apart from an absent field. Unknown fields that decode reads are carried
 * along and written back out by encode.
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

class GenericEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  val event: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GenericEvent, GenericEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both strings and the retained unknown bytes into the builder, so building an unchanged
   * builder yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.event = event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericEvent) return false
    // Unknown bytes count toward equality: two events with the same strings but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (event != other.event) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a value
    // that really hashes to 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + event.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    result += """event=${sanitize(event)}"""
    return result.joinToString(prefix = "GenericEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: String = this.type,
    event: String = this.event,
    unknownFields: ByteString = this.unknownFields
  ): GenericEvent = GenericEvent(type, event, unknownFields)

  class Builder : Message.Builder<GenericEvent, Builder>() {
    @JvmField
    var type: String = ""

    @JvmField
    var event: String = ""

    fun type(type: String): Builder {
      this.type = type
      return this
    }

    fun event(event: String): Builder {
      this.event = event
      return this
    }

    override fun build(): GenericEvent = GenericEvent(
      type = type,
      event = event,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GenericEvent> = object : ProtoAdapter<GenericEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.GenericEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/observability_schema_model.proto"
    ) {
      override fun encodedSize(value: GenericEvent): Int {
        var size = value.unknownFields.size
        // Empty strings are skipped here to match encode. For type "ab" this adds 4 bytes: one tag
        // byte, one length byte and two data bytes.
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        if (value.event != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.event)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: GenericEvent) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        if (value.event != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: GenericEvent) {
        // The reverse writer fills from the end, so writing unknown bytes first, then tag 2, then
        // tag 1 gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.event != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GenericEvent {
        var type: String = ""
        var event: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins. Other tags
            // are collected by forEachTag as the unknown bytes.
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> event = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericEvent(
          type = type,
          event = event,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; type and event are kept as they are.
      override fun redact(value: GenericEvent): GenericEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(body: Builder.() -> Unit): GenericEvent = Builder().apply(body).build()
  }
}
