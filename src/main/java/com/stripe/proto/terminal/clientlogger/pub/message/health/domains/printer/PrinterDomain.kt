/*
 * Models a protobuf message with one optional PrintContentScope under tag 1, so it sits one level
 * above PrintContentScope and reaches Timer through it. The companion ADAPTER passes each step to
 * PrintContentScope.ADAPTER. Size and encode write the nested message as a length-delimited field,
 * decode reads it back, and redact works down into it. Unknown tags are kept as raw bytes and
 * written again after the known field.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.printer

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Fields related to printing
 */
public class PrinterDomain(
  @field:WireField(
    tag = 1,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.printer.PrintContentScope#ADAPTER",
    jsonName = "printContent",
    oneofName = "scope",
    schemaIndex = 0,
  )
  public val print_content: PrintContentScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrinterDomain, PrinterDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with the same field and unknown bytes, so edits go to the builder and this
   * message stays unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.print_content = print_content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrinterDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (print_content != other.print_content) return false
    return true
  }

  /**
   * Uses the same lazy caching as PrintContentScope, giving u*37+p, where p is 0 for a null
   * print_content. A real result of 0 is never cached.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (print_content?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (print_content != null) result += """print_content=$print_content"""
    return result.joinToString(prefix = "PrinterDomain{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep their current values. Passing ByteString.EMPTY drops the
   * unknown bytes.
   */
  public fun copy(print_content: PrintContentScope? = this.print_content, unknownFields: ByteString
      = this.unknownFields): PrinterDomain = PrinterDomain(print_content, unknownFields)

  public class Builder : Message.Builder<PrinterDomain, Builder>() {
    @JvmField
    public var print_content: PrintContentScope? = null

    public fun print_content(print_content: PrintContentScope?): Builder {
      this.print_content = print_content
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): PrinterDomain = PrinterDomain(print_content, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrinterDomain> = object : ProtoAdapter<PrinterDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrinterDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.printer.PrinterDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/printer/printer_health.proto"
    ) {
      public override fun encodedSize(`value`: PrinterDomain): Int {
        var size = value.unknownFields.size
        // Counts the tag, the length prefix and the nested size, or 0 when print_content is null.
        size += PrintContentScope.ADAPTER.encodedSizeWithTag(1, value.print_content)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrinterDomain): Unit {
        PrintContentScope.ADAPTER.encodeWithTag(writer, 1, value.print_content)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go in first because the buffer fills backward, so they end up after
      // field 1.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrinterDomain): Unit {
        writer.writeBytes(value.unknownFields)
        PrintContentScope.ADAPTER.encodeWithTag(writer, 1, value.print_content)
      }

      public override fun decode(reader: ProtoReader): PrinterDomain {
        var print_content: PrintContentScope? = null
        // Every tag except 1 is kept as unknown here. Unknown tags inside the nested message are
        // kept by PrintContentScope.ADAPTER in that message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> print_content = PrintContentScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrinterDomain(
          print_content = print_content,
          unknownFields = unknownFields
        )
      }

      // Passes the nested message to PrintContentScope.ADAPTER.redact, which also clears its own
      // unknown bytes, and clears the unknown bytes at this level.
      public override fun redact(`value`: PrinterDomain): PrinterDomain = value.copy(
        print_content = value.print_content?.let(PrintContentScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin entry point that configures a new Builder with body and returns the built message.
     */
    public fun build(body: Builder.() -> Unit): PrinterDomain = Builder().apply(body).build()
  }
}
