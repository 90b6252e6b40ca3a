/*
 * Defines immutable proto3 messages for a payment method spec: a type string, an optional selector
 * icon with light- and dark-theme images, an optional next-action spec that nests a
 * confirm-response status spec, and an optional localization bundle. Each message pairs with a
 * Builder and a companion ProtoAdapter that sizes, encodes, decodes and redacts it. Encoding a
 * PaymentMethodSpec recurses through the nested adapters. Decoding reads each tag into a local,
 * then builds the message once all tags are read. Tags the code does not know are kept as raw
 * bytes in unknownFields and written back on encode, so data passes through unchanged.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The full payment method spec.
 */
public class PaymentMethodSpec(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}SelectorIcon#ADAPTER",
    jsonName = "selectorIcon",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val selector_icon: SelectorIcon? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}NextActionSpec#ADAPTER",
    jsonName = "nextActionSpec",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val next_action_spec: NextActionSpec? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizationBundle#ADAPTER",
    jsonName = "localizationBundle",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  public val localization_bundle: LocalizationBundle? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodSpec, PaymentMethodSpec.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so build() on an unchanged builder gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.selector_icon = selector_icon
    builder.next_action_spec = next_action_spec
    builder.localization_bundle = localization_bundle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknown bytes match as well as every declared field;
   * nested messages are compared through their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSpec) return false
    // Unknown bytes are checked first, so messages whose known fields match but whose decoded
    // input held different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (selector_icon != other.selector_icon) return false
    if (next_action_spec != other.next_action_spec) return false
    if (localization_bundle != other.localization_bundle) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash really is 0 is therefore recomputed on every call. Each field folds in as
   * result * 37 + fieldHash, and a null field adds 0 but still takes the multiply. For example,
   * with an unknown-bytes hash of 1 and a type hash of 2, the running value is 39, and a null
   * selector_icon makes it 1443. Int overflow wraps silently.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (selector_icon?.hashCode() ?: 0)
      result = result * 37 + (next_action_spec?.hashCode() ?: 0)
      result = result * 37 + (localization_bundle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists type always, passed through sanitize; each nullable field appears only when set. Unknown
   * bytes are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    if (selector_icon != null) result += """selector_icon=$selector_icon"""
    if (next_action_spec != null) result += """next_action_spec=$next_action_spec"""
    if (localization_bundle != null) result += """localization_bundle=$localization_bundle"""
    return result.joinToString(prefix = "PaymentMethodSpec{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument replaces just that field.
   * Unknown bytes are carried over unless a new value is passed.
   */
  public fun copy(
    type: String = this.type,
    selector_icon: SelectorIcon? = this.selector_icon,
    next_action_spec: NextActionSpec? = this.next_action_spec,
    localization_bundle: LocalizationBundle? = this.localization_bundle,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodSpec = PaymentMethodSpec(type, selector_icon, next_action_spec,
      localization_bundle, unknownFields)

  /**
   * Mutable counterpart of the message, with each field defaulting to the same value as the
   * constructor.
   */
  public class Builder : Message.Builder<PaymentMethodSpec, Builder>() {
    @JvmField
    public var type: String = ""

    @JvmField
    public var selector_icon: SelectorIcon? = null

    @JvmField
    public var next_action_spec: NextActionSpec? = null

    @JvmField
    public var localization_bundle: LocalizationBundle? = null

    // Each setter assigns the field and returns this, so calls can be chained before build().
    public fun type(type: String): Builder {
      this.type = type
      return this
    }

    public fun selector_icon(selector_icon: SelectorIcon?): Builder {
      this.selector_icon = selector_icon
      return this
    }

    public fun next_action_spec(next_action_spec: NextActionSpec?): Builder {
      this.next_action_spec = next_action_spec
      return this
    }

    public fun localization_bundle(localization_bundle: LocalizationBundle?): Builder {
      this.localization_bundle = localization_bundle
      return this
    }

    // Gathers the unknown bytes added through addUnknownFields (as newBuilder does) and passes
    // them to the new message.
    public override fun build(): PaymentMethodSpec = PaymentMethodSpec(
        type,
        selector_icon,
        next_action_spec,
        localization_bundle,
        buildUnknownFields()
    )
  }

  /**
   * Holds an icon image for each theme, and either one may be null. With neither set, toString
   * gives SelectorIcon{} and the encoded form holds only the unknown bytes.
   */
  public class SelectorIcon(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource#ADAPTER",
      jsonName = "lightThemePng",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val light_theme_png: ImageResource? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource#ADAPTER",
      jsonName = "darkThemePng",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val dark_theme_png: ImageResource? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SelectorIcon, SelectorIcon.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries both images and the unknown bytes, so an unchanged builder rebuilds an equal icon.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.light_theme_png = light_theme_png
      builder.dark_theme_png = dark_theme_png
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectorIcon) return false
      if (unknownFields != other.unknownFields) return false
      if (light_theme_png != other.light_theme_png) return false
      if (dark_theme_png != other.dark_theme_png) return false
      return true
    }

    /**
     * Uses the same cached fold as the outer message: a 0 cache means compute, and each image adds
     * 0 when null.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (light_theme_png?.hashCode() ?: 0)
        result = result * 37 + (dark_theme_png?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Leaves out unset images, so an icon with only a dark image prints only dark_theme_png.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (light_theme_png != null) result += """light_theme_png=$light_theme_png"""
      if (dark_theme_png != null) result += """dark_theme_png=$dark_theme_png"""
      return result.joinToString(prefix = "SelectorIcon{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces only the named images; by default the unknown bytes stay as they are.
     */
    public fun copy(light_theme_png: ImageResource? = this.light_theme_png,
        dark_theme_png: ImageResource? = this.dark_theme_png, unknownFields: ByteString =
        this.unknownFields): SelectorIcon = SelectorIcon(light_theme_png, dark_theme_png,
        unknownFields)

    /**
     * Both images start null, matching the constructor defaults.
     */
    public class Builder : Message.Builder<SelectorIcon, Builder>() {
      @JvmField
      public var light_theme_png: ImageResource? = null

      @JvmField
      public var dark_theme_png: ImageResource? = null

      public fun light_theme_png(light_theme_png: ImageResource?): Builder {
        this.light_theme_png = light_theme_png
        return this
      }

      public fun dark_theme_png(dark_theme_png: ImageResource?): Builder {
        this.dark_theme_png = dark_theme_png
        return this
      }

      // Unknown bytes added to the builder carry into the built icon.
      public override fun build(): SelectorIcon = SelectorIcon(light_theme_png, dark_theme_png,
          buildUnknownFields())
    }

    /**
     * Message is Serializable, so a fixed serialVersionUID keeps the serialized form stable across
     * builds of this class.
     */
    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * LENGTH_DELIMITED because the icon is written inside its parent as a length-prefixed field.
       * The type URL names the nested proto type, the null argument gives no identity value, and
       * the last argument is the source .proto path.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<SelectorIcon> = object : ProtoAdapter<SelectorIcon>(
        FieldEncoding.LENGTH_DELIMITED, 
        SelectorIcon::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.SelectorIcon", 
        PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Starts from the raw unknown-byte count and adds each tagged image; a null image adds
        // nothing. This must agree with what encode writes, because the parent uses it as the
        // length prefix.
        public override fun encodedSize(`value`: SelectorIcon): Int {
          var size = value.unknownFields.size
          size += ImageResource.ADAPTER.encodedSizeWithTag(1, value.light_theme_png)
          size += ImageResource.ADAPTER.encodedSizeWithTag(2, value.dark_theme_png)
          return size
        }

        // Writes fields in ascending tag order, then the preserved unknown bytes; a null image
        // writes nothing.
        public override fun encode(writer: ProtoWriter, `value`: SelectorIcon): Unit {
          ImageResource.ADAPTER.encodeWithTag(writer, 1, value.light_theme_png)
          ImageResource.ADAPTER.encodeWithTag(writer, 2, value.dark_theme_png)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backward, so fields go in reverse order
        // here to give the same byte order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: SelectorIcon): Unit {
          writer.writeBytes(value.unknownFields)
          ImageResource.ADAPTER.encodeWithTag(writer, 2, value.dark_theme_png)
          ImageResource.ADAPTER.encodeWithTag(writer, 1, value.light_theme_png)
        }

        // Fields missing from the input stay null. If a tag appears twice, the later value
        // replaces the earlier one.
        public override fun decode(reader: ProtoReader): SelectorIcon {
          var light_theme_png: ImageResource? = null
          var dark_theme_png: ImageResource? = null
          // forEachTag returns the bytes of every tag passed to readUnknownField, and these become
          // the message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> light_theme_png = ImageResource.ADAPTER.decode(reader)
              2 -> dark_theme_png = ImageResource.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SelectorIcon(
            light_theme_png = light_theme_png,
            dark_theme_png = dark_theme_png,
            unknownFields = unknownFields
          )
        }

        // Redacts each image through its own adapter and drops the unknown bytes, which could hold
        // fields that cannot be redacted one by one.
        public override fun redact(`value`: SelectorIcon): SelectorIcon = value.copy(
          light_theme_png = value.light_theme_png?.let(ImageResource.ADAPTER::redact),
          dark_theme_png = value.dark_theme_png?.let(ImageResource.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builder DSL: runs the block on a fresh builder, then builds, for example build {
       * dark_theme_png = img }.
       */
      public inline fun build(block: SelectorIcon.Builder.() -> Unit): SelectorIcon =
          SelectorIcon.Builder().apply(block).build()
    }
  }

  /**
   * Wraps one optional confirm-response status spec; a null value means none was sent or set.
   */
  public class NextActionSpec(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}NextActionSpec${'$'}ConfirmResponseStatusSpec#ADAPTER",
      jsonName = "confirmResponseStatusSpecs",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val confirm_response_status_specs: ConfirmResponseStatusSpec? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NextActionSpec, NextActionSpec.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the nested spec and unknown bytes into a new builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.confirm_response_status_specs = confirm_response_status_specs
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality also depends on unknown bytes, and the nested spec is compared through its own
     * equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NextActionSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (confirm_response_status_specs != other.confirm_response_status_specs) return false
      return true
    }

    /**
     * Caches the hash the same way: a 0 cache means compute, and a null nested spec adds 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (confirm_response_status_specs?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints the nested spec only when it is present, and NextActionSpec{} otherwise.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (confirm_response_status_specs != null)
          result += """confirm_response_status_specs=$confirm_response_status_specs"""
      return result.joinToString(prefix = "NextActionSpec{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps the current nested spec and unknown bytes unless replacements are passed.
     */
    public fun copy(confirm_response_status_specs: ConfirmResponseStatusSpec? =
        this.confirm_response_status_specs, unknownFields: ByteString = this.unknownFields):
        NextActionSpec = NextActionSpec(confirm_response_status_specs, unknownFields)

    /**
     * Builder whose one field starts null, like the constructor default.
     */
    public class Builder : Message.Builder<NextActionSpec, Builder>() {
      @JvmField
      public var confirm_response_status_specs: ConfirmResponseStatusSpec? = null

      public fun confirm_response_status_specs(confirm_response_status_specs: ConfirmResponseStatusSpec?):
          Builder {
        this.confirm_response_status_specs = confirm_response_status_specs
        return this
      }

      // Attaches any unknown bytes added to the builder.
      public override fun build(): NextActionSpec =
          NextActionSpec(confirm_response_status_specs, buildUnknownFields())
    }

    /**
     * Its single field belongs to the oneof action_type and has no OMIT_IDENTITY label, so it is
     * written whenever it is non-null. With only one member, null means no action is chosen.
     */
    public class ConfirmResponseStatusSpec(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice#ADAPTER",
        jsonName = "confirmOnMobileDevice",
        oneofName = "action_type",
        schemaIndex = 0,
      )
      @JvmField
      public val confirm_on_mobile_device: ConfirmOnMobileDevice? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ConfirmResponseStatusSpec, ConfirmResponseStatusSpec.Builder>(ADAPTER, unknownFields) {
      /**
       * Moves the chosen action and the unknown bytes into a new builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.confirm_on_mobile_device = confirm_on_mobile_device
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfirmResponseStatusSpec) return false
        if (unknownFields != other.unknownFields) return false
        if (confirm_on_mobile_device != other.confirm_on_mobile_device) return false
        return true
      }

      /**
       * Cached hash: unknown-bytes hash times 37 plus the action's hash, or plus 0 when no action
       * is set.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (confirm_on_mobile_device?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * The action appears only when set, otherwise the output is ConfirmResponseStatusSpec{}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (confirm_on_mobile_device != null)
            result += """confirm_on_mobile_device=$confirm_on_mobile_device"""
        return result.joinToString(prefix = "ConfirmResponseStatusSpec{", separator = ", ", postfix = "}")
      }

      public fun copy(confirm_on_mobile_device: ConfirmOnMobileDevice? =
          this.confirm_on_mobile_device, unknownFields: ByteString = this.unknownFields):
          ConfirmResponseStatusSpec = ConfirmResponseStatusSpec(confirm_on_mobile_device, unknownFields)

      /**
       * Builder for the status spec; setting the action is its only option.
       */
      public class Builder : Message.Builder<ConfirmResponseStatusSpec, Builder>() {
        @JvmField
        public var confirm_on_mobile_device: ConfirmOnMobileDevice? = null

        public fun confirm_on_mobile_device(confirm_on_mobile_device: ConfirmOnMobileDevice?):
            Builder {
          this.confirm_on_mobile_device = confirm_on_mobile_device
          return this
        }

        public override fun build(): ConfirmResponseStatusSpec =
            ConfirmResponseStatusSpec(confirm_on_mobile_device, buildUnknownFields())
      }

      /**
       * Fixed serialVersionUID for the Serializable message.
       */
      public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Adapter for the innermost message, written length-prefixed inside NextActionSpec, with
         * no identity value and the same source proto.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ConfirmResponseStatusSpec> = object : ProtoAdapter<ConfirmResponseStatusSpec>(
          FieldEncoding.LENGTH_DELIMITED, 
          ConfirmResponseStatusSpec::class, 
          
          "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec",
          
          PROTO_3, 
          null, 
          "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
        ) {
          // Size is the unknown bytes plus the tagged action, or just the unknown bytes when the
          // action is null.
          public override fun encodedSize(`value`: ConfirmResponseStatusSpec): Int {
            var size = value.unknownFields.size
            size += ConfirmOnMobileDevice.ADAPTER.encodedSizeWithTag(1,
                value.confirm_on_mobile_device)
            return size
          }

          // Writes the action under tag 1 if present, then the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: ConfirmResponseStatusSpec): Unit {
            ConfirmOnMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.confirm_on_mobile_device)
            writer.writeBytes(value.unknownFields)
          }

          // In reverse order: unknown bytes first, because the reverse writer prepends, so the
          // action ends up before them in the output.
          public override fun encode(writer: ReverseProtoWriter, `value`: ConfirmResponseStatusSpec):
              Unit {
            writer.writeBytes(value.unknownFields)
            ConfirmOnMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.confirm_on_mobile_device)
          }

          // Reads tag 1 as the action and keeps any other tag as unknown bytes; a repeated tag 1
          // replaces the earlier value.
          public override fun decode(reader: ProtoReader): ConfirmResponseStatusSpec {
            var confirm_on_mobile_device: ConfirmOnMobileDevice? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> confirm_on_mobile_device = ConfirmOnMobileDevice.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ConfirmResponseStatusSpec(
              confirm_on_mobile_device = confirm_on_mobile_device,
              unknownFields = unknownFields
            )
          }

          // Redacts the chosen action through its adapter and drops the unknown bytes.
          public override fun redact(`value`: ConfirmResponseStatusSpec): ConfirmResponseStatusSpec =
              value.copy(
            confirm_on_mobile_device = value.confirm_on_mobile_device?.let(ConfirmOnMobileDevice.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * DSL builder for the status spec.
         */
        public inline fun build(block: ConfirmResponseStatusSpec.Builder.() -> Unit):
            ConfirmResponseStatusSpec = ConfirmResponseStatusSpec.Builder().apply(block).build()
      }
    }

    /**
     * Companion holding the serialVersionUID and adapter for NextActionSpec.
     */
    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Length-prefixed adapter for the next-action spec, with no identity value.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<NextActionSpec> = object : ProtoAdapter<NextActionSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        NextActionSpec::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.NextActionSpec", 
        PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Adds the nested spec's tagged size, which includes its own length prefix, to the
        // unknown-byte count.
        public override fun encodedSize(`value`: NextActionSpec): Int {
          var size = value.unknownFields.size
          size += ConfirmResponseStatusSpec.ADAPTER.encodedSizeWithTag(1,
              value.confirm_response_status_specs)
          return size
        }

        // Delegates the nested spec to its adapter under tag 1, then appends the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: NextActionSpec): Unit {
          ConfirmResponseStatusSpec.ADAPTER.encodeWithTag(writer, 1,
              value.confirm_response_status_specs)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the back-to-front writer.
        public override fun encode(writer: ReverseProtoWriter, `value`: NextActionSpec): Unit {
          writer.writeBytes(value.unknownFields)
          ConfirmResponseStatusSpec.ADAPTER.encodeWithTag(writer, 1,
              value.confirm_response_status_specs)
        }

        // Decodes tag 1 as a nested status spec by recursing into its adapter; other tags become
        // unknown bytes.
        public override fun decode(reader: ProtoReader): NextActionSpec {
          var confirm_response_status_specs: ConfirmResponseStatusSpec? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> confirm_response_status_specs = ConfirmResponseStatusSpec.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NextActionSpec(
            confirm_response_status_specs = confirm_response_status_specs,
            unknownFields = unknownFields
          )
        }

        // Recurses into the nested spec's redact and clears the unknown bytes.
        public override fun redact(`value`: NextActionSpec): NextActionSpec = value.copy(
          confirm_response_status_specs =
              value.confirm_response_status_specs?.let(ConfirmResponseStatusSpec.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * DSL builder for NextActionSpec.
       */
      public inline fun build(block: NextActionSpec.Builder.() -> Unit): NextActionSpec =
          NextActionSpec.Builder().apply(block).build()
    }
  }

  /**
   * Companion for the top-level message: serialVersionUID, adapter and DSL builder.
   */
  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter for the top-level spec. It is length-delimited so the spec can also be embedded in
     * other messages, and it has no identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethodSpec> = object : ProtoAdapter<PaymentMethodSpec>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodSpec::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec", 
      PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Sums the unknown bytes and each present field. A null nested message adds 0, and the type
      // adds nothing when it is the proto3 default.
      public override fun encodedSize(`value`: PaymentMethodSpec): Int {
        var size = value.unknownFields.size
        // Proto3 leaves default scalars off the wire, so an empty type adds no bytes. This check
        // must match the one in both encode methods, or the size would disagree with the bytes
        // written.
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += SelectorIcon.ADAPTER.encodedSizeWithTag(2, value.selector_icon)
        size += NextActionSpec.ADAPTER.encodedSizeWithTag(3, value.next_action_spec)
        size += LocalizationBundle.ADAPTER.encodedSizeWithTag(4, value.localization_bundle)
        return size
      }

      // Writes tags 1 to 4 in order, skipping an empty type and any null nested message, then the
      // unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: PaymentMethodSpec): Unit {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        SelectorIcon.ADAPTER.encodeWithTag(writer, 2, value.selector_icon)
        NextActionSpec.ADAPTER.encodeWithTag(writer, 3, value.next_action_spec)
        LocalizationBundle.ADAPTER.encodeWithTag(writer, 4, value.localization_bundle)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same bytes as the forward encode, building them from the end backward, so the
      // steps run in reverse order.
      public override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodSpec): Unit {
        writer.writeBytes(value.unknownFields)
        LocalizationBundle.ADAPTER.encodeWithTag(writer, 4, value.localization_bundle)
        NextActionSpec.ADAPTER.encodeWithTag(writer, 3, value.next_action_spec)
        SelectorIcon.ADAPTER.encodeWithTag(writer, 2, value.selector_icon)
        // The type is written last here so that in the output it comes first, as tag 1 does in the
        // forward encode.
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // Missing fields keep their defaults, an empty type and null messages, so decoding zero
      // bytes gives a spec equal to PaymentMethodSpec().
      public override fun decode(reader: ProtoReader): PaymentMethodSpec {
        var type: String = ""
        var selector_icon: SelectorIcon? = null
        var next_action_spec: NextActionSpec? = null
        var localization_bundle: LocalizationBundle? = null
        // Each known tag is decoded by its adapter, the nested ones recursively. Other tags are
        // saved as unknown bytes, and a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> selector_icon = SelectorIcon.ADAPTER.decode(reader)
            3 -> next_action_spec = NextActionSpec.ADAPTER.decode(reader)
            4 -> localization_bundle = LocalizationBundle.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built once, after all tags are read, because its fields are read-only.
        return PaymentMethodSpec(
          type = type,
          selector_icon = selector_icon,
          next_action_spec = next_action_spec,
          localization_bundle = localization_bundle,
          unknownFields = unknownFields
        )
      }

      // The type is kept as it is because no field here is marked redacted. Nested messages are
      // redacted by their own adapters, and the unknown bytes are dropped.
      public override fun redact(`value`: PaymentMethodSpec): PaymentMethodSpec = value.copy(
        selector_icon = value.selector_icon?.let(SelectorIcon.ADAPTER::redact),
        next_action_spec = value.next_action_spec?.let(NextActionSpec.ADAPTER::redact),
        localization_bundle = value.localization_bundle?.let(LocalizationBundle.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * DSL builder for the top-level spec, for example build { type = "x"; selector_icon = icon }.
     */
    public inline fun build(block: PaymentMethodSpec.Builder.() -> Unit): PaymentMethodSpec =
        PaymentMethodSpec.Builder().apply(block).build()
  }
}
