/*
 * Models a protobuf message with no declared fields, so every byte it carries lives in
 * unknownFields. ADAPTER reads each tag into unknownFields on decode and writes those bytes back
 * unchanged on encode, so fields this type does not know about pass through without loss. Builder,
 * copy, equals and hashCode all depend on that one ByteString and nothing else.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class DisplayTimeoutConfigPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisplayTimeoutConfigPb, DisplayTimeoutConfigPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayTimeoutConfigPb) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash depends only on the unknown bytes, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content even when unknownFields is non-empty, so the carried bytes never show up in
   * this text.
   */
  override fun toString(): String = "DisplayTimeoutConfigPb{}"

  fun copy(unknownFields: ByteString = this.unknownFields): DisplayTimeoutConfigPb =
      DisplayTimeoutConfigPb(unknownFields)

  class Builder : Message.Builder<DisplayTimeoutConfigPb, Builder>() {
    override fun build(): DisplayTimeoutConfigPb = DisplayTimeoutConfigPb(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayTimeoutConfigPb> = object :
        ProtoAdapter<DisplayTimeoutConfigPb>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplayTimeoutConfigPb::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.DisplayTimeoutConfigPb", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/display_timeout_config.proto"
    ) {
      override fun encodedSize(`value`: DisplayTimeoutConfigPb): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DisplayTimeoutConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DisplayTimeoutConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayTimeoutConfigPb {
        // Every tag counts as unknown here, so each is read by readUnknownField and the collected
        // bytes become the message's only content; empty input gives empty unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return DisplayTimeoutConfigPb(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to DisplayTimeoutConfigPb().
      override fun redact(`value`: DisplayTimeoutConfigPb): DisplayTimeoutConfigPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    fun build(body: Builder.() -> Unit): DisplayTimeoutConfigPb = Builder().apply(body).build()
  }
}
