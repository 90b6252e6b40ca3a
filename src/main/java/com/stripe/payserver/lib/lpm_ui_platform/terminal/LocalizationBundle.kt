/*
 * Wraps an ordered list of LocaleEntry records, one per locale, as a proto3 message with an
 * ADAPTER that encodes, decodes and redacts it. Each entry is written as its own tag-1 record
 * through the repeated form of LocaleEntry.ADAPTER, and decoding appends entries in the order they
 * appear. Builder and copy build new instances from a replacement list, and unknown fields are
 * carried along everywhere except redact.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * A localization bundle holding localized messages for each locale.
 */
public class LocalizationBundle(
  locale_entries: List<LocaleEntry> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalizationBundle, LocalizationBundle.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocaleEntry#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "localeEntries",
    schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf under the field name, so the field is never
   * assigned the caller's mutable list directly.
   */
  public val locale_entries: List<LocaleEntry> = immutableCopyOf("locale_entries", locale_entries)

  public override fun newBuilder(): Builder = Builder().also {
    it.locale_entries = locale_entries
    it.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalizationBundle) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares entries in order, so the same entries in a different order make the
    // bundles unequal.
    if (locale_entries != other.locale_entries) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + locale_entries.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as LocalizationBundle{}.
    if (locale_entries.isNotEmpty()) result += """locale_entries=$locale_entries"""
    return result.joinToString(prefix = "LocalizationBundle{", separator = ", ", postfix = "}")
  }

  public fun copy(locale_entries: List<LocaleEntry> = this.locale_entries, unknownFields: ByteString
      = this.unknownFields): LocalizationBundle = LocalizationBundle(locale_entries, unknownFields)

  public class Builder : Message.Builder<LocalizationBundle, Builder>() {
    @JvmField
    public var locale_entries: List<LocaleEntry> = emptyList()

    // Null elements are rejected here, but assigning the public field directly skips this check.
    public fun locale_entries(locale_entries: List<LocaleEntry>): Builder {
      checkElementsNotNull(locale_entries)
      this.locale_entries = locale_entries
      return this
    }

    public override fun build(): LocalizationBundle = LocalizationBundle(
      locale_entries = locale_entries,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LocalizationBundle> = object : ProtoAdapter<LocalizationBundle>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalizationBundle::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizationBundle", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      public override fun encodedSize(`value`: LocalizationBundle): Int {
        var size = value.unknownFields.size
        // The repeated adapter sizes each entry as a separate tag-1 record, so an empty list adds
        // 0 bytes, matching encode writing nothing.
        size += LocaleEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.locale_entries)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LocalizationBundle) {
        LocaleEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locale_entries)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: LocalizationBundle) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer needs unknown bytes first so that they end up after the entries, as
        // in the forward encode.
        LocaleEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locale_entries)
      }

      public override fun decode(reader: ProtoReader): LocalizationBundle {
        val locale_entries = mutableListOf<LocaleEntry>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one entry, so two records for the same locale are both kept
            // and the order on the wire is preserved.
            1 -> locale_entries.add(LocaleEntry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalizationBundle(
          locale_entries = locale_entries,
          unknownFields = unknownFields
        )
      }

      // Each entry is redacted through LocaleEntry.ADAPTER, which redacts its nested messages, and
      // the bundle's own unknown bytes are cleared.
      public override fun redact(`value`: LocalizationBundle): LocalizationBundle = value.copy(
        locale_entries =
            value.locale_entries.redactElements(LocaleEntry.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies the configuration block to a fresh Builder and builds it, for example build {
     * locale_entries = listOf(entry) }.
     */
    public inline fun build(body: Builder.() -> Unit): LocalizationBundle = Builder().apply(body)
        .build()
  }
}
