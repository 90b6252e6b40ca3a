/*
 * Defines a proto3 locale setting carried as a oneof named config, holding either a fixed locale
 * string or a card language preference identified by an id, or neither. Each message class pairs
 * an immutable value with a mutable Builder and a companion ADAPTER that sizes, encodes, decodes
 * and redacts it. The outer adapter hands the nested values to the nested adapters under tags 2
 * and 3. Tags the adapters don't know are kept as unknownFields bytes and written after the known
 * fields, so they survive a decode and re-encode. Builder setters clear the other branch, and the
 * constructor's init check rejects any instance with both branches set.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LocaleConfig(
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig${'$'}HardcodedLocale#ADAPTER",
    jsonName = "hardcodedLocale",
    oneofName = "config",
    schemaIndex = 0
  )
  val hardcoded_locale: HardcodedLocale? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig${'$'}CardLanguagePreferenceIfAvailable#ADAPTER",
    jsonName = "cardLanguagePreference",
    oneofName = "config",
    schemaIndex = 1
  )
  val card_language_preference: CardLanguagePreferenceIfAvailable? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocaleConfig, LocaleConfig.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments, so having both branches set gives 2 and require
    // throws IllegalArgumentException. The check runs on every construction path: copy,
    // Builder.build, and decode when the input carries both tag 2 and tag 3.
    require(countNonNull(hardcoded_locale, card_language_preference) <= 1) {
      "At most one of hardcoded_locale, card_language_preference may be non-null"
    }
  }

  /**
   * Fields are assigned straight to the builder vars, not through the setter functions, so neither
   * branch clears the other. This copies the current state exactly.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardcoded_locale = hardcoded_locale
    builder.card_language_preference = card_language_preference
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleConfig) return false
    // Retained unknown bytes count toward equality, so two values with the same known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (hardcoded_locale != other.hardcoded_locale) return false
    if (card_language_preference != other.card_language_preference) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. If the real hash comes
    // out as 0, it is recomputed on every call. The fields fold in order as ((u*37)+h1)*37+h2, and
    // a null branch contributes 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hardcoded_locale?.hashCode() ?: 0)
      result = result * 37 + (card_language_preference?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the set branch is printed, so a value with neither set prints as LocaleConfig{}.
    if (hardcoded_locale != null) result += """hardcoded_locale=$hardcoded_locale"""
    if (card_language_preference != null) result += """card_language_preference=$card_language_preference"""
    return result.joinToString(prefix = "LocaleConfig{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes through the constructor, so giving one branch while the other is still set throws.
   * To switch branches, pass null for the old branch explicitly.
   */
  fun copy(
    hardcoded_locale: HardcodedLocale? = this.hardcoded_locale,
    card_language_preference: CardLanguagePreferenceIfAvailable? = this.card_language_preference,
    unknownFields: ByteString = this.unknownFields
  ): LocaleConfig = LocaleConfig(hardcoded_locale, card_language_preference, unknownFields)

  /**
   * Nested message holding one string at tag 1. Under proto3 implicit presence, an empty string
   * and an absent field cannot be told apart.
   */
  class HardcodedLocale(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<HardcodedLocale, HardcodedLocale.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale = locale
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HardcodedLocale) return false
      if (unknownFields != other.unknownFields) return false
      if (locale != other.locale) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Combines the unknown-field hash with the locale hash using the same 37 multiplier as the
        // outer class.
        result = result * 37 + locale.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer toString, this always prints the field, even when it is empty, and passes
      // the string through Wire's sanitize helper first.
      result += """locale=${sanitize(locale)}"""
      return result.joinToString(prefix = "HardcodedLocale{", separator = ", ", postfix = "}")
    }

    fun copy(locale: String = this.locale, unknownFields: ByteString = this.unknownFields):
        HardcodedLocale = HardcodedLocale(locale, unknownFields)

    class Builder : Message.Builder<HardcodedLocale, Builder>() {
      var locale: String = ""

      // Fluent setter that returns the same builder so calls can be chained.
      fun locale(locale: String): Builder {
        this.locale = locale
        return this
      }

      // Gathers the unknown fields added via newBuilder or addUnknownFields into the new instance.
      override fun build(): HardcodedLocale = HardcodedLocale(
          locale = locale,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<HardcodedLocale> = object :
          ProtoAdapter<HardcodedLocale>(
          FieldEncoding.LENGTH_DELIMITED, 
          HardcodedLocale::class, 
          "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig.HardcodedLocale", 
          Syntax.PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
        ) {
        // The empty string is the proto3 default and is skipped, so an empty locale costs only the
        // unknown bytes. For example, locale "en" adds a one-byte key, a one-byte length and 2
        // bytes of text, 4 bytes in all.
        override fun encodedSize(value: HardcodedLocale): Int {
          var size = value.unknownFields.size
          if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
          return size
        }

        override fun encode(writer: ProtoWriter, value: HardcodedLocale) {
          // Known field first, then the retained unknown bytes, matching the order encodedSize
          // accounts for.
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backward, so the calls run in reverse.
        // The resulting bytes still have the locale first and the unknown fields last.
        override fun encode(writer: ReverseProtoWriter, value: HardcodedLocale) {
          writer.writeBytes(value.unknownFields)
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        }

        // An absent tag 1 leaves locale as "". If tag 1 appears more than once, the last value
        // wins. Any other tag is collected by forEachTag into the returned unknown bytes.
        override fun decode(reader: ProtoReader): HardcodedLocale {
          var locale: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HardcodedLocale(
            locale = locale,
            unknownFields = unknownFields
          )
        }

        // Redaction only drops unknown fields; the locale string is kept as is.
        override fun redact(value: HardcodedLocale): HardcodedLocale = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Builder DSL: runs body against a fresh Builder, then builds.
       */
      inline fun build(body: Builder.() -> Unit): HardcodedLocale = Builder().apply(body).build()
    }
  }

  /**
   * Same shape as HardcodedLocale, with a single string id at tag 1 and empty meaning unset.
   */
  class CardLanguagePreferenceIfAvailable(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CardLanguagePreferenceIfAvailable, CardLanguagePreferenceIfAvailable.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.id = id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLanguagePreferenceIfAvailable) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Same 37-multiplier fold over the unknown bytes and the id.
        result = result * 37 + id.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      return result.joinToString(prefix = "CardLanguagePreferenceIfAvailable{", separator = ", ",
          postfix = "}")
    }

    fun copy(id: String = this.id, unknownFields: ByteString = this.unknownFields):
        CardLanguagePreferenceIfAvailable = CardLanguagePreferenceIfAvailable(id, unknownFields)

    class Builder : Message.Builder<CardLanguagePreferenceIfAvailable, Builder>() {
      var id: String = ""

      fun id(id: String): Builder {
        this.id = id
        return this
      }

      override fun build(): CardLanguagePreferenceIfAvailable =
          CardLanguagePreferenceIfAvailable(
          id = id,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CardLanguagePreferenceIfAvailable> = object :
          ProtoAdapter<CardLanguagePreferenceIfAvailable>(
          FieldEncoding.LENGTH_DELIMITED, 
          CardLanguagePreferenceIfAvailable::class, 
          "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig.CardLanguagePreferenceIfAvailable", 
          Syntax.PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
        ) {
        override fun encodedSize(value: CardLanguagePreferenceIfAvailable): Int {
          var size = value.unknownFields.size
          // An empty id is skipped, so a default value encodes to nothing but its unknown bytes.
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CardLanguagePreferenceIfAvailable) {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
          // Writes in reverse for ReverseProtoWriter, giving the same layout as the forward
          // encode.
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        override fun decode(reader: ProtoReader): CardLanguagePreferenceIfAvailable {
          var id: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // As with locale, a repeated tag 1 overwrites the earlier value, and other tags
              // become unknown bytes.
              1 -> id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardLanguagePreferenceIfAvailable(
            id = id,
            unknownFields = unknownFields
          )
        }

        // Keeps id and drops only the unknown bytes.
        override fun redact(value: CardLanguagePreferenceIfAvailable):
            CardLanguagePreferenceIfAvailable = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): CardLanguagePreferenceIfAvailable =
          Builder().apply(body).build()
    }
  }

  /**
   * Mutable accumulator for LocaleConfig. Its public vars can be assigned directly, which skips
   * the clearing done by the setter functions.
   */
  class Builder : Message.Builder<LocaleConfig, Builder>() {
    var hardcoded_locale: HardcodedLocale? = null

    var card_language_preference: CardLanguagePreferenceIfAvailable? = null

    /**
     * Setting this branch nulls card_language_preference, keeping the oneof exclusive. Passing
     * null clears both branches.
     */
    fun hardcoded_locale(hardcoded_locale: HardcodedLocale?): Builder {
      this.hardcoded_locale = hardcoded_locale
      this.card_language_preference = null
      return this
    }

    fun card_language_preference(card_language_preference: CardLanguagePreferenceIfAvailable?):
        Builder {
      // Mirror of hardcoded_locale(): sets this branch, then nulls the other.
      this.card_language_preference = card_language_preference
      this.hardcoded_locale = null
      return this
    }

    /**
     * If both vars were assigned directly and are non-null, the init check makes this throw.
     */
    override fun build(): LocaleConfig = LocaleConfig(
        hardcoded_locale = hardcoded_locale, 
        card_language_preference = card_language_preference, 
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocaleConfig> = object : ProtoAdapter<LocaleConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocaleConfig::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
    ) {
      // Each encodedSizeWithTag call adds nothing for a null branch. A non-null nested message is
      // always counted, even when empty: an empty HardcodedLocale still takes 2 bytes, one for the
      // key and one for a zero length.
      override fun encodedSize(value: LocaleConfig): Int {
        var size = value.unknownFields.size
        size += HardcodedLocale.ADAPTER.encodedSizeWithTag(2, value.hardcoded_locale)
        size += CardLanguagePreferenceIfAvailable.ADAPTER.encodedSizeWithTag(3,
            value.card_language_preference)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocaleConfig) {
        // Writes tag 2, then tag 3, then the unknown bytes. Since at most one branch is non-null,
        // at most one nested message is written.
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 2, value.hardcoded_locale)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 3,
            value.card_language_preference)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, so the bytes come out as tag 2, tag 3, then the
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: LocaleConfig) {
        writer.writeBytes(value.unknownFields)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 3,
            value.card_language_preference)
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 2, value.hardcoded_locale)
      }

      // Both branches start as null and fill in as their tags are read. A repeated tag replaces
      // the earlier nested value rather than merging with it.
      override fun decode(reader: ProtoReader): LocaleConfig {
        var hardcoded_locale: HardcodedLocale? = null
        var card_language_preference: CardLanguagePreferenceIfAvailable? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> hardcoded_locale = HardcodedLocale.ADAPTER.decode(reader)
            3 -> card_language_preference = CardLanguagePreferenceIfAvailable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleConfig(
          hardcoded_locale = hardcoded_locale,
          card_language_preference = card_language_preference,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: each non-null nested value goes through its own adapter's redact, and
      // the outer unknown bytes are dropped.
      override fun redact(value: LocaleConfig): LocaleConfig = value.copy(
        hardcoded_locale = value.hardcoded_locale?.let(HardcodedLocale.ADAPTER::redact),
        card_language_preference = value.card_language_preference?.let(CardLanguagePreferenceIfAvailable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL entry point. A body that assigns both vars directly fails at build().
     */
    inline fun build(body: Builder.() -> Unit): LocaleConfig = Builder().apply(body).build()
  }
}
