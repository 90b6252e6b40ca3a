/*
 * Defines a proto3 message that carries a colour string (tag 1) and an optional nested Refresh
 * message (tag 2), which holds a countdown in seconds. Instances come from the constructor, from a
 * Builder (through newBuilder, build or the companion build block), or from ADAPTER.decode.
 * ADAPTER sizes, encodes, decodes and redacts the message, and hands the nested field to
 * Refresh.ADAPTER. Fields left at their proto3 default (empty string, null, zero) are not written.
 * Tags the decoder does not recognise are kept in unknownFields and written back out on encode, so
 * they survive a round trip.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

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
 * OMIT_IDENTITY on both fields means a field holding its default is skipped when encoding, so it
 * cannot be told apart from an absent field after decoding.
 */
class InstructionsUi(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "scanBoxColor",
    schemaIndex = 0
  )
  @JvmField
  val scan_box_color: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi${'$'}Refresh#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  val refresh: InstructionsUi.Refresh? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstructionsUi, InstructionsUi.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied along with the known ones, so newBuilder().build() gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scan_box_color = scan_box_color
    builder.refresh = refresh
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstructionsUi) return false
    // Unknown bytes count toward equality, so two messages with the same colour and refresh but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (scan_box_color != other.scan_box_color) return false
    if (refresh != other.refresh) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value 0 means the hash has not been computed yet; the result is
    // result(unknown)*37 + hash(colour), then *37 + hash(refresh), where a null refresh adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scan_box_color.hashCode()
      result = result * 37 + (refresh?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The colour is always listed, even when empty, while refresh appears only when set, for
    // example InstructionsUi{scan_box_color=..., refresh=Refresh{countdown_seconds=30}}.
    result += """scan_box_color=${sanitize(scan_box_color)}"""
    if (refresh != null) result += """refresh=$refresh"""
    return result.joinToString(prefix = "InstructionsUi{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they change;
   * redact relies on this.
   */
  public fun copy(
    scan_box_color: String = this.scan_box_color,
    refresh: InstructionsUi.Refresh? = this.refresh,
    unknownFields: ByteString = this.unknownFields
  ): InstructionsUi = InstructionsUi(scan_box_color, refresh, unknownFields)

  /**
   * Mutable counterpart of the message; its fields start at the same proto3 defaults as the
   * constructor.
   */
  public class Builder : Message.Builder<InstructionsUi, Builder>() {
    @JvmField
    public var scan_box_color: String = ""

    @JvmField
    public var refresh: InstructionsUi.Refresh? = null

    public fun scan_box_color(scan_box_color: String): Builder {
      this.scan_box_color = scan_box_color
      return this
    }

    public fun refresh(refresh: InstructionsUi.Refresh?): Builder {
      this.refresh = refresh
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, including the bytes
    // copied in by newBuilder.
    public override fun build(): InstructionsUi = InstructionsUi(
      scan_box_color = scan_box_color,
      refresh = refresh,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InstructionsUi> = object : ProtoAdapter<InstructionsUi>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstructionsUi::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // A field is counted only when it is not at its default; for example, the colour "red" adds
      // one key byte, one length byte and 3 bytes, so 5, on top of any unknown bytes.
      public override fun encodedSize(value: InstructionsUi): Int {
        var size = value.unknownFields.size
        if (value.scan_box_color != "") size += STRING.encodedSizeWithTag(1, value.scan_box_color)
        if (value.refresh != null) size += InstructionsUi.Refresh.ADAPTER.encodedSizeWithTag(2, value.refresh)
        return size
      }

      // Writes the fields in tag order, then appends the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, value: InstructionsUi): Unit {
        if (value.scan_box_color != "") STRING.encodeWithTag(writer, 1, value.scan_box_color)
        if (value.refresh != null) InstructionsUi.Refresh.ADAPTER.encodeWithTag(writer, 2, value.refresh)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run in reverse to produce
      // the same byte order as the forward encode: tag 1, tag 2, unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, value: InstructionsUi): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.refresh != null) InstructionsUi.Refresh.ADAPTER.encodeWithTag(writer, 2, value.refresh)
        if (value.scan_box_color != "") STRING.encodeWithTag(writer, 1, value.scan_box_color)
      }

      public override fun decode(reader: ProtoReader): InstructionsUi {
        var scan_box_color: String = ""
        var refresh: InstructionsUi.Refresh? = null
        // Absent fields keep the defaults set above, and if a tag repeats, the later value
        // overwrites the earlier one; any other tag is recorded by readUnknownField into the
        // ByteString that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scan_box_color = STRING.decode(reader)
            2 -> refresh = InstructionsUi.Refresh.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstructionsUi(
          scan_box_color = scan_box_color,
          refresh = refresh,
          unknownFields = unknownFields
        )
      }

      // Strips unknown bytes and redacts the nested refresh through its own adapter; the colour
      // string is kept as it is.
      public override fun redact(value: InstructionsUi): InstructionsUi = value.copy(
        refresh = value.refresh?.let(InstructionsUi.Refresh.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write InstructionsUi.build { scan_box_color = "..." } instead of chaining
     * Builder setters.
     */
    public fun build(body: Builder.() -> Unit): InstructionsUi = Builder().apply(body).build()
  }

  /**
   * Nested message with a single int32 countdown under tag 1.
   */
  public class Refresh(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "countdownSeconds",
      schemaIndex = 0
    )
    @JvmField
    public val countdown_seconds: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Refresh, Refresh.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.countdown_seconds = countdown_seconds
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Refresh) return false
      if (unknownFields != other.unknownFields) return false
      if (countdown_seconds != other.countdown_seconds) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // With empty unknown fields this is 37 times the empty ByteString hash, plus the countdown
        // value.
        result = result * 37 + countdown_seconds.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """countdown_seconds=$countdown_seconds"""
      return result.joinToString(prefix = "Refresh{", separator = ", ", postfix = "}")
    }

    public fun copy(countdown_seconds: Int = this.countdown_seconds, unknownFields: ByteString =
        this.unknownFields): Refresh = Refresh(countdown_seconds, unknownFields)

    public class Builder : Message.Builder<Refresh, Builder>() {
      @JvmField
      public var countdown_seconds: Int = 0

      public fun countdown_seconds(countdown_seconds: Int): Builder {
        this.countdown_seconds = countdown_seconds
        return this
      }

      public override fun build(): Refresh = Refresh(
        countdown_seconds = countdown_seconds,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Refresh> = object : ProtoAdapter<Refresh>(
        FieldEncoding.LENGTH_DELIMITED, 
        Refresh::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi.Refresh", 
        Syntax.PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // INT32 is written as a varint, so a countdown of 30 costs one key byte plus one value
        // byte, which is 2; a negative value takes 10 value bytes, and 0 is not written at all.
        public override fun encodedSize(value: Refresh): Int {
          var size = value.unknownFields.size
          if (value.countdown_seconds != 0) size += INT32.encodedSizeWithTag(1,
              value.countdown_seconds)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: Refresh): Unit {
          if (value.countdown_seconds != 0) INT32.encodeWithTag(writer, 1, value.countdown_seconds)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order, so the bytes match the forward encode: the countdown first, then the
        // unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, value: Refresh): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.countdown_seconds != 0) INT32.encodeWithTag(writer, 1, value.countdown_seconds)
        }

        public override fun decode(reader: ProtoReader): Refresh {
          var countdown_seconds: Int = 0
          // A missing tag leaves the countdown at 0, and a repeated tag keeps the last value read.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> countdown_seconds = INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Refresh(
            countdown_seconds = countdown_seconds,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are removed; the countdown passes through unchanged.
        public override fun redact(value: Refresh): Refresh = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Same builder-block shortcut as the outer message.
       */
      public fun build(body: Builder.() -> Unit): Refresh = Builder().apply(body).build()
    }
  }
}
