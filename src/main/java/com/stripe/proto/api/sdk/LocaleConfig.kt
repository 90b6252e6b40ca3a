/*
 * LocaleConfig is a Wire protocol buffer message whose oneof "config" holds either a
 * HardcodedLocale carrying a locale string or an empty CardLanguagePreferenceIfAvailable marker
 * whose presence alone is the signal. Bytes enter through each companion ADAPTER: decode walks
 * tags, hands nested bodies to the nested adapters, keeps unrecognised tags as unknownFields, and
 * then calls the constructor, whose init check enforces the oneof. Builders and copy also end in
 * that constructor, so every path that makes an instance passes the same check. Redaction recurses
 * through the set member and drops unknown bytes at each level.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Locale configuration: either a hardcoded locale or the card's language preference.
 */
public class LocaleConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.LocaleConfig${'$'}HardcodedLocale#ADAPTER",
    jsonName = "hardcodedLocale",
    oneofName = "config",
    schemaIndex = 0
  )
  public val hardcoded_locale: HardcodedLocale? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.LocaleConfig${'$'}CardLanguagePreferenceIfAvailable#ADAPTER",
    jsonName = "cardLanguagePreference",
    oneofName = "config",
    schemaIndex = 1
  )
  public val card_language_preference: CardLanguagePreferenceIfAvailable? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocaleConfig, LocaleConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * countNonNull counts the non-null arguments, so building with both members set throws
   * IllegalArgumentException, while leaving both null is allowed and means no config was chosen.
   */
  init {
    require(countNonNull(hardcoded_locale, card_language_preference) <= 1) {
      "At most one of hardcoded_locale, card_language_preference may be non-null"
    }
  }

  /**
   * The builder gets the same member references and unknown bytes, so building it again without
   * changes yields an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardcoded_locale = hardcoded_locale
    builder.card_language_preference = card_language_preference
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two configs with the same member can differ if one was
   * decoded with extra tags.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (hardcoded_locale != other.hardcoded_locale) return false
    if (card_language_preference != other.card_language_preference) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with zero meaning not yet computed; a
   * real hash of zero is therefore recomputed on each call. Each step folds in one value as result
   * * 37 + memberHash, and an absent member adds 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hardcoded_locale?.hashCode() ?: 0)
      result = result * 37 + (card_language_preference?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only the set member is listed, so a config with neither prints LocaleConfig{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (hardcoded_locale != null) result += """hardcoded_locale=$hardcoded_locale"""
    if (card_language_preference != null) result += """card_language_preference=$card_language_preference"""
    return result.joinToString(prefix = "LocaleConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Going through the constructor means a copy that sets the second member while keeping the first
   * fails the init check instead of silently holding both.
   */
  public fun copy(
    hardcoded_locale: HardcodedLocale? = this.hardcoded_locale,
    card_language_preference: CardLanguagePreferenceIfAvailable? = this.card_language_preference,
    unknownFields: ByteString = this.unknownFields
  ): LocaleConfig = LocaleConfig(hardcoded_locale, card_language_preference, unknownFields)

  /**
   * The public fields can be assigned directly from Java, which skips the clearing the setter
   * methods do; build then relies on the init check to reject both being set.
   */
  public class Builder : Message.Builder<LocaleConfig, Builder>() {
    @JvmField
    public var hardcoded_locale: HardcodedLocale? = null

    @JvmField
    public var card_language_preference: CardLanguagePreferenceIfAvailable? = null

    // Setting one member always clears the other, so the last setter call wins, and passing null
    // leaves both empty.
    public fun hardcoded_locale(hardcoded_locale: HardcodedLocale?): Builder {
      this.hardcoded_locale = hardcoded_locale
      this.card_language_preference = null
      return this
    }

    public fun card_language_preference(card_language_preference: CardLanguagePreferenceIfAvailable?): Builder {
      this.card_language_preference = card_language_preference
      this.hardcoded_locale = null
      return this
    }

    // buildUnknownFields hands over any bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder.
    public override fun build(): LocaleConfig = LocaleConfig(
      hardcoded_locale = hardcoded_locale,
      card_language_preference = card_language_preference,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Under proto3 rules with OMIT_IDENTITY, an empty locale is the default value and is never
   * written to the wire.
   */
  public class HardcodedLocale(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY
    )
    public val locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<HardcodedLocale, HardcodedLocale.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale = locale
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HardcodedLocale) return false
      if (unknownFields != other.unknownFields) return false
      if (locale != other.locale) return false
      return true
    }

    /**
     * Cached like the outer hash: unknown bytes first, then result * 37 + locale.hashCode().
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The locale is passed through Wire's sanitize before it is put into the text.
      result += """locale=${sanitize(locale)}"""
      return result.joinToString(prefix = "HardcodedLocale{", separator = ", ", postfix = "}")
    }

    public fun copy(locale: String = this.locale, unknownFields: ByteString =
        this.unknownFields): HardcodedLocale = HardcodedLocale(locale, unknownFields)

    public class Builder : Message.Builder<HardcodedLocale, Builder>() {
      @JvmField
      public var locale: String = ""

      public fun locale(locale: String): Builder {
        this.locale = locale
        return this
      }

      public override fun build(): HardcodedLocale = HardcodedLocale(
        locale = locale,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<HardcodedLocale> = object :
          ProtoAdapter<HardcodedLocale>(
        FieldEncoding.LENGTH_DELIMITED, 
        HardcodedLocale::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.LocaleConfig.HardcodedLocale", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // An empty locale adds nothing; otherwise the size is one key byte, the length varint and
        // the UTF-8 bytes, so "en-US" costs 1 + 1 + 5 = 7 bytes plus any unknown bytes.
        public override fun encodedSize(`value`: HardcodedLocale): Int {
          var size = value.unknownFields.size
          if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
          return size
        }

        // Known fields go first and stored unknown bytes after them, matching the order in
        // encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: HardcodedLocale) {
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
        // opposite order to give the same byte layout as the forward writer.
        public override fun encode(writer: ReverseProtoWriter, `value`: HardcodedLocale) {
          writer.writeBytes(value.unknownFields)
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        }

        // A missing tag 1 leaves the locale empty, and if tag 1 appears more than once the last
        // value is kept.
        public override fun decode(reader: ProtoReader): HardcodedLocale {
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

        // Only the unknown bytes are removed; the locale itself is kept as it is.
        public override fun redact(`value`: HardcodedLocale): HardcodedLocale = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Runs body on a fresh Builder and builds it, as in HardcodedLocale.build { locale("en-US")
       * }.
       */
      public inline fun build(body: Builder.() -> Unit): HardcodedLocale =
          Builder().apply(body).build()
    }
  }

  /**
   * Locale taken from the card's language preference, if available.
   */
  public class CardLanguagePreferenceIfAvailable(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CardLanguagePreferenceIfAvailable,
      CardLanguagePreferenceIfAvailable.Builder>(ADAPTER, unknownFields) {
    /**
     * There are no fields to copy, so only the unknown bytes carry over.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * With no fields, any two markers without unknown bytes are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLanguagePreferenceIfAvailable) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The hash is not cached here; it is just the hash of the unknown bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "CardLanguagePreferenceIfAvailable{}"

    public fun copy(unknownFields: ByteString = this.unknownFields):
        CardLanguagePreferenceIfAvailable = CardLanguagePreferenceIfAvailable(unknownFields)

    public class Builder : Message.Builder<CardLanguagePreferenceIfAvailable, Builder>() {
      public override fun build(): CardLanguagePreferenceIfAvailable =
          CardLanguagePreferenceIfAvailable(unknownFields = buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardLanguagePreferenceIfAvailable> = object :
          ProtoAdapter<CardLanguagePreferenceIfAvailable>(
        FieldEncoding.LENGTH_DELIMITED, 
        CardLanguagePreferenceIfAvailable::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.LocaleConfig.CardLanguagePreferenceIfAvailable", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // An empty marker has a zero-length body, yet when it is set in the outer config it still
        // costs two bytes there: the tag 2 key and a zero length.
        public override fun encodedSize(`value`: CardLanguagePreferenceIfAvailable): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter,
            `value`: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): CardLanguagePreferenceIfAvailable {
          // Every tag is unknown to this message, so readUnknownField keeps all of them as unknown
          // bytes for re-encoding.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CardLanguagePreferenceIfAvailable(
            unknownFields = unknownFields
          )
        }

        // Stripping the unknown bytes leaves a bare marker that still counts as the set oneof
        // member.
        public override fun redact(`value`: CardLanguagePreferenceIfAvailable):
            CardLanguagePreferenceIfAvailable = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      public inline fun build(body: Builder.() -> Unit): CardLanguagePreferenceIfAvailable =
          Builder().apply(body).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LocaleConfig> = object : ProtoAdapter<LocaleConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocaleConfig::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.LocaleConfig", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The tagged size helpers return zero for a null value, so only the member that is set adds
      // to the total.
      public override fun encodedSize(`value`: LocaleConfig): Int {
        var size = value.unknownFields.size
        size += HardcodedLocale.ADAPTER.encodedSizeWithTag(1, value.hardcoded_locale)
        size += CardLanguagePreferenceIfAvailable.ADAPTER.encodedSizeWithTag(2,
            value.card_language_preference)
        return size
      }

      // A null member writes nothing, so at most one tagged field appears, followed by the unknown
      // bytes.
      public override fun encode(writer: ProtoWriter, `value`: LocaleConfig) {
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcoded_locale)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.card_language_preference)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse field order to give the same bytes as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: LocaleConfig) {
        writer.writeBytes(value.unknownFields)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.card_language_preference)
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcoded_locale)
      }

      // Each member is decoded independently, so input that carries both tag 1 and tag 2 sets both
      // locals and the constructor's oneof check then throws instead of keeping one.
      public override fun decode(reader: ProtoReader): LocaleConfig {
        var hardcoded_locale: HardcodedLocale? = null
        var card_language_preference: CardLanguagePreferenceIfAvailable? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hardcoded_locale = HardcodedLocale.ADAPTER.decode(reader)
            2 -> card_language_preference = CardLanguagePreferenceIfAvailable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleConfig(
          hardcoded_locale = hardcoded_locale,
          card_language_preference = card_language_preference,
          unknownFields = unknownFields
        )
      }

      // Redaction is applied to whichever member is set and skipped for null ones, and unknown
      // bytes are dropped both here and inside the nested message.
      public override fun redact(`value`: LocaleConfig): LocaleConfig = value.copy(
        hardcoded_locale = value.hardcoded_locale?.let(HardcodedLocale.ADAPTER::redact),
        card_language_preference = value.card_language_preference?.let(CardLanguagePreferenceIfAvailable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write LocaleConfig.build {
     * card_language_preference(CardLanguagePreferenceIfAvailable()) }, going through the same
     * oneof-clearing setters and init check.
     */
    public inline fun build(body: Builder.() -> Unit): LocaleConfig =
        Builder().apply(body).build()
  }
}
