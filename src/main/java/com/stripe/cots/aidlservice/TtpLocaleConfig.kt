/*
 * Models a proto3 message that picks how a locale is chosen. It is a oneof named config that holds
 * either a fixed locale string or an empty marker meaning "use the card's language preference".
 * Wire ProtoAdapters size, encode, decode and redact each of the three immutable message types.
 * Every message keeps its unknown fields, so bytes this schema does not know survive a decode and
 * re-encode. Builders gather values and build() goes through the same constructors, while
 * newBuilder() and copy() start from an existing value.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Both oneof branches default to null, so a config with neither set is valid and encodes to only
 * its unknown fields.
 */
public class TtpLocaleConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpLocaleConfig${'$'}HardcodedLocale#ADAPTER",
    oneofName = "config",
    schemaIndex = 0,
  )
  @JvmField
  public val hardcodedLocale: HardcodedLocale? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpLocaleConfig${'$'}CardLanguagePreferenceIfAvailable#ADAPTER",
    oneofName = "config",
    schemaIndex = 1,
  )
  @JvmField
  public val cardLanguagePreference: CardLanguagePreferenceIfAvailable? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpLocaleConfig, TtpLocaleConfig.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments, and require throws IllegalArgumentException when
    // the count is 2. The check applies to every path that reaches this constructor: direct calls,
    // copy(), Builder.build() and decode().
    require(countNonNull(hardcodedLocale, cardLanguagePreference) <= 1) {
      "At most one of hardcodedLocale, cardLanguagePreference may be non-null"
    }
  }

  /**
   * Both fields are copied straight into the builder's public vars rather than through the
   * clearing setters, which is harmless because the init check already guarantees at most one is
   * non-null.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardcodedLocale = hardcodedLocale
    builder.cardLanguagePreference = cardLanguagePreference
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two configs with the same branch but different unread
   * bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpLocaleConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (hardcodedLocale != other.hardcodedLocale) return false
    if (cardLanguagePreference != other.cardLanguagePreference) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed". A hash that really
   * comes out as 0 is therefore recomputed on every call, but the result stays the same.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hardcodedLocale?.hashCode() ?: 0)
      result = result * 37 + (cardLanguagePreference?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null branches are listed, so a config with neither set prints as TtpLocaleConfig{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (hardcodedLocale != null) result += """hardcodedLocale=$hardcodedLocale"""
    if (cardLanguagePreference != null) result += """cardLanguagePreference=$cardLanguagePreference"""
    return result.joinToString(prefix = "TtpLocaleConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Unlike the Builder setters, copy does not clear the other branch. Calling copy(hardcodedLocale
   * = x) on a config whose cardLanguagePreference is set passes two non-null values and fails the
   * init check.
   */
  public fun copy(
    hardcodedLocale: HardcodedLocale? = this.hardcodedLocale,
    cardLanguagePreference: CardLanguagePreferenceIfAvailable? = this.cardLanguagePreference,
    unknownFields: ByteString = this.unknownFields,
  ): TtpLocaleConfig = TtpLocaleConfig(hardcodedLocale, cardLanguagePreference, unknownFields)

  /**
   * The public vars can also be assigned directly, which skips the clearing done by the setter
   * methods. If both end up non-null, build() throws.
   */
  public class Builder : Message.Builder<TtpLocaleConfig, Builder>() {
    @JvmField
    public var hardcodedLocale: HardcodedLocale? = null

    @JvmField
    public var cardLanguagePreference: CardLanguagePreferenceIfAvailable? = null

    // Setting this branch nulls the other one, so the builder holds at most one branch. Passing
    // null here leaves both cleared.
    public fun hardcodedLocale(hardcodedLocale: HardcodedLocale?): Builder {
      this.hardcodedLocale = hardcodedLocale
      this.cardLanguagePreference = null
      return this
    }

    public fun cardLanguagePreference(cardLanguagePreference: CardLanguagePreferenceIfAvailable?):
        Builder {
      this.cardLanguagePreference = cardLanguagePreference
      this.hardcodedLocale = null
      return this
    }

    public override fun build(): TtpLocaleConfig = TtpLocaleConfig(
      hardcodedLocale = hardcodedLocale,
      cardLanguagePreference = cardLanguagePreference,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpLocaleConfig> = object :
        ProtoAdapter<TtpLocaleConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpLocaleConfig::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpLocaleConfig", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so only the branch that is set contributes
      // a tag, a length and its body.
      public override fun encodedSize(`value`: TtpLocaleConfig): Int {
        var size = value.unknownFields.size
        size += HardcodedLocale.ADAPTER.encodedSizeWithTag(1, value.hardcodedLocale)
        size += CardLanguagePreferenceIfAvailable.ADAPTER.encodedSizeWithTag(2,
            value.cardLanguagePreference)
        return size
      }

      // Fields are written in tag order, 1 then 2, followed by the raw unknown bytes.
      // encodeWithTag writes nothing for a null branch.
      public override fun encode(writer: ProtoWriter, `value`: TtpLocaleConfig): Unit {
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcodedLocale)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.cardLanguagePreference)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // to the forward encode to produce the same byte layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: TtpLocaleConfig): Unit {
        writer.writeBytes(value.unknownFields)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.cardLanguagePreference)
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcodedLocale)
      }

      // If a tag repeats, each read overwrites the variable, so the last occurrence wins.
      public override fun decode(reader: ProtoReader): TtpLocaleConfig {
        var hardcodedLocale: HardcodedLocale? = null
        var cardLanguagePreference: CardLanguagePreferenceIfAvailable? = null
        // forEachTag returns the bytes that readUnknownField gathered for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hardcodedLocale = HardcodedLocale.ADAPTER.decode(reader)
            2 -> cardLanguagePreference =
                CardLanguagePreferenceIfAvailable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that carries both tag 1 and tag 2 leaves both variables non-null, so this
        // constructor call throws instead of returning a message.
        return TtpLocaleConfig(
          hardcodedLocale = hardcodedLocale,
          cardLanguagePreference = cardLanguagePreference,
          unknownFields = unknownFields
        )
      }

      // The chosen branch is kept and passed through its own adapter's redact, and unknown fields
      // are dropped.
      public override fun redact(`value`: TtpLocaleConfig): TtpLocaleConfig = value.copy(
        hardcodedLocale = value.hardcodedLocale?.let(HardcodedLocale.ADAPTER::redact),
        cardLanguagePreference =
            value.cardLanguagePreference?.let(CardLanguagePreferenceIfAvailable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda against a fresh Builder, so a call such as build {
     * hardcodedLocale(HardcodedLocale("x")) } returns a config with only that branch set.
     */
    public fun build(body: Builder.() -> Unit): TtpLocaleConfig {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }

  /**
   * Declares no fields, so as a oneof branch its meaning comes only from being present. Its
   * equality and hash depend only on unknown fields.
   */
  public class CardLanguagePreferenceIfAvailable(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CardLanguagePreferenceIfAvailable,
      CardLanguagePreferenceIfAvailable.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLanguagePreferenceIfAvailable) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the outer type, because hashing the unknown bytes is its whole cost.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Unknown fields are never shown, so two unequal instances can print identically.
     */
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
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpLocaleConfig.CardLanguagePreferenceIfAvailable", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        // An empty instance sizes to zero bytes. When it is nested under tag 2 the parent still
        // writes a tag and a zero length, so the branch stays present on the wire.
        public override fun encodedSize(`value`: CardLanguagePreferenceIfAvailable): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter,
            `value`: CardLanguagePreferenceIfAvailable): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter,
            `value`: CardLanguagePreferenceIfAvailable): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): CardLanguagePreferenceIfAvailable {
          // Every tag counts as unknown here and is kept by reference to readUnknownField.
          val unknownFields = reader.forEachTag(reader::readUnknownField) 
          return CardLanguagePreferenceIfAvailable(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown fields leaves an instance equal to a freshly built empty one.
        public override fun redact(`value`: CardLanguagePreferenceIfAvailable):
            CardLanguagePreferenceIfAvailable = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      public fun build(body: Builder.() -> Unit): CardLanguagePreferenceIfAvailable {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * OMIT_IDENTITY marks the proto3 default: an empty locale is not written on the wire.
   */
  public class HardcodedLocale(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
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
     * Uses the same lazy cache as the outer type, where 0 means not yet computed.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The locale is always printed, even when empty, and passes through sanitize before being
      // placed in the braces-and-commas layout.
      result += """locale=${sanitize(locale)}"""
      return result.joinToString(prefix = "HardcodedLocale{", separator = ", ", postfix = "}")
    }

    public fun copy(locale: String = this.locale, unknownFields: ByteString = this.unknownFields):
        HardcodedLocale = HardcodedLocale(locale, unknownFields)

    public class Builder : Message.Builder<HardcodedLocale, Builder>() {
      @JvmField
      public var locale: String = ""

      // No validation is done, so any string, including "", is accepted.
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
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpLocaleConfig.HardcodedLocale", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        public override fun encodedSize(`value`: HardcodedLocale): Int {
          var size = value.unknownFields.size
          // The empty default adds nothing. For locale "ab", the size is the unknown bytes plus 1
          // tag byte, 1 length byte and 2 content bytes, which is 4 more.
          if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: HardcodedLocale): Unit {
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
          writer.writeBytes(value.unknownFields)
        }

        // This runs in the reverse order of the forward encode so the locale still comes before
        // the unknown bytes in the output.
        public override fun encode(writer: ReverseProtoWriter, `value`: HardcodedLocale): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        }

        // Starting from "" means a missing tag 1 and an explicitly empty locale decode to the same
        // value.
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

        // The locale field is not marked redacted, so it is kept unchanged and only the unknown
        // fields are removed.
        public override fun redact(`value`: HardcodedLocale): HardcodedLocale = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Applies the lambda to a new Builder. Leaving locale unset builds a HardcodedLocale with
       * the empty default.
       */
      public fun build(body: Builder.() -> Unit): HardcodedLocale {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }
}
