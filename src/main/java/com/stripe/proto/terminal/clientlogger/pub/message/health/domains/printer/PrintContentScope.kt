/*
 * Models a protobuf message that holds one optional Timer under tag 1, and the companion ADAPTER
 * converts it to and from the wire format. Instances are immutable. Changes go through newBuilder
 * or copy, and Builder.build or the build DSL makes new instances. Size calculation, encoding,
 * decoding and redaction all hand the nested value to Timer.ADAPTER. Bytes for tags this class
 * does not know are kept in unknownFields and written back out, so they survive a decode and
 * re-encode.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * Metrics related to printing specific content
 */
public class PrintContentScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "printBitmap",
    oneofName = "event",
    schemaIndex = 0,
  )
  public val print_bitmap: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintContentScope, PrintContentScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the kept unknown bytes, so calling build() on an unchanged builder
   * gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.print_bitmap = print_bitmap
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes count toward equality, so a decoded message that carried extra tags differs
   * from one built without them.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintContentScope) return false
    if (unknownFields != other.unknownFields) return false
    if (print_bitmap != other.print_bitmap) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * value that really hashes to 0 is recomputed on every call. For unknown-bytes hash u and Timer
   * hash t the result is u*37+t, and t is 0 when the Timer is null.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (print_bitmap?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty message prints as PrintContentScope{}. Unknown bytes are
   * never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (print_bitmap != null) result += """print_bitmap=$print_bitmap"""
    return result.joinToString(prefix = "PrintContentScope{", separator = ", ", postfix = "}")
  }

  public fun copy(print_bitmap: Timer? = this.print_bitmap, unknownFields: ByteString =
      this.unknownFields): PrintContentScope = PrintContentScope(print_bitmap,
      unknownFields)

  public class Builder : Message.Builder<PrintContentScope, Builder>() {
    @JvmField
    public var print_bitmap: Timer? = null

    public fun print_bitmap(print_bitmap: Timer?): Builder {
      this.print_bitmap = print_bitmap
      return this
    }

    public override fun build(): PrintContentScope = PrintContentScope(print_bitmap,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintContentScope> =
        object : ProtoAdapter<PrintContentScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintContentScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.printer.PrintContentScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/printer/printer_health.proto"
    ) {
      // A null Timer adds nothing here, so the size is then only the unknown bytes.
      public override fun encodedSize(`value`: PrintContentScope): Int {
        var size = value.unknownFields.size
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.print_bitmap)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrintContentScope): Unit {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.print_bitmap)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first
      // places them after tag 1, in the same order the forward encoder uses.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrintContentScope): Unit {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.print_bitmap)
      }

      public override fun decode(reader: ProtoReader): PrintContentScope {
        var print_bitmap: Timer? = null
        // forEachTag gathers every unrecognized field into the returned bytes. If tag 1 appears
        // more than once, the last decoded Timer is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> print_bitmap = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintContentScope(
          print_bitmap = print_bitmap,
          unknownFields = unknownFields
        )
      }

      // Runs the nested Timer through its adapter's redact and drops all unknown bytes.
      public override fun redact(`value`: PrintContentScope): PrintContentScope = value.copy(
        print_bitmap = value.print_bitmap?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and then builds it, as in build { print_bitmap = t }.
     */
    public fun build(body: Builder.() -> Unit): PrintContentScope = Builder().apply(body).build()
  }
}
