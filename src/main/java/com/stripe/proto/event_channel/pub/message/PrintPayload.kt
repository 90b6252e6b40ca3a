/*
 * Wraps one optional PrintContent message under tag 1 as an immutable proto3 Wire message, and the
 * companion ADAPTER handles its size, encoding, decoding and redaction. A null content means the
 * field is absent: it is left out of the bytes and out of toString, and it adds 0 to the hash.
 * Builder, newBuilder and copy carry unknownFields along, so unrecognised tags survive a round
 * trip through this type.
 */
package com.stripe.proto.event_channel.pub.message

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent
import okio.ByteString

class PrintPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val content: PrintContent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PrintPayload, PrintPayload.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the content reference and the preserved unknown bytes, so build() on an unmodified
   * builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.content = content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (content != other.content) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field. A computed total of 0 counts as uncached
   * and is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (content?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With content absent the output is just PrintPayload{}.
    if (content != null) result += """content=$content"""
    return result.joinToString(prefix = "PrintPayload{", separator = ", ", postfix = "}")
  }

  fun copy(content: PrintContent? = this.content, unknownFields: ByteString = this.unknownFields):
      PrintPayload = PrintPayload(content, unknownFields)

  class Builder : Message.Builder<PrintPayload, Builder>() {
    @JvmField
    var content: PrintContent? = null

    fun content(content: PrintContent?): Builder {
      this.content = content
      return this
    }

    // buildUnknownFields collects any bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): PrintPayload = PrintPayload(content, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintPayload> = object : ProtoAdapter<PrintPayload>(
      FieldEncoding.LENGTH_DELIMITED,
      PrintPayload::class,
      "type.googleapis.com/com.stripe.event_channel.pub.message.PrintPayload",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto"
    ) {
      // The size is the kept unknown bytes plus, when content is present, its tagged encoded size
      // as reported by PrintContent.ADAPTER.
      override fun encodedSize(`value`: PrintPayload): Int {
        var size = value.unknownFields.size
        if (value.content != null) size +=
            PrintContent.ADAPTER.encodedSizeWithTag(1, value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PrintPayload) {
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields are written before content because the reverse writer prepends, which gives
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PrintPayload) {
        writer.writeBytes(value.unknownFields)
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
      }

      override fun decode(reader: ProtoReader): PrintPayload {
        var content: PrintContent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 replaces the earlier content instead of merging into it, so
            // the last one in the input wins.
            1 -> content = PrintContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintPayload(
          content = content,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into the nested message through its own adapter's redact and drops
      // unknown fields at this level. A null content stays null.
      override fun redact(`value`: PrintPayload): PrintPayload = value.copy(
        content = value.content?.let(PrintContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(block: Builder.() -> Unit): PrintPayload = Builder().apply(block).build()
  }
}
