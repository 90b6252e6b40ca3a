/*
 * Holds one locale string paired with an optional LocalizedMessages value as a proto3 message, and
 * converts it to and from bytes through ADAPTER. Encoding goes through encodedSize and encode,
 * decoding through decode, and Builder and copy produce modified instances. Default values (an
 * empty locale, null messages) are left out of the encoded bytes, so decoding restores them as
 * defaults. Unknown tag bytes are kept when decoding, written back when encoding, and dropped only
 * by redact.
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
 * Instances are immutable, so changes go through copy or newBuilder followed by build.
 */
public class LocaleEntry(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val locale: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizedMessages#ADAPTER",
    jsonName = "localizedMessages",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val localized_messages: LocalizedMessages? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocaleEntry, LocaleEntry.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied along with the declared fields, so calling build on an unchanged
   * builder gives an equal entry.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.locale = locale
    it.localized_messages = localized_messages
    it.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleEntry) return false
    // Unknown bytes count toward equality, so two entries with the same locale and messages but
    // different retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (locale != other.locale) return false
    if (localized_messages != other.localized_messages) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a value
    // whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + locale.hashCode()
      result = result * 37 + (localized_messages?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The locale is always listed, even when empty, while the messages appear only when non-null,
    // so an empty entry prints as LocaleEntry{locale=}.
    result += """locale=${sanitize(locale)}"""
    if (localized_messages != null) result += """localized_messages=$localized_messages"""
    return result.joinToString(prefix = "LocaleEntry{", separator = ", ", postfix = "}")
  }

  public fun copy(
    locale: String = this.locale,
    localized_messages: LocalizedMessages? = this.localized_messages,
    unknownFields: ByteString = this.unknownFields,
  ): LocaleEntry = LocaleEntry(locale, localized_messages, unknownFields)

  public class Builder : Message.Builder<LocaleEntry, Builder>() {
    @JvmField
    public var locale: String = ""

    @JvmField
    public var localized_messages: LocalizedMessages? = null

    public fun locale(locale: String): Builder {
      this.locale = locale
      return this
    }

    public fun localized_messages(localized_messages: LocalizedMessages?): Builder {
      this.localized_messages = localized_messages
      return this
    }

    // buildUnknownFields carries over any bytes added through addUnknownFields, such as those
    // copied in by newBuilder.
    public override fun build(): LocaleEntry = LocaleEntry(
      locale = locale,
      localized_messages = localized_messages,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LocaleEntry> = object : ProtoAdapter<LocaleEntry>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocaleEntry::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocaleEntry", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // This must match what encode writes: a field is counted only when it is not at its default,
      // and unknown bytes are added as they are.
      public override fun encodedSize(`value`: LocaleEntry): Int {
        var size = value.unknownFields.size
        if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
        if (value.localized_messages != null) size +=
            LocalizedMessages.ADAPTER.encodedSizeWithTag(2, value.localized_messages)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LocaleEntry) {
        if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        if (value.localized_messages != null) LocalizedMessages.ADAPTER.encodeWithTag(writer, 2,
            value.localized_messages)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so steps run in reverse order (unknown
      // bytes, then tag 2, then tag 1) and give the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: LocaleEntry) {
        writer.writeBytes(value.unknownFields)
        if (value.localized_messages != null) LocalizedMessages.ADAPTER.encodeWithTag(writer, 2,
            value.localized_messages)
        if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
      }

      public override fun decode(reader: ProtoReader): LocaleEntry {
        var locale: String = ""
        var localized_messages: LocalizedMessages? = null
        // forEachTag reads until the end of the message. A repeated tag 1 or 2 overwrites the
        // earlier value, so the last occurrence wins, and unrecognised tags are collected into the
        // returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> locale = ProtoAdapter.STRING.decode(reader)
            2 -> localized_messages = LocalizedMessages.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleEntry(
          locale = locale,
          localized_messages = localized_messages,
          unknownFields = unknownFields
        )
      }

      // The locale is kept as it is, the nested messages are passed through their own redact, and
      // unknown bytes are cleared.
      public override fun redact(`value`: LocaleEntry): LocaleEntry = value.copy(
        localized_messages = value.localized_messages?.let(LocalizedMessages.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public inline fun build(body: Builder.() -> Unit): LocaleEntry = Builder().apply(body).build()
  }
}
