/*
 * Defines immutable protocol-buffer messages on the Wire runtime that carry optional UI settings:
 * a tap-zone placement with two float biases, a color scheme of three color overrides, and a
 * dark-mode choice. Each message pairs a value class with a mutable Builder, a copy function and a
 * companion ProtoAdapter that sizes, encodes forward and in reverse, decodes and redacts it. On
 * encode, the TtpUxConfig adapter delegates to the TapZoneOverride, ColorScheme and DarkMode
 * adapters, and ColorScheme delegates to ColorOverride for each of its three slots. Fields at
 * their proto3 default are left off the wire, and unrecognized tags, including unknown enum
 * numbers, are kept as unknown fields so they survive a decode-encode round trip. Each message
 * caches its hash in the base class's hashCode slot after the first computation.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * TTP UX (User Experience) configuration.
 * Customizes the tap zone indicator, the color scheme and the dark mode.
 *
 * Optional - defaults applied if not provided.
 */
class TtpUxConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}TapZoneOverride#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val tapZoneOverride: TapZoneOverride? = null,
  /**
   * Optional color overrides.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}ColorScheme#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val colorScheme: ColorScheme? = null,
  /**
   * Optional dark mode setting:
   * * LIGHT: light (default)
   * * SYSTEM: System theme setting
   * * DARK: dark
   */
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}DarkMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val darkMode: DarkMode = DarkMode.LIGHT,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpUxConfig, TtpUxConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Dark mode setting for the UI.
   */
  enum class DarkMode(
    override val value: Int,
  ) : WireEnum {
    /**
     * Light mode
     */
    LIGHT(0),
    /**
     * System default
     */
    SYSTEM(1),
    /**
     * Dark mode
     */
    DARK(2),
    ;

    /**
     * Holds the adapter used for tag 3 of TtpUxConfig and the number-to-constant lookup. LIGHT is
     * passed as the identity value, which is the constant that proto3 leaves off the wire.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DarkMode> =
        object : com.squareup.wire.EnumAdapter<DarkMode>(
          DarkMode::class,
          Syntax.PROTO_3,
          LIGHT
        ) {
          // Delegates to fromValue below, so an unknown number such as 3 yields null. EnumAdapter
          // turns that null into EnumConstantNotFoundException, which TtpUxConfig's decoder
          // catches so it can keep the raw number as an unknown field.
          override fun fromValue(value: Int): DarkMode? = DarkMode.fromValue(value)
        }

      /**
       * Maps a wire number to its constant with explicit cases rather than by ordinal, so
       * reordering the entries does not change the wire form. Any number outside 0 to 2 gives
       * null.
       */
      @JvmStatic
      fun fromValue(value: Int): DarkMode? = when (value) {
        0 -> LIGHT
        1 -> SYSTEM
        2 -> DARK
        else -> null
      }
    }
  }

  /**
   * Indicates where the tap zone will appear on the screen
   */
  enum class Indicator(
    override val value: Int,
  ) : WireEnum {
    /**
     * Default placement
     */
    DEFAULT(0),
    /**
     * ABOVE through BEHIND carry the numbers 1 to 6, and those numbers are what is written.
     * Changing one would make previously encoded data decode to a different placement.
     */
    ABOVE(1),
    BELOW(2),
    LEFT(3),
    RIGHT(4),
    FRONT(5),
    BEHIND(6),
    ;

    companion object {
      /**
       * Indicator adapter with DEFAULT as its identity value. TapZoneOverride's adapter relies on
       * this and skips writing the indicator when it equals DEFAULT.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Indicator> =
        object : com.squareup.wire.EnumAdapter<Indicator>(
          Indicator::class,
          Syntax.PROTO_3,
          DEFAULT
        ) {
          override fun fromValue(value: Int): Indicator? = Indicator.fromValue(value)
        }

      /**
       * Used both by the adapter and by direct callers. An input such as 7 or -1 returns null
       * instead of throwing, so callers must handle the null themselves.
       */
      @JvmStatic
      fun fromValue(value: Int): Indicator? = when (value) {
        0 -> DEFAULT
        1 -> ABOVE
        2 -> BELOW
        3 -> LEFT
        4 -> RIGHT
        5 -> FRONT
        6 -> BEHIND
        else -> null
      }
    }
  }

  /**
   * Color override - either a resource ID or a fixed value.
   * At most one field may be set (enforced by oneof).
   */
  class ColorOverride(
    /**
     * Android color resource ID.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      oneofName = "color",
      schemaIndex = 0,
    )
    @JvmField
    val colorResource: Int? = null,
    /**
     * Fixed ARGB color value.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      oneofName = "color",
      schemaIndex = 1,
    )
    @JvmField
    val colorValue: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ColorOverride, ColorOverride.Builder>(ADAPTER, unknownFields) {
    /**
     * The oneof rule is checked at construction, so it applies to the constructor, copy,
     * Builder.build and decode alike. Bytes that carry both tag 1 and tag 2 make decode throw
     * IllegalArgumentException instead of returning a message.
     */
    init {
      require(countNonNull(colorResource, colorValue) <= 1) {
        "At most one of colorResource, colorValue may be non-null"
      }
    }

    /**
     * Copies both oneof members and the unknown fields, so newBuilder().build() yields an equal
     * message. At most one member is non-null here, because init already enforced that.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.colorResource = colorResource
      builder.colorValue = colorValue
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields are compared first. Two overrides with the same color but different preserved
     * unrecognized tags are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ColorOverride) return false
      if (unknownFields != other.unknownFields) return false
      if (colorResource != other.colorResource) return false
      if (colorValue != other.colorValue) return false
      return true
    }

    /**
     * The base class's hashCode slot doubles as a cache, with 0 meaning not yet computed. With u
     * as the unknown-fields hash, colorResource null and colorValue 5 give (u*37 + 0)*37 + 5. A
     * result that happens to be 0 is recomputed on every call, with the same answer.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (colorResource?.hashCode() ?: 0)
        result = result * 37 + (colorValue?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only the non-null members, so an override with neither member set prints
     * ColorOverride{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (colorResource != null) result += """colorResource=$colorResource"""
      if (colorValue != null) result += """colorValue=$colorValue"""
      return result.joinToString(prefix = "ColorOverride{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor, so a copy that sets both members fails the same init check.
     */
    fun copy(
      colorResource: Int? = this.colorResource,
      colorValue: Int? = this.colorValue,
      unknownFields: ByteString = this.unknownFields,
    ): ColorOverride = ColorOverride(colorResource, colorValue, unknownFields)

    /**
     * Its fields can be assigned directly, which bypasses the clearing setters below. If both
     * fields end up non-null, build fails the init check.
     */
    class Builder : Message.Builder<ColorOverride, Builder>() {
      /**
       * Android color resource ID.
       */
      @JvmField
      var colorResource: Int? = null

      /**
       * Fixed ARGB color value.
       */
      @JvmField
      var colorValue: Int? = null

      /**
       * Android color resource ID; clears [colorValue].
       */
      fun colorResource(colorResource: Int?): Builder {
        // Setting one member nulls the other, so build satisfies the at-most-one rule. Passing
        // null here leaves neither member set.
        this.colorResource = colorResource
        this.colorValue = null
        return this
      }

      /**
       * Fixed ARGB color value; clears [colorResource].
       */
      fun colorValue(colorValue: Int?): Builder {
        // Mirror of colorResource(): this member wins and the resource ID is cleared.
        this.colorValue = colorValue
        this.colorResource = null
        return this
      }

      // buildUnknownFields collects the bytes added through addUnknownFields, for example by
      // newBuilder, so preserved tags carry through a rebuild.
      override fun build(): ColorOverride = ColorOverride(
        colorResource = colorResource,
        colorValue = colorValue,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * LENGTH_DELIMITED because a ColorOverride is nested inside ColorScheme as a length-prefixed
       * run of bytes.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ColorOverride> = object : ProtoAdapter<ColorOverride>(
        FieldEncoding.LENGTH_DELIMITED,
        ColorOverride::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpUxConfig.ColorOverride",
        PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Returns the byte count that encode will produce. encodedSizeWithTag adds nothing for a
        // null member, so only the set member counts. A colorValue with its top bit set, such as
        // an opaque ARGB color, is negative as an Int and takes a 1-byte key plus a 10-byte
        // varint, 11 bytes in total. A colorResource of 5 takes 2 bytes.
        override fun encodedSize(value: ColorOverride): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.colorResource)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.colorValue)
          return size
        }

        // Unlike the other adapters here, there is no default-value check. A null member is
        // skipped, but a member set to 0 is still written, so decode can tell colorValue 0 apart
        // from no color at all.
        override fun encode(writer: ProtoWriter, value: ColorOverride) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.colorResource)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.colorValue)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer back to front, so unknown fields go first and tags
        // in descending order. The finished bytes come out in the same order as the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, value: ColorOverride) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.colorValue)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.colorResource)
        }

        // The locals start null, so an absent tag stays unset. If a tag repeats, the later value
        // replaces the earlier one.
        override fun decode(reader: ProtoReader): ColorOverride {
          var colorResource: Int? = null
          var colorValue: Int? = null
          // forEachTag reads to the end of this message and returns the bytes of every tag passed
          // to readUnknownField. Those bytes become the new message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> colorResource = ProtoAdapter.INT32.decode(reader)
              2 -> colorValue = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ColorOverride(
            colorResource = colorResource,
            colorValue = colorValue,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are dropped. Both color members are kept as they are, since
        // neither is marked for redaction.
        override fun redact(value: ColorOverride): ColorOverride = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets a caller configure a Builder inside a lambda and get the built message in one
       * expression. The init check still runs on the result.
       */
      inline fun build(body: Builder.() -> Unit): ColorOverride = Builder().apply(body).build()

      /**
       * Message is Serializable, and this pins the serial version of the class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Tap zone overrides for customization of tap zone indicator.
   */
  class TapZoneOverride(
    /**
     * Indicator placement, see [Indicator].
     */
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}Indicator#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val indicator: Indicator = Indicator.DEFAULT,
    /**
     * X-axis bias for indicator placement.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val xBias: Float = 0f,
    /**
     * Y-axis bias for indicator placement.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    val yBias: Float = 0f,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TapZoneOverride, TapZoneOverride.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all three values and the unknown fields, so rebuilding without changes gives an equal
     * message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.indicator = indicator
      builder.xBias = xBias
      builder.yBias = yBias
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TapZoneOverride) return false
      if (unknownFields != other.unknownFields) return false
      if (indicator != other.indicator) return false
      if (xBias != other.xBias) return false
      if (yBias != other.yBias) return false
      return true
    }

    /**
     * Same caching scheme as ColorOverride's hashCode, with the indicator and both floats folded
     * in. For example, ABOVE with biases 0f and 0f hashes as ((u*37 + h)*37 + z)*37 + z, where h
     * is the indicator's hash and z is the float hash of 0f.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + indicator.hashCode()
        result = result * 37 + xBias.hashCode()
        result = result * 37 + yBias.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints all three values even when they are at their defaults, because none of them can be
     * null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """indicator=$indicator"""
      result += """xBias=$xBias"""
      result += """yBias=$yBias"""
      return result.joinToString(prefix = "TapZoneOverride{", separator = ", ", postfix = "}")
    }

    fun copy(
      indicator: Indicator = this.indicator,
      xBias: Float = this.xBias,
      yBias: Float = this.yBias,
      unknownFields: ByteString = this.unknownFields,
    ): TapZoneOverride = TapZoneOverride(indicator, xBias, yBias, unknownFields)

    class Builder : Message.Builder<TapZoneOverride, Builder>() {
      /**
       * Indicator placement, see [Indicator].
       */
      @JvmField
      var indicator: Indicator = Indicator.DEFAULT

      /**
       * X-axis bias for indicator placement.
       */
      @JvmField
      var xBias: Float = 0f

      /**
       * Y-axis bias for indicator placement.
       */
      @JvmField
      var yBias: Float = 0f

      /**
       * Indicator placement, see [Indicator].
       */
      fun indicator(indicator: Indicator): Builder {
        this.indicator = indicator
        return this
      }

      /**
       * X-axis bias for indicator placement.
       */
      fun xBias(xBias: Float): Builder {
        this.xBias = xBias
        return this
      }

      /**
       * Y-axis bias for indicator placement.
       */
      fun yBias(yBias: Float): Builder {
        this.yBias = yBias
        return this
      }

      // Pairs the builder's current values with the buffered unknown fields. There is no
      // validation step, so any float bias, including a negative one, is accepted.
      override fun build(): TapZoneOverride = TapZoneOverride(
        indicator = indicator,
        xBias = xBias,
        yBias = yBias,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * The adapter for the tap-zone message, which TtpUxConfig uses under tag 1.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TapZoneOverride> = object : ProtoAdapter<TapZoneOverride>(
        FieldEncoding.LENGTH_DELIMITED,
        TapZoneOverride::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpUxConfig.TapZoneOverride",
        PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Adds a field only when it differs from its default. For indicator ABOVE, xBias 0.5f and
        // yBias 0f, this gives 2 bytes (key and varint 1) plus 5 bytes (key and fixed 4-byte
        // float), 7 in total, plus the unknown-field bytes.
        override fun encodedSize(value: TapZoneOverride): Int {
          var size = value.unknownFields.size
          if (value.indicator != Indicator.DEFAULT) size +=
              Indicator.ADAPTER.encodedSizeWithTag(1, value.indicator)
          if (!value.xBias.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.xBias)
          if (!value.yBias.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.yBias)
          return size
        }

        // The DEFAULT indicator and a 0f bias are never written. Encoding a message whose values
        // are all defaults produces only its unknown-field bytes.
        override fun encode(writer: ProtoWriter, value: TapZoneOverride) {
          if (value.indicator != Indicator.DEFAULT) Indicator.ADAPTER.encodeWithTag(
              writer, 1,
              value.indicator)
          if (!value.xBias.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.xBias)
          if (!value.yBias.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.yBias)
          writer.writeBytes(value.unknownFields)
        }

        // Writes in reverse tag order after the unknown fields, so the buffer that is read front
        // to back matches the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: TapZoneOverride) {
          writer.writeBytes(value.unknownFields)
          if (!value.yBias.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.yBias)
          if (!value.xBias.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.xBias)
          if (value.indicator != Indicator.DEFAULT) Indicator.ADAPTER.encodeWithTag(writer, 1,
              value.indicator)
        }

        // Starts from the defaults, so absent tags decode to DEFAULT and 0f. A sender that
        // explicitly set 0f cannot be told apart from one that left the bias out.
        override fun decode(reader: ProtoReader): TapZoneOverride {
          var indicator: Indicator = Indicator.DEFAULT
          var xBias = 0f
          var yBias = 0f
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // For an unknown indicator number such as 9, the adapter throws. The number is then
              // stored as a varint unknown field under tag 1, and the indicator keeps its current
              // value, which is DEFAULT unless an earlier tag 1 set it. Re-encoding writes the 9
              // back out through unknownFields.
              1 -> try {
                indicator = Indicator.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // FLOAT reads a fixed 4-byte little-endian value. A repeated tag 2 or 3 overwrites
              // the earlier bias.
              2 -> xBias = ProtoAdapter.FLOAT.decode(reader)
              3 -> yBias = ProtoAdapter.FLOAT.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TapZoneOverride(
            indicator = indicator,
            xBias = xBias,
            yBias = yBias,
            unknownFields = unknownFields
          )
        }

        // There are no nested messages to recurse into, so redaction only clears the unknown
        // fields.
        override fun redact(value: TapZoneOverride): TapZoneOverride = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lambda-style construction that returns the built TapZoneOverride.
       */
      inline fun build(body: Builder.() -> Unit): TapZoneOverride = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Color scheme configuration.
   * Each color field supports both resource and fixed color overrides.
   */
  class ColorScheme(
    /**
     * Primary color override.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}ColorOverride#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val primaryColorOverride: ColorOverride? = null,
    /**
     * Error color override.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}ColorOverride#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val errorColorOverride: ColorOverride? = null,
    /**
     * Success color override.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}ColorOverride#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    val successColorOverride: ColorOverride? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ColorScheme, ColorScheme.Builder>(ADAPTER, unknownFields) {
    /**
     * Shares the three nested overrides by reference with the builder. This is safe to do because
     * they are immutable.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.primaryColorOverride = primaryColorOverride
      builder.errorColorOverride = errorColorOverride
      builder.successColorOverride = successColorOverride
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Nested overrides are compared with their own equals, so unknown fields inside a nested
     * override also affect the result.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ColorScheme) return false
      if (unknownFields != other.unknownFields) return false
      if (primaryColorOverride != other.primaryColorOverride) return false
      if (errorColorOverride != other.errorColorOverride) return false
      if (successColorOverride != other.successColorOverride) return false
      return true
    }

    /**
     * Calls each nested override's hashCode, which is cached inside that override. A null slot
     * contributes 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (primaryColorOverride?.hashCode() ?: 0)
        result = result * 37 + (errorColorOverride?.hashCode() ?: 0)
        result = result * 37 + (successColorOverride?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Omits the null slots and prints set slots through ColorOverride's own toString, for example
     * ColorScheme{primaryColorOverride=ColorOverride{colorValue=5}}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (primaryColorOverride != null) result += """primaryColorOverride=$primaryColorOverride"""
      if (errorColorOverride != null) result += """errorColorOverride=$errorColorOverride"""
      if (successColorOverride != null) result += """successColorOverride=$successColorOverride"""
      return result.joinToString(prefix = "ColorScheme{", separator = ", ", postfix = "}")
    }

    /**
     * Passes each argument positionally in constructor order, so any new field must be inserted
     * here at its matching position.
     */
    fun copy(
      primaryColorOverride: ColorOverride? = this.primaryColorOverride,
      errorColorOverride: ColorOverride? = this.errorColorOverride,
      successColorOverride: ColorOverride? = this.successColorOverride,
      unknownFields: ByteString = this.unknownFields,
    ): ColorScheme = ColorScheme(primaryColorOverride, errorColorOverride,
        successColorOverride, unknownFields)

    /**
     * Each slot accepts null, which leaves that color unset.
     */
    class Builder : Message.Builder<ColorScheme, Builder>() {
      /**
       * Primary color override.
       */
      @JvmField
      var primaryColorOverride: ColorOverride? = null

      /**
       * Error color override.
       */
      @JvmField
      var errorColorOverride: ColorOverride? = null

      /**
       * Success color override.
       */
      @JvmField
      var successColorOverride: ColorOverride? = null

      /**
       * Primary color override.
       */
      fun primaryColorOverride(primaryColorOverride: ColorOverride?): Builder {
        this.primaryColorOverride = primaryColorOverride
        return this
      }

      /**
       * Error color override.
       */
      fun errorColorOverride(errorColorOverride: ColorOverride?): Builder {
        this.errorColorOverride = errorColorOverride
        return this
      }

      /**
       * Success color override.
       */
      fun successColorOverride(successColorOverride: ColorOverride?): Builder {
        this.successColorOverride = successColorOverride
        return this
      }

      // No cross-field checks apply. All three slots may hold the same or different overrides.
      override fun build(): ColorScheme = ColorScheme(
        primaryColorOverride = primaryColorOverride,
        errorColorOverride = errorColorOverride,
        successColorOverride = successColorOverride,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * The adapter for the color-scheme message, used under tag 2 of TtpUxConfig.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ColorScheme> = object : ProtoAdapter<ColorScheme>(
        FieldEncoding.LENGTH_DELIMITED,
        ColorScheme::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpUxConfig.ColorScheme",
        PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Each set slot costs its key, its length prefix and the nested body. An empty
        // ColorOverride still costs 2 bytes (key plus a zero length), so a present but empty slot
        // is distinguishable from a null one.
        override fun encodedSize(value: ColorScheme): Int {
          var size = value.unknownFields.size
          if (value.primaryColorOverride != null)
              size += ColorOverride.ADAPTER.encodedSizeWithTag(1, value.primaryColorOverride)
          if (value.errorColorOverride != null)
              size += ColorOverride.ADAPTER.encodedSizeWithTag(2, value.errorColorOverride)
          if (value.successColorOverride != null)
              size += ColorOverride.ADAPTER.encodedSizeWithTag(3, value.successColorOverride)
          return size
        }

        // Only the null check gates output. A non-null but empty override is written, so the
        // slot's presence survives a round trip.
        override fun encode(writer: ProtoWriter, value: ColorScheme) {
          if (value.primaryColorOverride != null) ColorOverride.ADAPTER.encodeWithTag(writer, 1,
              value.primaryColorOverride)
          if (value.errorColorOverride != null) ColorOverride.ADAPTER.encodeWithTag(writer, 2,
              value.errorColorOverride)
          if (value.successColorOverride != null) ColorOverride.ADAPTER.encodeWithTag(writer, 3,
              value.successColorOverride)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order counterpart of encode, with unknown fields first and tag 3 before tags 2
        // and 1.
        override fun encode(writer: ReverseProtoWriter, value: ColorScheme) {
          writer.writeBytes(value.unknownFields)
          if (value.successColorOverride != null) ColorOverride.ADAPTER.encodeWithTag(writer, 3,
              value.successColorOverride)
          if (value.errorColorOverride != null) ColorOverride.ADAPTER.encodeWithTag(writer, 2,
              value.errorColorOverride)
          if (value.primaryColorOverride != null) ColorOverride.ADAPTER.encodeWithTag(writer, 1,
              value.primaryColorOverride)
        }

        // Each slot is decoded by ColorOverride's adapter, which consumes just that field's
        // length-delimited bytes. A nested message carrying both color tags makes this whole
        // decode throw.
        override fun decode(reader: ProtoReader): ColorScheme {
          var primaryColorOverride: ColorOverride? = null
          var errorColorOverride: ColorOverride? = null
          var successColorOverride: ColorOverride? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> primaryColorOverride = ColorOverride.ADAPTER.decode(reader)
              2 -> errorColorOverride = ColorOverride.ADAPTER.decode(reader)
              3 -> successColorOverride = ColorOverride.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ColorScheme(
            primaryColorOverride = primaryColorOverride,
            errorColorOverride = errorColorOverride,
            successColorOverride = successColorOverride,
            unknownFields = unknownFields
          )
        }

        // Recurses into each non-null slot, so unknown fields are stripped at every level while
        // the color values themselves are kept.
        override fun redact(value: ColorScheme): ColorScheme = value.copy(
          primaryColorOverride = value.primaryColorOverride?.let(ColorOverride.ADAPTER::redact),
          errorColorOverride = value.errorColorOverride?.let(ColorOverride.ADAPTER::redact),
          successColorOverride = value.successColorOverride?.let(ColorOverride.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lambda-style construction that returns the built ColorScheme.
       */
      inline fun build(body: Builder.() -> Unit): ColorScheme = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Copies the two nested messages by reference and the enum by value, together with the unknown
   * fields, so an unchanged rebuild is equal to this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tapZoneOverride = tapZoneOverride
    builder.colorScheme = colorScheme
    builder.darkMode = darkMode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested messages use their own equals, so the comparison reaches down to individual color
   * values and preserved unknown tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpUxConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (tapZoneOverride != other.tapZoneOverride) return false
    if (colorScheme != other.colorScheme) return false
    if (darkMode != other.darkMode) return false
    return true
  }

  /**
   * Combines the cached hashes of the nested messages with the enum's hash. darkMode is never
   * null, so it always contributes a value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (tapZoneOverride?.hashCode() ?: 0)
      result = result * 37 + (colorScheme?.hashCode() ?: 0)
      result = result * 37 + darkMode.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints darkMode even when it is LIGHT, while the nested messages appear only when they are
   * non-null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tapZoneOverride != null) result += """tapZoneOverride=$tapZoneOverride"""
    if (colorScheme != null) result += """colorScheme=$colorScheme"""
    result += """darkMode=$darkMode"""
    return result.joinToString(prefix = "TtpUxConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new message through the constructor, so it has its own empty hash cache.
   */
  fun copy(
    tapZoneOverride: TapZoneOverride? = this.tapZoneOverride,
    colorScheme: ColorScheme? = this.colorScheme,
    darkMode: DarkMode = this.darkMode,
    unknownFields: ByteString = this.unknownFields,
  ): TtpUxConfig = TtpUxConfig(tapZoneOverride, colorScheme, darkMode, unknownFields)

  /**
   * The builder starts with everything unset and darkMode LIGHT, which matches the constructor
   * defaults.
   */
  class Builder : Message.Builder<TtpUxConfig, Builder>() {
    /**
     * Tap zone indicator overrides (optional).
     */
    @JvmField
    var tapZoneOverride: TapZoneOverride? = null

    /**
     * Color scheme (optional).
     */
    @JvmField
    var colorScheme: ColorScheme? = null

    /**
     * Dark mode (optional, defaults to LIGHT).
     */
    @JvmField
    var darkMode: DarkMode = DarkMode.LIGHT

    /**
     * Tap zone indicator overrides (optional).
     */
    fun tapZoneOverride(tapZoneOverride: TapZoneOverride?): Builder {
      this.tapZoneOverride = tapZoneOverride
      return this
    }

    /**
     * Color scheme (optional).
     */
    fun colorScheme(colorScheme: ColorScheme?): Builder {
      this.colorScheme = colorScheme
      return this
    }

    /**
     * Dark mode (optional, defaults to LIGHT).
     */
    fun darkMode(darkMode: DarkMode): Builder {
      this.darkMode = darkMode
      return this
    }

    // Builds the top-level message from the builder's values, with buffered unknown fields
    // attached.
    override fun build(): TtpUxConfig = TtpUxConfig(
      tapZoneOverride = tapZoneOverride,
      colorScheme = colorScheme,
      darkMode = darkMode,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The entry point for encoding and decoding a whole configuration; the three nested adapters
     * are called from here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpUxConfig> = object : ProtoAdapter<TtpUxConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpUxConfig::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpUxConfig",
      PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Sums only the non-default parts. With darkMode DARK and both nested messages null, this
      // gives 2 bytes (key 24 and value 2). A nested message adds its key, length prefix and body.
      override fun encodedSize(value: TtpUxConfig): Int {
        var size = value.unknownFields.size
        if (value.tapZoneOverride != null) size +=
            TapZoneOverride.ADAPTER.encodedSizeWithTag(1, value.tapZoneOverride)
        if (value.colorScheme != null) size += ColorScheme.ADAPTER.encodedSizeWithTag(2,
            value.colorScheme)
        if (value.darkMode != DarkMode.LIGHT) size += DarkMode.ADAPTER.encodedSizeWithTag(3,
            value.darkMode)
        return size
      }

      // Nested messages are written whenever they are non-null, even if empty. darkMode is written
      // only when it differs from LIGHT.
      override fun encode(writer: ProtoWriter, value: TtpUxConfig) {
        if (value.tapZoneOverride != null) TapZoneOverride.ADAPTER.encodeWithTag(writer, 1,
            value.tapZoneOverride)
        if (value.colorScheme != null) ColorScheme.ADAPTER.encodeWithTag(writer, 2,
            value.colorScheme)
        if (value.darkMode != DarkMode.LIGHT) DarkMode.ADAPTER.encodeWithTag(writer, 3,
            value.darkMode)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknown fields, then tags 3, 2 and 1, so the final bytes match the forward order.
      override fun encode(writer: ReverseProtoWriter, value: TtpUxConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.darkMode != DarkMode.LIGHT) DarkMode.ADAPTER.encodeWithTag(writer, 3,
            value.darkMode)
        if (value.colorScheme != null) ColorScheme.ADAPTER.encodeWithTag(writer, 2,
            value.colorScheme)
        if (value.tapZoneOverride != null) TapZoneOverride.ADAPTER.encodeWithTag(writer, 1,
            value.tapZoneOverride)
      }

      // Starts from the constructor defaults, so an empty input decodes to the same value as
      // TtpUxConfig().
      override fun decode(reader: ProtoReader): TtpUxConfig {
        var tapZoneOverride: TapZoneOverride? = null
        var colorScheme: ColorScheme? = null
        var darkMode: DarkMode = DarkMode.LIGHT
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier tap-zone message rather than merging with it.
            // The same holds for tag 2.
            1 -> tapZoneOverride = TapZoneOverride.ADAPTER.decode(reader)
            2 -> colorScheme = ColorScheme.ADAPTER.decode(reader)
            // An unknown dark-mode number such as 5 leaves darkMode unchanged and is kept as a
            // varint unknown field under tag 3, so it is re-emitted on encode.
            3 -> try {
              darkMode = DarkMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpUxConfig(
          tapZoneOverride = tapZoneOverride,
          colorScheme = colorScheme,
          darkMode = darkMode,
          unknownFields = unknownFields
        )
      }

      // Recurses into both nested messages to strip their unknown fields, while darkMode is copied
      // over unchanged.
      override fun redact(value: TtpUxConfig): TtpUxConfig = value.copy(
        tapZoneOverride = value.tapZoneOverride?.let(TapZoneOverride.ADAPTER::redact),
        colorScheme = value.colorScheme?.let(ColorScheme.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lambda-style construction that returns the built TtpUxConfig.
     */
    inline fun build(body: Builder.() -> Unit): TtpUxConfig = Builder().apply(body).build()

    /**
     * Message is Serializable, and this pins the serial version of the top-level class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
