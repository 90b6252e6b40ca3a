/*
 * Models a tree of proto3 messages with Wire's runtime and converts it to and from bytes.
 * FetchStandaloneConfigResponse wraps one optional JackRabbitStandaloneConfig, which nests
 * payment, reader-security, timeout and transfer settings, each with its own sub-messages and
 * enums. Every message class pairs a Builder for mutable assembly with a companion ProtoAdapter
 * that sizes, encodes (forward and reverse), decodes and redacts it. A parent adapter hands each
 * nested field to the child's ADAPTER, so bytes flow down the tree on encode and back up on
 * decode. Scalar and enum fields are not written when they hold their default and decode back to
 * that default when absent. Unrecognised tags and enum numbers are kept in each message's
 * unknownFields, so re-encoding writes them again.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message with a single optional field at tag 1. A null standalone_config means the
 * field was absent on the wire or never set. Nothing is written for it on encode, and decoding
 * such bytes gives null back again.
 */
class FetchStandaloneConfigResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "standaloneConfig",
      schemaIndex = 0
  )
  public val standalone_config: JackRabbitStandaloneConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FetchStandaloneConfigResponse, FetchStandaloneConfigResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds a fresh Builder with the current field and the retained unknown bytes. Calling build()
   * on an untouched builder therefore gives a message equal to this one, unrecognised data
   * included.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standalone_config = standalone_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Structural equality, where unknownFields take part. Two responses holding equal configs but
   * different unrecognised bytes compare unequal. The nested config is compared through its own
   * equals, which recurses the same way down the tree.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (standalone_config != other.standalone_config) return false
    return true
  }

  /**
   * Computes the hash lazily and caches it in the base class's hashCode slot, where 0 means "not
   * yet computed". A hash that really is 0 is recomputed on every call but stays correct. For a
   * null standalone_config, hashCode() resolves to Kotlin's nullable extension, which gives 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + standalone_config.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only a non-null config, so a default response prints as
   * FetchStandaloneConfigResponse{}. A present config is rendered by its own toString, which
   * redacts its sensitive leaves.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (standalone_config != null) result += """standalone_config=$standalone_config"""
    return result.joinToString(prefix = "FetchStandaloneConfigResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Returns a new instance with chosen fields replaced and the rest kept. The adapter's redact
   * depends on this to swap in a redacted config and empty unknownFields in one step.
   */
  public fun copy(standalone_config: JackRabbitStandaloneConfig? = this.standalone_config,
      unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigResponse =
      FetchStandaloneConfigResponse(standalone_config, unknownFields)

  /**
   * Mutable counterpart of the response. Unknown fields added through the base builder's
   * addUnknownFields are gathered and handed to the new message by buildUnknownFields in build().
   */
  public class Builder : Message.Builder<FetchStandaloneConfigResponse, Builder>() {
    public var standalone_config: JackRabbitStandaloneConfig? = null

    // Fluent setter that returns the same builder, so calls can be chained before build().
    public fun standalone_config(standalone_config: JackRabbitStandaloneConfig?): Builder = apply {
      this.standalone_config = standalone_config
    }

    // Each call builds a new immutable message from the builder's current state. The builder can
    // be changed and built again without affecting messages built earlier.
    override fun build(): FetchStandaloneConfigResponse =
        FetchStandaloneConfigResponse(standalone_config, buildUnknownFields())
  }

  /**
   * Config message with six known fields at tags 1 to 6. device_types_with_printer is a plain
   * constructor parameter, not a property: the body property below stores it through
   * immutableCopyOf. The other fields use the proto3 defaults false, null and the empty string,
   * and decode restores those same defaults when a field is absent.
   */
  public class JackRabbitStandaloneConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val enabled: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter =
            "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "paymentSettings",
        schemaIndex = 1
    )
    public val payment_settings: PaymentSettings? = null,
    device_types_with_printer: List<String> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter =
            "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "readerSecurity",
        schemaIndex = 3
    )
    public val reader_security: ReaderSecurity? = null,
    @field:WireField(
        tag = 5,
        adapter =
            "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}Timeouts#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    public val timeouts: Timeouts? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "splashScreenContentUri",
        schemaIndex = 5
    )
    public val splash_screen_content_uri: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<JackRabbitStandaloneConfig, JackRabbitStandaloneConfig.Builder>(ADAPTER,
      unknownFields) {
    // Repeated field at tag 3 with schemaIndex 2; tag and index differ because they are numbered
    // separately. Each element is written as its own tag-3 entry, and decode appends entries in
    // wire order, so order and duplicates are kept.
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "deviceTypesWithPrinter",
        schemaIndex = 2
    )
    // Stored only through immutableCopyOf rather than straight from the parameter. The field-name
    // argument labels the value in the library's checks.
    public val device_types_with_printer: List<String> =
        immutableCopyOf("device_types_with_printer", device_types_with_printer)

    // Copies every field and the unknown bytes into a new builder. The list handed over is the
    // message's own stored list. Replacing it through the builder's device_types_with_printer
    // function runs the null-element check.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.enabled = enabled
      builder.payment_settings = payment_settings
      builder.device_types_with_printer = device_types_with_printer
      builder.reader_security = reader_security
      builder.timeouts = timeouts
      builder.splash_screen_content_uri = splash_screen_content_uri
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares unknownFields first, then each field in declaration order. The list is compared
    // element by element, nested messages by their own equals, and enums by identity.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is JackRabbitStandaloneConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      if (payment_settings != other.payment_settings) return false
      if (device_types_with_printer != other.device_types_with_printer) return false
      if (reader_security != other.reader_security) return false
      if (timeouts != other.timeouts) return false
      if (splash_screen_content_uri != other.splash_screen_content_uri) return false
      return true
    }

    // Folds each field into the hash with a multiplier of 37, starting from the unknown-field
    // bytes. A null nested message adds 0 before the next multiply. As with every message here,
    // the value is cached until the object is collected.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + enabled.hashCode()
        result = result * 37 + payment_settings.hashCode()
        result = result * 37 + device_types_with_printer.hashCode()
        result = result * 37 + reader_security.hashCode()
        result = result * 37 + timeouts.hashCode()
        result = result * 37 + splash_screen_content_uri.hashCode()
        super.hashCode = result
      }
      return result
    }

    // enabled and splash_screen_content_uri are always printed, even at their defaults. Null
    // nested messages and an empty list are left out. Strings pass through sanitize before
    // printing, and nested messages print through their own toString, so redacted leaves deeper
    // down stay hidden.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """enabled=$enabled"""
      if (payment_settings != null) result += """payment_settings=$payment_settings"""
      if (device_types_with_printer.isNotEmpty()) result +=
          """device_types_with_printer=${sanitize(device_types_with_printer)}"""
      if (reader_security != null) result += """reader_security=$reader_security"""
      if (timeouts != null) result += """timeouts=$timeouts"""
      result += """splash_screen_content_uri=${sanitize(splash_screen_content_uri)}"""
      return result.joinToString(prefix = "JackRabbitStandaloneConfig{", separator = ", ", postfix =
          "}")
    }

    // Any argument left out keeps the current value. A replacement list passes through the
    // constructor and therefore through immutableCopyOf again. Redaction uses this to replace
    // three nested messages and the unknown bytes together.
    public fun copy(enabled: Boolean = this.enabled, payment_settings: PaymentSettings? =
        this.payment_settings, device_types_with_printer: List<String> =
        this.device_types_with_printer, reader_security: ReaderSecurity? = this.reader_security,
        timeouts: Timeouts? = this.timeouts, splash_screen_content_uri: String =
        this.splash_screen_content_uri, unknownFields: ByteString = this.unknownFields):
        JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(enabled, payment_settings,
        device_types_with_printer, reader_security, timeouts, splash_screen_content_uri,
        unknownFields)

    // Builder defaults mirror the message defaults. build() on a fresh builder therefore equals
    // the message decoded from an empty byte array: enabled false, nulls, an empty list, an empty
    // string and no unknown bytes.
    public class Builder : Message.Builder<JackRabbitStandaloneConfig, Builder>() {
      public var enabled: Boolean = false

      public var payment_settings: PaymentSettings? = null

      public var device_types_with_printer: List<String> = listOf()

      public var reader_security: ReaderSecurity? = null

      public var timeouts: Timeouts? = null

      public var splash_screen_content_uri: String = ""

      public fun enabled(enabled: Boolean): Builder = apply {
        this.enabled = enabled
      }

      public fun payment_settings(payment_settings: PaymentSettings?): Builder = apply {
        this.payment_settings = payment_settings
      }

      // Bulk setter for the repeated field. The whole list is replaced, not appended to.
      public fun device_types_with_printer(device_types_with_printer: List<String>): Builder =
          apply {
        // Rejects a list that contains a null element before it is stored. Assigning the public
        // property directly does not run this check.
        checkElementsNotNull(device_types_with_printer)
        this.device_types_with_printer = device_types_with_printer
      }

      public fun reader_security(reader_security: ReaderSecurity?): Builder = apply {
        this.reader_security = reader_security
      }

      public fun timeouts(timeouts: Timeouts?): Builder = apply {
        this.timeouts = timeouts
      }

      public fun splash_screen_content_uri(splash_screen_content_uri: String): Builder = apply {
        this.splash_screen_content_uri = splash_screen_content_uri
      }

      // Passes the builder's list to the constructor, where immutableCopyOf runs. Later changes to
      // a mutable list given to the builder are not reached through that stored property.
      override fun build(): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(enabled,
          payment_settings, device_types_with_printer, reader_security, timeouts,
          splash_screen_content_uri, buildUnknownFields())
    }

    // Payment message with eight fields: a repeated string list (tag 1), four strings (tags 2 to
    // 5), an optional TransferData (tag 6), a CaptureMethod enum (tag 7) and optional
    // PaymentMethodOptions (tag 8). statement_descriptor and statement_descriptor_suffix carry
    // redacted = true, and both toString and the adapter's redact treat them specially.
    public class PaymentSettings(
      payment_method_types: List<String> = emptyList(),
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1
      )
      public val currency: String = "",
      @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          redacted = true,
          jsonName = "statementDescriptor",
          schemaIndex = 2
      )
      public val statement_descriptor: String = "",
      @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          redacted = true,
          jsonName = "statementDescriptorSuffix",
          schemaIndex = 3
      )
      public val statement_descriptor_suffix: String = "",
      @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "onBehalfOf",
          schemaIndex = 4
      )
      public val on_behalf_of: String = "",
      @field:WireField(
          tag = 6,
          adapter =
              "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}TransferData#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "transferData",
          schemaIndex = 5
      )
      public val transfer_data: TransferData? = null,
      @field:WireField(
          tag = 7,
          adapter =
              "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CaptureMethod#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "captureMethod",
          schemaIndex = 6
      )
      public val capture_method: CaptureMethod =
          JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID,
      @field:WireField(
          tag = 8,
          adapter =
              "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}PaymentMethodOptions#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "paymentMethodOptions",
          schemaIndex = 7
      )
      public val payment_method_options: PaymentMethodOptions? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<PaymentSettings, PaymentSettings.Builder>(ADAPTER, unknownFields) {
      // Repeated string field at tag 1. An empty list costs no bytes on the wire and decodes back
      // to an empty list, so "none" and "absent" cannot be told apart.
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED,
          jsonName = "paymentMethodTypes",
          schemaIndex = 0
      )
      // Body property, so the constructor argument is kept only after passing through
      // immutableCopyOf.
      public val payment_method_types: List<String> =
          immutableCopyOf("payment_method_types", payment_method_types)

      // Transfers all eight fields and the unknown bytes, nested messages included as the same
      // objects. Because messages are immutable, sharing them between the builder and the original
      // is harmless.
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.payment_method_types = payment_method_types
        builder.currency = currency
        builder.statement_descriptor = statement_descriptor
        builder.statement_descriptor_suffix = statement_descriptor_suffix
        builder.on_behalf_of = on_behalf_of
        builder.transfer_data = transfer_data
        builder.capture_method = capture_method
        builder.payment_method_options = payment_method_options
        builder.addUnknownFields(unknownFields)
        return builder
      }

      // Field-by-field equality including unknownFields. capture_method compares enum constants,
      // so two messages that decoded different unknown capture numbers can still differ through
      // their unknownFields.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentSettings) return false
        if (unknownFields != other.unknownFields) return false
        if (payment_method_types != other.payment_method_types) return false
        if (currency != other.currency) return false
        if (statement_descriptor != other.statement_descriptor) return false
        if (statement_descriptor_suffix != other.statement_descriptor_suffix) return false
        if (on_behalf_of != other.on_behalf_of) return false
        if (transfer_data != other.transfer_data) return false
        if (capture_method != other.capture_method) return false
        if (payment_method_options != other.payment_method_options) return false
        return true
      }

      // Enum constants use Java's identity-based hashCode, so this hash can differ between
      // processes for the same content. It is consistent within one run, which is all
      // equals/hashCode contracts need.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + payment_method_types.hashCode()
          result = result * 37 + currency.hashCode()
          result = result * 37 + statement_descriptor.hashCode()
          result = result * 37 + statement_descriptor_suffix.hashCode()
          result = result * 37 + on_behalf_of.hashCode()
          result = result * 37 + transfer_data.hashCode()
          result = result * 37 + capture_method.hashCode()
          result = result * 37 + payment_method_options.hashCode()
          super.hashCode = result
        }
        return result
      }

      // Both statement descriptors always print as the fixed placeholder, whatever they hold, even
      // when empty. Their values never appear in this output. Other strings are sanitized,
      // capture_method is always printed, and null nested messages and an empty list are skipped.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (payment_method_types.isNotEmpty()) result +=
            """payment_method_types=${sanitize(payment_method_types)}"""
        result += """currency=${sanitize(currency)}"""
        result += """statement_descriptor=██"""
        result += """statement_descriptor_suffix=██"""
        result += """on_behalf_of=${sanitize(on_behalf_of)}"""
        if (transfer_data != null) result += """transfer_data=$transfer_data"""
        result += """capture_method=$capture_method"""
        if (payment_method_options != null) result +=
            """payment_method_options=$payment_method_options"""
        return result.joinToString(prefix = "PaymentSettings{", separator = ", ", postfix = "}")
      }

      // Replaces any subset of fields. redact calls it to blank both descriptors, redact the two
      // nested messages and drop unknown bytes in one new instance.
      public fun copy(payment_method_types: List<String> = this.payment_method_types, currency:
          String = this.currency, statement_descriptor: String = this.statement_descriptor,
          statement_descriptor_suffix: String = this.statement_descriptor_suffix, on_behalf_of:
          String = this.on_behalf_of, transfer_data: TransferData? = this.transfer_data,
          capture_method: CaptureMethod = this.capture_method, payment_method_options:
          PaymentMethodOptions? = this.payment_method_options, unknownFields: ByteString =
          this.unknownFields): PaymentSettings = PaymentSettings(payment_method_types, currency,
          statement_descriptor, statement_descriptor_suffix, on_behalf_of, transfer_data,
          capture_method, payment_method_options, unknownFields)

      // Builder whose property defaults equal the message defaults, including capture_method at
      // CAPTURE_METHOD_INVALID.
      public class Builder : Message.Builder<PaymentSettings, Builder>() {
        public var payment_method_types: List<String> = listOf()

        public var currency: String = ""

        public var statement_descriptor: String = ""

        public var statement_descriptor_suffix: String = ""

        public var on_behalf_of: String = ""

        public var transfer_data: TransferData? = null

        // CAPTURE_METHOD_INVALID is value 0, the proto3 default. A builder that never sets this
        // gives a message that writes nothing for tag 7.
        public var capture_method: CaptureMethod =
            JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID

        public var payment_method_options: PaymentMethodOptions? = null

        // Replaces the whole list after checking it.
        public fun payment_method_types(payment_method_types: List<String>): Builder = apply {
          // Throws if any element is null. The list passed in is held as given until build() runs
          // it through immutableCopyOf.
          checkElementsNotNull(payment_method_types)
          this.payment_method_types = payment_method_types
        }

        public fun currency(currency: String): Builder = apply {
          this.currency = currency
        }

        public fun statement_descriptor(statement_descriptor: String): Builder = apply {
          this.statement_descriptor = statement_descriptor
        }

        public fun statement_descriptor_suffix(statement_descriptor_suffix: String): Builder =
            apply {
          this.statement_descriptor_suffix = statement_descriptor_suffix
        }

        public fun on_behalf_of(on_behalf_of: String): Builder = apply {
          this.on_behalf_of = on_behalf_of
        }

        public fun transfer_data(transfer_data: TransferData?): Builder = apply {
          this.transfer_data = transfer_data
        }

        public fun capture_method(capture_method: CaptureMethod): Builder = apply {
          this.capture_method = capture_method
        }

        public fun payment_method_options(payment_method_options: PaymentMethodOptions?): Builder =
            apply {
          this.payment_method_options = payment_method_options
        }

        // Builds a new PaymentSettings from the current builder state plus the unknown bytes
        // gathered on the base builder.
        override fun build(): PaymentSettings = PaymentSettings(payment_method_types, currency,
            statement_descriptor, statement_descriptor_suffix, on_behalf_of, transfer_data,
            capture_method, payment_method_options, buildUnknownFields())
      }

      // Wire enum for the tag-7 field; each constant's value is its number on the wire. Values 0
      // to 3 are known; any other number read from the wire is not mapped to a constant.
      public enum class CaptureMethod(
        override val `value`: Int
      ) : WireEnum {
        CAPTURE_METHOD_INVALID(0),
        CAPTURE_METHOD_AUTOMATIC_ASYNC(1),
        CAPTURE_METHOD_AUTOMATIC(2),
        CAPTURE_METHOD_MANUAL(3),
        ;

        /**
         * Holds the wire adapter and the number-to-constant lookup that it calls.
         */
        companion object {
          /**
           * EnumAdapter reads a varint and maps it through fromValue. When that returns null it
           * throws EnumConstantNotFoundException carrying the raw number, which PaymentSettings'
           * decode catches. CAPTURE_METHOD_INVALID is passed as the proto3 identity value.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<CaptureMethod> = object : EnumAdapter<CaptureMethod>(
              CaptureMethod::class, Syntax.PROTO_3, CAPTURE_METHOD_INVALID) {
            // Delegates to the companion lookup so the adapter and direct callers share one
            // mapping.
            override fun fromValue(`value`: Int): CaptureMethod? = CaptureMethod.fromValue(value)
          }

          /**
           * Maps 0 to 3 onto constants and gives null for anything else, negatives included.
           * Example: 2 gives CAPTURE_METHOD_AUTOMATIC and 4 gives null. A new constant needs a
           * case here as well, or it will decode as unknown.
           */
          @JvmStatic
          public fun fromValue(`value`: Int): CaptureMethod? = when (value) {
            0 -> CAPTURE_METHOD_INVALID
            1 -> CAPTURE_METHOD_AUTOMATIC_ASYNC
            2 -> CAPTURE_METHOD_AUTOMATIC
            3 -> CAPTURE_METHOD_MANUAL
            else -> null
          }
        }
      }

      // Card-specific options with three enums at tags 1 to 3, each defaulting to its INVALID (0)
      // constant, and an optional Routing message at tag 4. Only a constant other than INVALID and
      // a non-null routing are written.
      public class CardPresent(
        @field:WireField(
            tag = 1,
            adapter =
                "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentRequestIncrementalAuthorization#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "requestIncrementalAuthorization",
            schemaIndex = 0
        )
        public val request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
            JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID,
        @field:WireField(
            tag = 2,
            adapter =
                "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentRequestExtendedAuthorization#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "requestExtendedAuthorization",
            schemaIndex = 1
        )
        public val request_extended_authorization: CardPresentRequestExtendedAuthorization =
            JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID,
        @field:WireField(
            tag = 3,
            adapter =
                "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentCaptureMethod#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "captureMethod",
            schemaIndex = 2
        )
        public val capture_method: CardPresentCaptureMethod =
            JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID,
        @field:WireField(
            tag = 4,
            adapter =
                "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}Routing#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        public val routing: Routing? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<CardPresent, CardPresent.Builder>(ADAPTER, unknownFields) {
        // Copies the three enum settings, the routing message and the unknown bytes into a new
        // builder.
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.request_incremental_authorization = request_incremental_authorization
          builder.request_extended_authorization = request_extended_authorization
          builder.capture_method = capture_method
          builder.routing = routing
          builder.addUnknownFields(unknownFields)
          return builder
        }

        // Equality over unknownFields, the three enums and the nested routing message, in that
        // order.
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is CardPresent) return false
          if (unknownFields != other.unknownFields) return false
          // This check spans two lines, but a mismatch returns false just as in the single-line
          // checks.
          if (request_incremental_authorization != other.request_incremental_authorization)
              return false
          if (request_extended_authorization != other.request_extended_authorization) return false
          if (capture_method != other.capture_method) return false
          if (routing != other.routing) return false
          return true
        }

        // Combines the unknown bytes, three enum hashes and the routing hash, with a null routing
        // counting as 0. Identity-based enum hashes make the value differ across runs.
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + request_incremental_authorization.hashCode()
            result = result * 37 + request_extended_authorization.hashCode()
            result = result * 37 + capture_method.hashCode()
            result = result * 37 + routing.hashCode()
            super.hashCode = result
          }
          return result
        }

        // All three enums always print by constant name, INVALID included. routing appears only
        // when non-null.
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """request_incremental_authorization=$request_incremental_authorization"""
          result += """request_extended_authorization=$request_extended_authorization"""
          result += """capture_method=$capture_method"""
          if (routing != null) result += """routing=$routing"""
          return result.joinToString(prefix = "CardPresent{", separator = ", ", postfix = "}")
        }

        // Replaces any of the four fields or the unknown bytes. redact passes a redacted routing
        // and empty unknownFields.
        public fun copy(request_incremental_authorization:
            CardPresentRequestIncrementalAuthorization =
            this.request_incremental_authorization, request_extended_authorization:
            CardPresentRequestExtendedAuthorization = this.request_extended_authorization,
            capture_method: CardPresentCaptureMethod = this.capture_method, routing: Routing? =
            this.routing, unknownFields: ByteString = this.unknownFields): CardPresent =
            CardPresent(request_incremental_authorization, request_extended_authorization,
            capture_method, routing, unknownFields)

        // Builder whose enum properties start at their INVALID constants, so unset settings are
        // not encoded.
        public class Builder : Message.Builder<CardPresent, Builder>() {
          public var request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
              JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID

          public var request_extended_authorization: CardPresentRequestExtendedAuthorization =
              JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID

          public var capture_method: CardPresentCaptureMethod =
              JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID

          public var routing: Routing? = null

          public fun request_incremental_authorization(request_incremental_authorization:
              CardPresentRequestIncrementalAuthorization): Builder = apply {
            this.request_incremental_authorization = request_incremental_authorization
          }

          public fun request_extended_authorization(request_extended_authorization:
              CardPresentRequestExtendedAuthorization): Builder = apply {
            this.request_extended_authorization = request_extended_authorization
          }

          public fun capture_method(capture_method: CardPresentCaptureMethod): Builder = apply {
            this.capture_method = capture_method
          }

          public fun routing(routing: Routing?): Builder = apply {
            this.routing = routing
          }

          // Creates the message from the four builder properties and the unknown bytes gathered by
          // the base builder.
          override fun build(): CardPresent = CardPresent(request_incremental_authorization,
              request_extended_authorization, capture_method, routing, buildUnknownFields())
        }

        // Capture-method enum for tag 3 of CardPresent. Only 0 to 2 are known, with 0 as the
        // unwritten default.
        public enum class CardPresentCaptureMethod(
          override val `value`: Int
        ) : WireEnum {
          CARD_PRESENT_CAPTURE_METHOD_INVALID(0),
          CARD_PRESENT_CAPTURE_METHOD_MANUAL(1),
          CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED(2),
          ;

          companion object {
            /**
             * EnumAdapter over this enum with CARD_PRESENT_CAPTURE_METHOD_INVALID as identity. An
             * unknown number surfaces as EnumConstantNotFoundException for the caller to keep as
             * unknown.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<CardPresentCaptureMethod> = object :
                EnumAdapter<CardPresentCaptureMethod>(CardPresentCaptureMethod::class,
                Syntax.PROTO_3, CARD_PRESENT_CAPTURE_METHOD_INVALID) {
              // Routes the adapter's lookup to the companion fromValue below.
              override fun fromValue(`value`: Int): CardPresentCaptureMethod? =
                  CardPresentCaptureMethod.fromValue(value)
            }

            /**
             * Example: 2 gives CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED and 3 gives null. That
             * null is what makes the adapter throw.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): CardPresentCaptureMethod? = when (value) {
              0 -> CARD_PRESENT_CAPTURE_METHOD_INVALID
              1 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL
              2 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED
              else -> null
            }
          }
        }

        // Extended-authorization enum for tag 2 of CardPresent, with numbers 0 to 2 known.
        public enum class CardPresentRequestExtendedAuthorization(
          override val `value`: Int
        ) : WireEnum {
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID(0),
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE(1),
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER(2),
          ;

          companion object {
            /**
             * Adapter with CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID as the identity
             * value. It throws for numbers fromValue does not know.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<CardPresentRequestExtendedAuthorization> = object :
                EnumAdapter<CardPresentRequestExtendedAuthorization>(CardPresentRequestExtendedAuthorization::class,
                Syntax.PROTO_3, CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) {
              // Shares the companion lookup with direct callers.
              override fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? =
                  CardPresentRequestExtendedAuthorization.fromValue(value)
            }

            /**
             * Example: 1 gives the IF_AVAILABLE constant and -1 gives null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? =
                when (value) {
              0 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
              1 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE
              2 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER
              else -> null
            }
          }
        }

        // Incremental-authorization enum for tag 1 of CardPresent. It has the same three-number
        // layout as the extended-authorization enum but is a distinct type.
        public enum class CardPresentRequestIncrementalAuthorization(
          override val `value`: Int
        ) : WireEnum {
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID(0),
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE(1),
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER(2),
          ;

          companion object {
            /**
             * Adapter whose identity value is the INVALID constant. Unknown numbers are raised as
             * EnumConstantNotFoundException.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<CardPresentRequestIncrementalAuthorization> = object :
                EnumAdapter<CardPresentRequestIncrementalAuthorization>(CardPresentRequestIncrementalAuthorization::class,
                Syntax.PROTO_3, CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) {
              // Delegates to the companion lookup.
              override fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization? =
                  CardPresentRequestIncrementalAuthorization.fromValue(value)
            }

            /**
             * Example: 2 gives the NEVER constant and 5 gives null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization? =
                when (value) {
              0 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
              1 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE
              2 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER
              else -> null
            }
          }
        }

        // Routing message with one enum field at tag 1. Its default instance has no bytes of its
        // own, but as a present field it still costs a tag and a zero length.
        public class Routing(
          @field:WireField(
              tag = 1,
              adapter =
                  "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}Routing${'$'}CardPresentRoutingRequestedPriority#ADAPTER",
              label = WireField.Label.OMIT_IDENTITY,
              jsonName = "requestedPriority",
              schemaIndex = 0
          )
          public val requested_priority: CardPresentRoutingRequestedPriority =
              JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID,
          unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Routing, Routing.Builder>(ADAPTER, unknownFields) {
          /**
           * Carries the priority and unknown bytes into a new builder.
           */
          override fun newBuilder(): Builder {
            val builder = Builder()
            builder.requested_priority = requested_priority
            builder.addUnknownFields(unknownFields)
            return builder
          }

          /**
           * Equal only when the unknown bytes and the priority constant both match.
           */
          override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Routing) return false
            if (unknownFields != other.unknownFields) return false
            if (requested_priority != other.requested_priority) return false
            return true
          }

          /**
           * Hash of the unknown bytes folded with the priority constant's identity hash, then
           * cached.
           */
          override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + requested_priority.hashCode()
              super.hashCode = result
            }
            return result
          }

          /**
           * Always prints requested_priority, even at its INVALID default, for example
           * Routing{requested_priority=CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID}.
           */
          override fun toString(): String {
            val result = mutableListOf<String>()
            result += """requested_priority=$requested_priority"""
            return result.joinToString(prefix = "Routing{", separator = ", ", postfix = "}")
          }

          /**
           * Replaces the priority or unknown bytes. redact uses it only to drop the unknown bytes.
           */
          public fun copy(requested_priority: CardPresentRoutingRequestedPriority =
              this.requested_priority, unknownFields: ByteString = this.unknownFields): Routing =
              Routing(requested_priority, unknownFields)

          /**
           * Builder starting at the INVALID priority, which the adapter never writes.
           */
          public class Builder : Message.Builder<Routing, Builder>() {
            public var requested_priority: CardPresentRoutingRequestedPriority =
                JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID

            // Chainable setter for the only known field.
            public fun requested_priority(requested_priority: CardPresentRoutingRequestedPriority):
                Builder = apply {
              this.requested_priority = requested_priority
            }

            // Builds the message from the priority and the unknown bytes gathered by the base
            // builder.
            override fun build(): Routing = Routing(requested_priority, buildUnknownFields())
          }

          /**
           * Priority enum for Routing's tag 1, with numbers 0 to 2 known.
           */
          public enum class CardPresentRoutingRequestedPriority(
            override val `value`: Int
          ) : WireEnum {
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID(0),
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC(1),
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL(2),
            ;

            companion object {
              /**
               * EnumAdapter with the INVALID priority as identity. Routing's decode catches the
               * exception it raises for numbers it does not know.
               */
              @JvmField
              public val ADAPTER: ProtoAdapter<CardPresentRoutingRequestedPriority> = object :
                  EnumAdapter<CardPresentRoutingRequestedPriority>(CardPresentRoutingRequestedPriority::class,
                  Syntax.PROTO_3, CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID) {
                // Forwards to the companion fromValue.
                override fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? =
                    CardPresentRoutingRequestedPriority.fromValue(value)
              }

              /**
               * Example: 1 gives the DOMESTIC constant, 2 the INTERNATIONAL one, and 3 gives null.
               */
              @JvmStatic
              public fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? = when
                  (value) {
                0 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                1 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC
                2 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL
                else -> null
              }
            }
          }

          /**
           * Holds the Routing adapter, the builder DSL and the serialization id.
           */
          public companion object {
            /**
             * Length-delimited message adapter. The type URL and source-path strings are metadata
             * for the ProtoAdapter constructor; the overrides below do the wire work.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Routing> = object : ProtoAdapter<Routing>(
                FieldEncoding.LENGTH_DELIMITED, Routing::class,
                "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing",
                PROTO_3, null,
                "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
                ) {
              // Must match the byte count of both encode overloads, because a ProtoWriter-based
              // parent writes this number as the length prefix. Example: DOMESTIC(1) costs 1 key
              // byte plus 1 varint byte, so 2; INVALID costs 0, leaving only unknownFields.size.
              override fun encodedSize(value: Routing): Int {
                var size = value.unknownFields.size
                if (value.requested_priority !=
                    JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                    size +=
                    JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodedSizeWithTag(1,
                    value.requested_priority)
                return size
              }

              // Writes the known field first and appends the unknown bytes last. With no unknown
              // bytes and priority INVALID the body is empty.
              override fun encode(writer: ProtoWriter, value: Routing) {
                if (value.requested_priority !=
                    JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                    JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer,
                    1, value.requested_priority)
                writer.writeBytes(value.unknownFields)
              }

              // ReverseProtoWriter fills its buffer from the end backwards, so calls come in the
              // opposite order to the forward encode. Writing unknownFields first puts them last,
              // giving the same bytes as the forward path.
              override fun encode(writer: ReverseProtoWriter, value: Routing) {
                writer.writeBytes(value.unknownFields)
                if (value.requested_priority !=
                    JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                    JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer,
                    1, value.requested_priority)
              }

              // forEachTag walks each tag up to the end of this message. It returns the bytes
              // recorded by readUnknownField and addUnknownField as the new message's
              // unknownFields.
              override fun decode(reader: ProtoReader): Routing {
                // Null here means tag 1 has not been seen yet. If tag 1 appears more than once,
                // the last recognised value wins.
                var requested_priority: CardPresentRoutingRequestedPriority? = null
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // Unknown numbers are stored again as a varint unknown field under tag 1, so a
                    // later encode writes the original number. The priority stays INVALID, or an
                    // earlier recognised value from the same message.
                    1 -> try {
                      requested_priority =
                          JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.decode(reader)
                    } catch (e: EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Absent or unrecognised priority falls back to INVALID, the same default a
                // freshly built Routing has.
                return Routing(
                  requested_priority = requested_priority ?:
                      JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID,
                  unknownFields = unknownFields
                )
              }

              // Routing has no redacted field, so redaction only drops the unknown bytes.
              override fun redact(value: Routing): Routing = value.copy(
                unknownFields = ByteString.EMPTY
              )
            }

            /**
             * Kotlin DSL entry point: runs body on a new Builder and builds, for example
             * Routing.build { requested_priority(CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC)
             * }.
             */
            public fun build(body: Builder.() -> Unit): Routing = Builder().apply(body).build()

            /**
             * Fixed id for Java serialization of Routing instances.
             */
            private const val serialVersionUID: Long = 0L
          }
        }

        // Adapter for CardPresent. It sizes and encodes three enum fields by their own adapters
        // and delegates tag 4 to Routing.ADAPTER.
        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<CardPresent> = object : ProtoAdapter<CardPresent>(
              FieldEncoding.LENGTH_DELIMITED, CardPresent::class,
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent",
              PROTO_3, null,
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
              ) {
            // Sums the unknown bytes and each non-default field. Example: capture method MANUAL(1)
            // gives 2 bytes, and a DOMESTIC routing gives 1 key + 1 length + 2 body = 4, so 6 in
            // total with no unknown bytes.
            override fun encodedSize(value: CardPresent): Int {
              var size = value.unknownFields.size
              if (value.request_incremental_authorization !=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
                  size +=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.encodedSizeWithTag(1,
                  value.request_incremental_authorization)
              if (value.request_extended_authorization !=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
                  size +=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.encodedSizeWithTag(2,
                  value.request_extended_authorization)
              if (value.capture_method !=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID)
                  size +=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.ADAPTER.encodedSizeWithTag(3,
                  value.capture_method)
              // Adds nothing for a null routing. A non-null routing whose body is empty still adds
              // 2 bytes for its key and zero length.
              size += Routing.ADAPTER.encodedSizeWithTag(4, value.routing)
              return size
            }

            // Forward order is tags 1, 2, 3, 4 and then the unknown bytes. encodedSize must count
            // exactly the fields written here.
            override fun encode(writer: ProtoWriter, value: CardPresent) {
              if (value.request_incremental_authorization !=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
                  1, value.request_incremental_authorization)
              if (value.request_extended_authorization !=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
                  2, value.request_extended_authorization)
              if (value.capture_method !=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID)
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
                  3, value.capture_method)
              // Nested routing is written length-prefixed. A null routing writes nothing.
              Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse mirror of the forward encode: unknown bytes, then tags 4, 3, 2, 1, so the
            // output reads 1 to 4 followed by unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: CardPresent) {
              writer.writeBytes(value.unknownFields)
              Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              if (value.capture_method !=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID)
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
                  3, value.capture_method)
              if (value.request_extended_authorization !=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
                  2, value.request_extended_authorization)
              if (value.request_incremental_authorization !=
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
                  JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
                  1, value.request_incremental_authorization)
            }

            // Collects each field into a nullable local while reading tags, then applies defaults
            // once all tags have been read.
            override fun decode(reader: ProtoReader): CardPresent {
              var request_incremental_authorization: CardPresentRequestIncrementalAuthorization? =
                  null
              var request_extended_authorization: CardPresentRequestExtendedAuthorization? = null
              var capture_method: CardPresentCaptureMethod? = null
              var routing: Routing? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // An unknown incremental-authorization number is kept as a varint unknown field
                  // under tag 1 instead of failing the decode.
                  1 -> try {
                    request_incremental_authorization =
                        JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // Same recovery for tag 2: an unknown value goes to unknownFields and the field
                  // keeps its default or an earlier value.
                  2 -> try {
                    request_extended_authorization =
                        JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // Same recovery for tag 3. For example, a capture-method number of 7 leaves
                  // capture_method at INVALID and keeps 7 for re-encoding.
                  3 -> try {
                    capture_method =
                        JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // A second tag-4 occurrence replaces the first routing whole; its fields are not
                  // merged with the first.
                  4 -> routing = Routing.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Unseen enums fall back to their INVALID constants and an unseen routing stays
              // null.
              return CardPresent(
                request_incremental_authorization = request_incremental_authorization ?:
                    JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID,
                request_extended_authorization = request_extended_authorization ?:
                    JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID,
                capture_method = capture_method ?:
                    JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID,
                routing = routing,
                unknownFields = unknownFields
              )
            }

            // Redacts the nested routing through its own adapter and drops unknown bytes. The
            // three enums are copied unchanged.
            override fun redact(value: CardPresent): CardPresent = value.copy(
              routing = value.routing?.let(Routing.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * DSL builder for CardPresent, used as CardPresent.build { ... } with the Builder's
           * setters inside the block.
           */
          public fun build(body: Builder.() -> Unit): CardPresent = Builder().apply(body).build()

          /**
           * Java serialization id for CardPresent.
           */
          private const val serialVersionUID: Long = 0L
        }
      }

      // Wrapper message whose only known field is an optional CardPresent at tag 1.
      public class PaymentMethodOptions(
        @field:WireField(
            tag = 1,
            adapter =
                "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "cardPresent",
            schemaIndex = 0
        )
        public val card_present: CardPresent? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<PaymentMethodOptions, PaymentMethodOptions.Builder>(ADAPTER, unknownFields) {
        /**
         * Passes the nested card options and the unknown bytes to a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.card_present = card_present
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Equal when the unknown bytes match and both card_present values are equal or both null.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is PaymentMethodOptions) return false
          if (unknownFields != other.unknownFields) return false
          if (card_present != other.card_present) return false
          return true
        }

        /**
         * Caches a hash of the unknown bytes and card_present, with null counting as 0.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + card_present.hashCode()
            super.hashCode = result
          }
          return result
        }

        /**
         * Prints PaymentMethodOptions{} when card_present is null, otherwise the nested message's
         * own text.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (card_present != null) result += """card_present=$card_present"""
          return result.joinToString(prefix = "PaymentMethodOptions{", separator = ", ", postfix =
              "}")
        }

        /**
         * Replaces the nested options or the unknown bytes. redact uses it to swap in a redacted
         * card_present.
         */
        public fun copy(card_present: CardPresent? = this.card_present,
            unknownFields: ByteString = this.unknownFields): PaymentMethodOptions =
            PaymentMethodOptions(card_present, unknownFields)

        /**
         * Builder holding a single nullable nested message.
         */
        public class Builder : Message.Builder<PaymentMethodOptions, Builder>() {
          public var card_present: CardPresent? = null

          public fun card_present(card_present: CardPresent?): Builder = apply {
            this.card_present = card_present
          }

          // Builds from card_present and the unknown bytes gathered on the base builder.
          override fun build(): PaymentMethodOptions = PaymentMethodOptions(card_present,
              buildUnknownFields())
        }

        /**
         * Holds this wrapper's adapter, its DSL builder and its serialization id.
         */
        public companion object {
          /**
           * Adapter whose work is delegated to CardPresent.ADAPTER for tag 1.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<PaymentMethodOptions> = object :
              ProtoAdapter<PaymentMethodOptions>(FieldEncoding.LENGTH_DELIMITED,
              PaymentMethodOptions::class,
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.PaymentMethodOptions",
              PROTO_3, null,
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
              ) {
            // Size is the unknown bytes plus the tagged, length-prefixed card options. Example: a
            // CardPresent of 6 bytes costs 1 + 1 + 6 = 8.
            override fun encodedSize(value: PaymentMethodOptions): Int {
              var size = value.unknownFields.size
              size += CardPresent.ADAPTER.encodedSizeWithTag(1, value.card_present)
              return size
            }

            // Nested options first, then unknown bytes, matching the reverse path's output.
            override fun encode(writer: ProtoWriter, value: PaymentMethodOptions) {
              CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
              writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer places them at the end of
            // the output.
            override fun encode(writer: ReverseProtoWriter, value: PaymentMethodOptions) {
              writer.writeBytes(value.unknownFields)
              CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
            }

            // A null result for card_present means tag 1 never appeared.
            override fun decode(reader: ProtoReader): PaymentMethodOptions {
              var card_present: CardPresent? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> card_present = CardPresent.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return PaymentMethodOptions(
                card_present = card_present,
                unknownFields = unknownFields
              )
            }

            // Redacts the nested card options when present and drops unknown bytes.
            override fun redact(value: PaymentMethodOptions): PaymentMethodOptions = value.copy(
              card_present = value.card_present?.let(CardPresent.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * DSL builder for PaymentMethodOptions.
           */
          public fun build(body: Builder.() -> Unit): PaymentMethodOptions =
              Builder().apply(body).build()

          /**
           * Java serialization id for PaymentMethodOptions.
           */
          private const val serialVersionUID: Long = 0L
        }
      }

      // Holds the PaymentSettings adapter, its DSL builder and its serialization id.
      public companion object {
        /**
         * Adapter for PaymentSettings. It handles tags 1 to 8 and delegates tags 6 and 8 to the
         * nested adapters and tag 7 to the CaptureMethod enum adapter.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PaymentSettings> = object :
            ProtoAdapter<PaymentSettings>(FieldEncoding.LENGTH_DELIMITED, PaymentSettings::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings",
            PROTO_3, null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
          // Sums each non-default field plus unknown bytes; this must match both encoders exactly.
          // Example: currency "abc" and capture_method MANUAL(3) give 5 + 2 = 7 bytes.
          override fun encodedSize(value: PaymentSettings): Int {
            var size = value.unknownFields.size
            // Each list element is its own tag-1 entry. Example: ["a", "bc"] costs (1+1+1) +
            // (1+1+2) = 7 bytes, and an empty list costs 0.
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.payment_method_types)
            // The empty string is the default and is skipped. Example: "abc" costs 1 key + 1
            // length + 3 UTF-8 bytes = 5. Multi-byte characters count by their UTF-8 length.
            if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
            // Same empty-string rule for the descriptor at tag 3. The redacted flag does not
            // change encoding, so a non-empty descriptor is written as is.
            if (value.statement_descriptor != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(3, value.statement_descriptor)
            // Same rule at tag 4 for the descriptor suffix.
            if (value.statement_descriptor_suffix != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(4, value.statement_descriptor_suffix)
            // Same rule at tag 5 for on_behalf_of.
            if (value.on_behalf_of != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(5, value.on_behalf_of)
            // Contributes 0 when transfer_data is null, otherwise tag, length and the nested body.
            size += TransferData.ADAPTER.encodedSizeWithTag(6, value.transfer_data)
            // CAPTURE_METHOD_INVALID is not counted. Any other constant costs a key byte plus its
            // one-byte varint.
            if (value.capture_method !=
                JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID)
                size +=
                JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodedSizeWithTag(7,
                value.capture_method)
            // Contributes 0 when payment_method_options is null, otherwise the length-prefixed
            // nested size.
            size += PaymentMethodOptions.ADAPTER.encodedSizeWithTag(8, value.payment_method_options)
            return size
          }

          // Forward order is tags 1 to 8 and then unknown bytes. Each guard here must match the
          // guard in encodedSize.
          override fun encode(writer: ProtoWriter, value: PaymentSettings) {
            // Writes one tag-1 entry per element in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
            if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
            if (value.statement_descriptor != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_descriptor)
            if (value.statement_descriptor_suffix != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.statement_descriptor_suffix)
            if (value.on_behalf_of != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.on_behalf_of)
            TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
            if (value.capture_method !=
                JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID)
                JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodeWithTag(writer,
                7, value.capture_method)
            PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8, value.payment_method_options)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse writer: unknown bytes first, then tags 8 down to 1. The final output matches
          // the forward encoder byte for byte.
          override fun encode(writer: ReverseProtoWriter, value: PaymentSettings) {
            writer.writeBytes(value.unknownFields)
            PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8, value.payment_method_options)
            if (value.capture_method !=
                JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID)
                JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodeWithTag(writer,
                7, value.capture_method)
            TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
            if (value.on_behalf_of != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.on_behalf_of)
            if (value.statement_descriptor_suffix != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.statement_descriptor_suffix)
            if (value.statement_descriptor != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_descriptor)
            if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
            // Written last here, so the list appears first in the finished output.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
          }

          // Reads tags into locals; the repeated list starts empty and the rest start null to
          // record "not seen".
          override fun decode(reader: ProtoReader): PaymentSettings {
            // Mutable accumulator handed to the constructor at the end, where immutableCopyOf runs
            // on it.
            val payment_method_types = mutableListOf<String>()
            var currency: String? = null
            var statement_descriptor: String? = null
            var statement_descriptor_suffix: String? = null
            var on_behalf_of: String? = null
            var transfer_data: TransferData? = null
            var capture_method: CaptureMethod? = null
            var payment_method_options: PaymentMethodOptions? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each tag-1 entry appends one string, so two entries in a row decode to a
                // two-element list.
                1 -> payment_method_types.add(ProtoAdapter.STRING.decode(reader))
                // A repeated tag 2 overwrites the earlier currency; the last value read wins.
                2 -> currency = ProtoAdapter.STRING.decode(reader)
                3 -> statement_descriptor = ProtoAdapter.STRING.decode(reader)
                4 -> statement_descriptor_suffix = ProtoAdapter.STRING.decode(reader)
                5 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
                6 -> transfer_data = TransferData.ADAPTER.decode(reader)
                // Example: a capture-method number of 9 is not in fromValue, so it is stored as a
                // varint unknown field under tag 7 and capture_method stays at its default.
                7 -> try {
                  capture_method =
                      JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.decode(reader)
                } catch (e: EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // A later tag-8 message replaces an earlier one rather than merging with it.
                8 -> payment_method_options = PaymentMethodOptions.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Unseen strings become "", an unseen enum becomes CAPTURE_METHOD_INVALID and unseen
            // messages stay null. An empty payload therefore equals PaymentSettings().
            return PaymentSettings(
              payment_method_types = payment_method_types,
              currency = currency ?: "",
              statement_descriptor = statement_descriptor ?: "",
              statement_descriptor_suffix = statement_descriptor_suffix ?: "",
              on_behalf_of = on_behalf_of ?: "",
              transfer_data = transfer_data,
              capture_method = capture_method ?:
                  JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID,
              payment_method_options = payment_method_options,
              unknownFields = unknownFields
            )
          }

          // Blanks both descriptors, which also stops them being written on the next encode since
          // "" is skipped. It recursively redacts transfer_data and payment_method_options and
          // drops unknown bytes. currency, on_behalf_of, the list and capture_method are kept.
          override fun redact(value: PaymentSettings): PaymentSettings = value.copy(
            statement_descriptor = "",
            statement_descriptor_suffix = "",
            transfer_data = value.transfer_data?.let(TransferData.ADAPTER::redact),
            payment_method_options = value.payment_method_options?.let(PaymentMethodOptions.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * DSL builder for PaymentSettings.
         */
        public fun build(body: Builder.() -> Unit): PaymentSettings = Builder().apply(body).build()

        /**
         * Java serialization id for PaymentSettings.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Security settings: a redacted passcode string at tag 1 and optional TransactionHistory and
    // Refunds messages at tags 2 and 3.
    public class ReaderSecurity(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          redacted = true,
          jsonName = "unlockRefundsPasscode",
          schemaIndex = 0
      )
      public val unlock_refunds_passcode: String = "",
      @field:WireField(
          tag = 2,
          adapter =
              "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "transactionHistory",
          schemaIndex = 1
      )
      public val transaction_history: TransactionHistory? = null,
      @field:WireField(
          tag = 3,
          adapter =
              "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2
      )
      public val refunds: Refunds? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ReaderSecurity, ReaderSecurity.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the passcode, both nested messages and the unknown bytes into a new builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.unlock_refunds_passcode = unlock_refunds_passcode
        builder.transaction_history = transaction_history
        builder.refunds = refunds
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares the passcode itself, so equality reflects its real value even though toString
       * hides it.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReaderSecurity) return false
        if (unknownFields != other.unknownFields) return false
        if (unlock_refunds_passcode != other.unlock_refunds_passcode) return false
        if (transaction_history != other.transaction_history) return false
        if (refunds != other.refunds) return false
        return true
      }

      /**
       * Hash over the unknown bytes, the passcode and both nested messages, with nulls counting as
       * 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + unlock_refunds_passcode.hashCode()
          result = result * 37 + transaction_history.hashCode()
          result = result * 37 + refunds.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * The passcode always prints as the fixed placeholder, even when empty. Nested messages
       * print only when non-null.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """unlock_refunds_passcode=██"""
        if (transaction_history != null) result += """transaction_history=$transaction_history"""
        if (refunds != null) result += """refunds=$refunds"""
        return result.joinToString(prefix = "ReaderSecurity{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces any subset of fields. redact uses it to blank the passcode and redact both
       * children.
       */
      public fun copy(unlock_refunds_passcode: String = this.unlock_refunds_passcode,
          transaction_history: TransactionHistory? = this.transaction_history, refunds: Refunds? =
          this.refunds, unknownFields: ByteString = this.unknownFields): ReaderSecurity =
          ReaderSecurity(unlock_refunds_passcode, transaction_history, refunds, unknownFields)

      /**
       * Builder whose defaults match the message defaults: empty passcode and no nested messages.
       */
      public class Builder : Message.Builder<ReaderSecurity, Builder>() {
        public var unlock_refunds_passcode: String = ""

        public var transaction_history: TransactionHistory? = null

        public var refunds: Refunds? = null

        // Sets the passcode held by the builder. The value is stored as given and only hidden by
        // toString or cleared by redact.
        public fun unlock_refunds_passcode(unlock_refunds_passcode: String): Builder = apply {
          this.unlock_refunds_passcode = unlock_refunds_passcode
        }

        public fun transaction_history(transaction_history: TransactionHistory?): Builder = apply {
          this.transaction_history = transaction_history
        }

        public fun refunds(refunds: Refunds?): Builder = apply {
          this.refunds = refunds
        }

        // Builds from the three properties and the unknown bytes gathered on the base builder.
        override fun build(): ReaderSecurity = ReaderSecurity(unlock_refunds_passcode,
            transaction_history, refunds, buildUnknownFields())
      }

      /**
       * Refunds policy: an availability enum at tag 1 and a redacted passcode string at tag 2.
       */
      public class Refunds(
        @field:WireField(
            tag = 1,
            adapter =
                "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds${'$'}RefundsAvailability#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        public val availability: RefundsAvailability =
            JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            redacted = true,
            schemaIndex = 1
        )
        public val passcode: String = "",
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<Refunds, Refunds.Builder>(ADAPTER, unknownFields) {
        /**
         * Passes availability, passcode and unknown bytes to a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.availability = availability
          builder.passcode = passcode
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Equality over the unknown bytes, the availability constant and the passcode's actual
         * text.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Refunds) return false
          if (unknownFields != other.unknownFields) return false
          if (availability != other.availability) return false
          if (passcode != other.passcode) return false
          return true
        }

        /**
         * Cached hash; the availability term is identity-based and so can vary between runs.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + availability.hashCode()
            result = result * 37 + passcode.hashCode()
            super.hashCode = result
          }
          return result
        }

        /**
         * availability always prints by name; the passcode always prints as the placeholder.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """availability=$availability"""
          result += """passcode=██"""
          return result.joinToString(prefix = "Refunds{", separator = ", ", postfix = "}")
        }

        /**
         * Replaces availability, passcode or unknown bytes. redact uses it with an empty passcode.
         */
        public fun copy(availability: RefundsAvailability = this.availability, passcode: String =
            this.passcode, unknownFields: ByteString = this.unknownFields): Refunds =
            Refunds(availability, passcode, unknownFields)

        /**
         * Builder starting at REFUNDS_AVAILABILITY_INVALID and an empty passcode, neither of which
         * is encoded.
         */
        public class Builder : Message.Builder<Refunds, Builder>() {
          public var availability: RefundsAvailability =
              JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID

          public var passcode: String = ""

          public fun availability(availability: RefundsAvailability): Builder = apply {
            this.availability = availability
          }

          public fun passcode(passcode: String): Builder = apply {
            this.passcode = passcode
          }

          // Builds the message from the two builder properties plus the unknown bytes gathered on
          // the base builder.
          override fun build(): Refunds = Refunds(availability, passcode, buildUnknownFields())
        }

        /**
         * Refund availability for tag 1, with numbers 0 to 3 known and 0 as the unwritten default.
         */
        public enum class RefundsAvailability(
          override val `value`: Int
        ) : WireEnum {
          REFUNDS_AVAILABILITY_INVALID(0),
          REFUNDS_AVAILABILITY_ENABLED(1),
          REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE(2),
          REFUNDS_AVAILABILITY_DISABLED(3),
          ;

          companion object {
            /**
             * EnumAdapter with REFUNDS_AVAILABILITY_INVALID as identity; it throws for numbers
             * fromValue cannot map.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<RefundsAvailability> = object :
                EnumAdapter<RefundsAvailability>(RefundsAvailability::class, Syntax.PROTO_3,
                REFUNDS_AVAILABILITY_INVALID) {
              // Forwards to the companion fromValue.
              override fun fromValue(`value`: Int): RefundsAvailability? =
                  RefundsAvailability.fromValue(value)
            }

            /**
             * Example: 2 gives REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE and 4 gives null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): RefundsAvailability? = when (value) {
              0 -> REFUNDS_AVAILABILITY_INVALID
              1 -> REFUNDS_AVAILABILITY_ENABLED
              2 -> REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE
              3 -> REFUNDS_AVAILABILITY_DISABLED
              else -> null
            }
          }
        }

        /**
         * Holds the Refunds adapter, its DSL builder and its serialization id.
         */
        public companion object {
          /**
           * Adapter for Refunds with one enum field and one string field.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<Refunds> = object : ProtoAdapter<Refunds>(
              FieldEncoding.LENGTH_DELIMITED, Refunds::class,
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds",
              PROTO_3, null,
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
              ) {
            // Example: availability DISABLED(3) plus passcode "1234" give 2 + (1 + 1 + 4) = 8
            // bytes. Defaults add nothing.
            override fun encodedSize(value: Refunds): Int {
              var size = value.unknownFields.size
              if (value.availability !=
                  JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) size +=
                  JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.encodedSizeWithTag(1,
                  value.availability)
              if (value.passcode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                  value.passcode)
              return size
            }

            // Forward order is availability, then passcode, then unknown bytes.
            override fun encode(writer: ProtoWriter, value: Refunds) {
              if (value.availability !=
                  JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID)
                  JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.encodeWithTag(writer,
                  1, value.availability)
              if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse order is unknown bytes, passcode, then availability, which yields the same
            // byte layout as the forward path.
            override fun encode(writer: ReverseProtoWriter, value: Refunds) {
              writer.writeBytes(value.unknownFields)
              if (value.passcode != "")
                  ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
              if (value.availability !=
                  JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID)
                  JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.encodeWithTag(writer,
                  1, value.availability)
            }

            // Reads both fields into nullable locals before applying defaults.
            override fun decode(reader: ProtoReader): Refunds {
              var availability: RefundsAvailability? = null
              var passcode: String? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // Unknown availability numbers are kept as varint unknown fields under tag 1 so
                  // they survive a re-encode.
                  1 -> try {
                    availability =
                        JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> passcode = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Unseen availability becomes INVALID and an unseen passcode becomes "".
              return Refunds(
                availability = availability ?:
                    JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID,
                passcode = passcode ?: "",
                unknownFields = unknownFields
              )
            }

            // Clears the redacted passcode and drops unknown bytes; availability is kept.
            override fun redact(value: Refunds): Refunds = value.copy(
              passcode = "",
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * DSL builder for Refunds.
           */
          public fun build(body: Builder.() -> Unit): Refunds = Builder().apply(body).build()

          /**
           * Java serialization id for Refunds.
           */
          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * Transaction-history settings: an availability enum (tag 1), a scope enum (tag 2) and a
       * merchant_id string (tag 3), none of them redacted.
       */
      public class TransactionHistory(
        @field:WireField(
            tag = 1,
            adapter =
                "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryAvailability#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        public val availability: TransactionHistoryAvailability =
            JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID,
        @field:WireField(
            tag = 2,
            adapter =
                "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryScope#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        public val scope: TransactionHistoryScope =
            JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "merchantId",
            schemaIndex = 2
        )
        public val merchant_id: String = "",
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<TransactionHistory, TransactionHistory.Builder>(ADAPTER, unknownFields) {
        // Copies availability, scope, merchant_id and unknown bytes into a new builder.
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.availability = availability
          builder.scope = scope
          builder.merchant_id = merchant_id
          builder.addUnknownFields(unknownFields)
          return builder
        }

        // Field-by-field equality including the unknown bytes.
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is TransactionHistory) return false
          if (unknownFields != other.unknownFields) return false
          if (availability != other.availability) return false
          if (scope != other.scope) return false
          if (merchant_id != other.merchant_id) return false
          return true
        }

        // Cached hash over the unknown bytes, two identity-hashed enums and the merchant_id
        // string.
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + availability.hashCode()
            result = result * 37 + scope.hashCode()
            result = result * 37 + merchant_id.hashCode()
            super.hashCode = result
          }
          return result
        }

        // All three fields always print, with merchant_id passed through sanitize; none of them is
        // masked.
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """availability=$availability"""
          result += """scope=$scope"""
          result += """merchant_id=${sanitize(merchant_id)}"""
          return result.joinToString(prefix = "TransactionHistory{", separator = ", ", postfix =
              "}")
        }

        // Replaces any field or the unknown bytes. redact uses it only to drop the unknown bytes.
        public fun copy(availability: TransactionHistoryAvailability = this.availability, scope:
            TransactionHistoryScope = this.scope, merchant_id: String = this.merchant_id,
            unknownFields: ByteString = this.unknownFields): TransactionHistory =
            TransactionHistory(availability, scope, merchant_id, unknownFields)

        // Builder starting from the two INVALID constants and an empty merchant_id.
        public class Builder : Message.Builder<TransactionHistory, Builder>() {
          public var availability: TransactionHistoryAvailability =
              JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID

          public var scope: TransactionHistoryScope =
              JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID

          public var merchant_id: String = ""

          public fun availability(availability: TransactionHistoryAvailability): Builder = apply {
            this.availability = availability
          }

          public fun scope(scope: TransactionHistoryScope): Builder = apply {
            this.scope = scope
          }

          public fun merchant_id(merchant_id: String): Builder = apply {
            this.merchant_id = merchant_id
          }

          // Builds from the three builder properties and the unknown bytes gathered on the base
          // builder.
          override fun build(): TransactionHistory = TransactionHistory(availability, scope,
              merchant_id, buildUnknownFields())
        }

        // Availability enum for tag 1, with numbers 0 to 2 known.
        public enum class TransactionHistoryAvailability(
          override val `value`: Int
        ) : WireEnum {
          TRANSACTION_HISTORY_AVAILABILITY_INVALID(0),
          TRANSACTION_HISTORY_AVAILABILITY_ENABLED(1),
          TRANSACTION_HISTORY_AVAILABILITY_DISABLED(2),
          ;

          companion object {
            /**
             * Adapter with TRANSACTION_HISTORY_AVAILABILITY_INVALID as identity; numbers it cannot
             * map are raised as EnumConstantNotFoundException.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<TransactionHistoryAvailability> = object :
                EnumAdapter<TransactionHistoryAvailability>(TransactionHistoryAvailability::class,
                Syntax.PROTO_3, TRANSACTION_HISTORY_AVAILABILITY_INVALID) {
              // Forwards to the companion lookup.
              override fun fromValue(`value`: Int): TransactionHistoryAvailability? =
                  TransactionHistoryAvailability.fromValue(value)
            }

            /**
             * Example: 1 gives the ENABLED constant and 3 gives null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): TransactionHistoryAvailability? = when (value) {
              0 -> TRANSACTION_HISTORY_AVAILABILITY_INVALID
              1 -> TRANSACTION_HISTORY_AVAILABILITY_ENABLED
              2 -> TRANSACTION_HISTORY_AVAILABILITY_DISABLED
              else -> null
            }
          }
        }

        // Scope enum for tag 2, with numbers 0 to 4 known.
        public enum class TransactionHistoryScope(
          override val `value`: Int
        ) : WireEnum {
          TRANSACTION_HISTORY_SCOPE_INVALID(0),
          TRANSACTION_HISTORY_SCOPE_READER(1),
          TRANSACTION_HISTORY_SCOPE_LOCATION(2),
          TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON(3),
          TRANSACTION_HISTORY_SCOPE_ALL(4),
          ;

          companion object {
            /**
             * Adapter with TRANSACTION_HISTORY_SCOPE_INVALID as identity.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<TransactionHistoryScope> = object :
                EnumAdapter<TransactionHistoryScope>(TransactionHistoryScope::class,
                Syntax.PROTO_3, TRANSACTION_HISTORY_SCOPE_INVALID) {
              // Forwards to the companion lookup.
              override fun fromValue(`value`: Int): TransactionHistoryScope? =
                  TransactionHistoryScope.fromValue(value)
            }

            /**
             * Example: 4 gives TRANSACTION_HISTORY_SCOPE_ALL and 5 gives null, which decode then
             * keeps as an unknown field.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): TransactionHistoryScope? = when (value) {
              0 -> TRANSACTION_HISTORY_SCOPE_INVALID
              1 -> TRANSACTION_HISTORY_SCOPE_READER
              2 -> TRANSACTION_HISTORY_SCOPE_LOCATION
              3 -> TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON
              4 -> TRANSACTION_HISTORY_SCOPE_ALL
              else -> null
            }
          }
        }

        // Holds the TransactionHistory adapter, its DSL builder and its serialization id.
        public companion object {
          /**
           * Adapter for TransactionHistory with two enum fields and one string field.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<TransactionHistory> = object :
              ProtoAdapter<TransactionHistory>(FieldEncoding.LENGTH_DELIMITED,
              TransactionHistory::class,
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory",
              PROTO_3, null,
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
              ) {
            // Example: scope LOCATION(2) and merchant_id "m1" give 2 + (1 + 1 + 2) = 6 bytes;
            // availability at INVALID adds 0.
            override fun encodedSize(value: TransactionHistory): Int {
              var size = value.unknownFields.size
              if (value.availability !=
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                  size +=
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodedSizeWithTag(1,
                  value.availability)
              if (value.scope !=
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                  size +=
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodedSizeWithTag(2,
                  value.scope)
              if (value.merchant_id != "") size +=
                  ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_id)
              return size
            }

            // Forward order is tags 1, 2, 3, then unknown bytes.
            override fun encode(writer: ProtoWriter, value: TransactionHistory) {
              if (value.availability !=
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                  1, value.availability)
              if (value.scope !=
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                  2, value.scope)
              if (value.merchant_id != "")
                  ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse order is unknown bytes, then tags 3, 2, 1, giving the same finished bytes as
            // the forward path.
            override fun encode(writer: ReverseProtoWriter, value: TransactionHistory) {
              writer.writeBytes(value.unknownFields)
              if (value.merchant_id != "")
                  ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id)
              if (value.scope !=
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                  2, value.scope)
              if (value.availability !=
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                  JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                  1, value.availability)
            }

            // Collects the three fields into nullable locals, with the last occurrence of each tag
            // winning.
            override fun decode(reader: ProtoReader): TransactionHistory {
              var availability: TransactionHistoryAvailability? = null
              var scope: TransactionHistoryScope? = null
              var merchant_id: String? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // An unknown availability number is kept under tag 1 as a varint unknown field.
                  1 -> try {
                    availability =
                        JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // An unknown scope number is kept under tag 2 the same way, and scope keeps its
                  // default or earlier value.
                  2 -> try {
                    scope =
                        JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  3 -> merchant_id = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Unseen enums become their INVALID constants and an unseen merchant_id becomes "".
              return TransactionHistory(
                availability = availability ?:
                    JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID,
                scope = scope ?:
                    JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID,
                merchant_id = merchant_id ?: "",
                unknownFields = unknownFields
              )
            }

            // No field here is marked redacted, so merchant_id and both enums are kept and only
            // unknown bytes are dropped.
            override fun redact(value: TransactionHistory): TransactionHistory = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * DSL builder for TransactionHistory.
           */
          public fun build(body: Builder.() -> Unit): TransactionHistory =
              Builder().apply(body).build()

          /**
           * Java serialization id for TransactionHistory.
           */
          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * Holds the ReaderSecurity adapter, its DSL builder and its serialization id.
       */
      public companion object {
        /**
         * Adapter for ReaderSecurity that delegates tags 2 and 3 to the nested adapters.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ReaderSecurity> = object : ProtoAdapter<ReaderSecurity>(
            FieldEncoding.LENGTH_DELIMITED, ReaderSecurity::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity",
            PROTO_3, null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
          // Adds the passcode only when non-empty and each nested message only when non-null, plus
          // unknown bytes.
          override fun encodedSize(value: ReaderSecurity): Int {
            var size = value.unknownFields.size
            // Example: passcode "0000" costs 1 + 1 + 4 = 6 bytes.
            if (value.unlock_refunds_passcode != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.unlock_refunds_passcode)
            size += TransactionHistory.ADAPTER.encodedSizeWithTag(2, value.transaction_history)
            size += Refunds.ADAPTER.encodedSizeWithTag(3, value.refunds)
            return size
          }

          // Forward order is passcode, transaction history, refunds, then unknown bytes.
          override fun encode(writer: ProtoWriter, value: ReaderSecurity) {
            if (value.unlock_refunds_passcode != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
            TransactionHistory.ADAPTER.encodeWithTag(writer, 2, value.transaction_history)
            Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order is unknown bytes, refunds, transaction history, passcode, which ends up
          // as the forward layout.
          override fun encode(writer: ReverseProtoWriter, value: ReaderSecurity) {
            writer.writeBytes(value.unknownFields)
            Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
            TransactionHistory.ADAPTER.encodeWithTag(writer, 2, value.transaction_history)
            if (value.unlock_refunds_passcode != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
          }

          // Reads the passcode and both nested messages; nulls record tags not seen.
          override fun decode(reader: ProtoReader): ReaderSecurity {
            var unlock_refunds_passcode: String? = null
            var transaction_history: TransactionHistory? = null
            var refunds: Refunds? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // The passcode is decoded as a normal string; its redacted flag only affects
                // toString and redact.
                1 -> unlock_refunds_passcode = ProtoAdapter.STRING.decode(reader)
                2 -> transaction_history = TransactionHistory.ADAPTER.decode(reader)
                3 -> refunds = Refunds.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // An unseen passcode becomes "" and unseen nested messages stay null.
            return ReaderSecurity(
              unlock_refunds_passcode = unlock_refunds_passcode ?: "",
              transaction_history = transaction_history,
              refunds = refunds,
              unknownFields = unknownFields
            )
          }

          // Blanks the passcode, redacts both children through their adapters (clearing the
          // refunds passcode as well) and drops unknown bytes.
          override fun redact(value: ReaderSecurity): ReaderSecurity = value.copy(
            unlock_refunds_passcode = "",
            transaction_history = value.transaction_history?.let(TransactionHistory.ADAPTER::redact),
            refunds = value.refunds?.let(Refunds.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * DSL builder for ReaderSecurity.
         */
        public fun build(body: Builder.() -> Unit): ReaderSecurity = Builder().apply(body).build()

        /**
         * Java serialization id for ReaderSecurity.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Two int64 millisecond values at tags 1 and 2. 0 is the default and is never written, so a
    // stored 0 and an absent value decode the same.
    public class Timeouts(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT64",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "listTransactionsTimeoutMs",
          schemaIndex = 0
      )
      public val list_transactions_timeout_ms: Long = 0L,
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT64",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "createTerminalRefundTimeoutMs",
          schemaIndex = 1
      )
      public val create_terminal_refund_timeout_ms: Long = 0L,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Timeouts, Timeouts.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both numbers and the unknown bytes into a new builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.list_transactions_timeout_ms = list_transactions_timeout_ms
        builder.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Numeric equality on both values plus equality of the unknown bytes.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Timeouts) return false
        if (unknownFields != other.unknownFields) return false
        if (list_transactions_timeout_ms != other.list_transactions_timeout_ms) return false
        // This check spans two lines, but a mismatch returns false just as in the single-line
        // check.
        if (create_terminal_refund_timeout_ms != other.create_terminal_refund_timeout_ms)
            return false
        return true
      }

      /**
       * Cached hash; Long.hashCode folds the high and low 32 bits, so for example 5000L hashes to
       * 5000.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + list_transactions_timeout_ms.hashCode()
          result = result * 37 + create_terminal_refund_timeout_ms.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Both numbers always print, zeros included, for example
       * Timeouts{list_transactions_timeout_ms=0, create_terminal_refund_timeout_ms=0}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """list_transactions_timeout_ms=$list_transactions_timeout_ms"""
        result += """create_terminal_refund_timeout_ms=$create_terminal_refund_timeout_ms"""
        return result.joinToString(prefix = "Timeouts{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces either number or the unknown bytes. redact uses it only to drop the unknown
       * bytes.
       */
      public fun copy(list_transactions_timeout_ms: Long = this.list_transactions_timeout_ms,
          create_terminal_refund_timeout_ms: Long = this.create_terminal_refund_timeout_ms,
          unknownFields: ByteString = this.unknownFields): Timeouts =
          Timeouts(list_transactions_timeout_ms, create_terminal_refund_timeout_ms, unknownFields)

      /**
       * Builder starting at 0 for both values, which leaves them unwritten on encode.
       */
      public class Builder : Message.Builder<Timeouts, Builder>() {
        public var list_transactions_timeout_ms: Long = 0L

        public var create_terminal_refund_timeout_ms: Long = 0L

        public fun list_transactions_timeout_ms(list_transactions_timeout_ms: Long): Builder =
            apply {
          this.list_transactions_timeout_ms = list_transactions_timeout_ms
        }

        public fun create_terminal_refund_timeout_ms(create_terminal_refund_timeout_ms: Long):
            Builder = apply {
          this.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
        }

        // Builds from the two numbers plus the unknown bytes gathered on the base builder.
        override fun build(): Timeouts = Timeouts(list_transactions_timeout_ms,
            create_terminal_refund_timeout_ms, buildUnknownFields())
      }

      /**
       * Holds the Timeouts adapter, its DSL builder and its serialization id.
       */
      public companion object {
        /**
         * Adapter for Timeouts, using Wire's INT64 adapter for both fields.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Timeouts> = object : ProtoAdapter<Timeouts>(
            FieldEncoding.LENGTH_DELIMITED, Timeouts::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.Timeouts",
            PROTO_3, null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
          // Example: 5000 needs 2 varint bytes plus 1 key byte, so 3; a negative value is written
          // as a 10-byte varint, so 11; 0 costs nothing.
          override fun encodedSize(value: Timeouts): Int {
            var size = value.unknownFields.size
            if (value.list_transactions_timeout_ms != 0L) size +=
                ProtoAdapter.INT64.encodedSizeWithTag(1, value.list_transactions_timeout_ms)
            if (value.create_terminal_refund_timeout_ms != 0L) size +=
                ProtoAdapter.INT64.encodedSizeWithTag(2, value.create_terminal_refund_timeout_ms)
            return size
          }

          // Forward order is tag 1, tag 2, then unknown bytes, each number skipped when 0.
          override fun encode(writer: ProtoWriter, value: Timeouts) {
            if (value.list_transactions_timeout_ms != 0L)
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.list_transactions_timeout_ms)
            if (value.create_terminal_refund_timeout_ms != 0L)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.create_terminal_refund_timeout_ms)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order is unknown bytes, tag 2, tag 1, yielding the same finished layout.
          override fun encode(writer: ReverseProtoWriter, value: Timeouts) {
            writer.writeBytes(value.unknownFields)
            if (value.create_terminal_refund_timeout_ms != 0L)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.create_terminal_refund_timeout_ms)
            if (value.list_transactions_timeout_ms != 0L)
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.list_transactions_timeout_ms)
          }

          // Nullable locals record which of the two tags were seen.
          override fun decode(reader: ProtoReader): Timeouts {
            var list_transactions_timeout_ms: Long? = null
            var create_terminal_refund_timeout_ms: Long? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> list_transactions_timeout_ms = ProtoAdapter.INT64.decode(reader)
                2 -> create_terminal_refund_timeout_ms = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Unseen values become 0L, the same as an explicit 0 that the encoder skipped.
            return Timeouts(
              list_transactions_timeout_ms = list_transactions_timeout_ms ?: 0L,
              create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms ?: 0L,
              unknownFields = unknownFields
            )
          }

          // No redacted fields, so only the unknown bytes are dropped.
          override fun redact(value: Timeouts): Timeouts = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * DSL builder for Timeouts.
         */
        public fun build(body: Builder.() -> Unit): Timeouts = Builder().apply(body).build()

        /**
         * Java serialization id for Timeouts.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Single-string message at tag 1, nested in PaymentSettings at tag 6.
    public class TransferData(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0
      )
      public val destination: String = "",
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TransferData, TransferData.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies destination and unknown bytes into a new builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.destination = destination
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal when destination text and unknown bytes match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransferData) return false
        if (unknownFields != other.unknownFields) return false
        if (destination != other.destination) return false
        return true
      }

      /**
       * Cached hash over the unknown bytes and destination.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + destination.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Always prints destination after sanitize, even when empty.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """destination=${sanitize(destination)}"""
        return result.joinToString(prefix = "TransferData{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces destination or the unknown bytes. redact uses it only to drop the unknown bytes.
       */
      public fun copy(destination: String = this.destination, unknownFields: ByteString =
          this.unknownFields): TransferData = TransferData(destination, unknownFields)

      /**
       * Builder with an empty destination, which the adapter does not write.
       */
      public class Builder : Message.Builder<TransferData, Builder>() {
        public var destination: String = ""

        public fun destination(destination: String): Builder = apply {
          this.destination = destination
        }

        // Builds from destination and the unknown bytes gathered on the base builder.
        override fun build(): TransferData = TransferData(destination, buildUnknownFields())
      }

      /**
       * Holds the TransferData adapter, its DSL builder and its serialization id.
       */
      public companion object {
        /**
         * Adapter for TransferData's one string field.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TransferData> = object : ProtoAdapter<TransferData>(
            FieldEncoding.LENGTH_DELIMITED, TransferData::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.TransferData",
            PROTO_3, null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
          // Example: destination "d" costs 1 + 1 + 1 = 3 bytes; an empty destination costs 0.
          override fun encodedSize(value: TransferData): Int {
            var size = value.unknownFields.size
            if (value.destination != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.destination)
            return size
          }

          // Writes destination when non-empty, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: TransferData) {
            if (value.destination != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination)
            writer.writeBytes(value.unknownFields)
          }

          // Unknown bytes first for the reverse writer, so they land after destination in the
          // output.
          override fun encode(writer: ReverseProtoWriter, value: TransferData) {
            writer.writeBytes(value.unknownFields)
            if (value.destination != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination)
          }

          // The last tag-1 string read wins; an unseen tag leaves the local null.
          override fun decode(reader: ProtoReader): TransferData {
            var destination: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> destination = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // An unseen destination becomes "".
            return TransferData(
              destination = destination ?: "",
              unknownFields = unknownFields
            )
          }

          // destination is not marked redacted and is kept; only unknown bytes are dropped.
          override fun redact(value: TransferData): TransferData = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * DSL builder for TransferData.
         */
        public fun build(body: Builder.() -> Unit): TransferData = Builder().apply(body).build()

        /**
         * Java serialization id for TransferData.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Holds the JackRabbitStandaloneConfig adapter, its DSL builder and its serialization id.
    public companion object {
      /**
       * Adapter for the config message; it delegates tags 2, 4 and 5 to nested adapters and
       * handles the bool, list and string itself.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<JackRabbitStandaloneConfig> = object :
          ProtoAdapter<JackRabbitStandaloneConfig>(FieldEncoding.LENGTH_DELIMITED,
          JackRabbitStandaloneConfig::class,
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig",
          PROTO_3, null,
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto")
          {
        // Sums unknown bytes and each non-default field; it must stay in step with both encoders.
        // Example: enabled true plus an empty Timeouts message give 2 + 2 = 4 bytes.
        override fun encodedSize(value: JackRabbitStandaloneConfig): Int {
          var size = value.unknownFields.size
          // Only true is written. Example: true costs 1 key byte + 1 value byte = 2, false costs
          // 0.
          if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          size += PaymentSettings.ADAPTER.encodedSizeWithTag(2, value.payment_settings)
          // One tag-3 entry per element; an empty list adds 0.
          size +=
              ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.device_types_with_printer)
          size += ReaderSecurity.ADAPTER.encodedSizeWithTag(4, value.reader_security)
          size += Timeouts.ADAPTER.encodedSizeWithTag(5, value.timeouts)
          if (value.splash_screen_content_uri != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(6, value.splash_screen_content_uri)
          return size
        }

        // Forward order is tags 1 to 6, then unknown bytes.
        override fun encode(writer: ProtoWriter, value: JackRabbitStandaloneConfig) {
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment_settings)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.device_types_with_printer)
          ReaderSecurity.ADAPTER.encodeWithTag(writer, 4, value.reader_security)
          Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
          if (value.splash_screen_content_uri != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 6, value.splash_screen_content_uri)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order is unknown bytes, then tags 6 down to 1, matching the forward output
        // exactly.
        override fun encode(writer: ReverseProtoWriter, value: JackRabbitStandaloneConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.splash_screen_content_uri != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 6, value.splash_screen_content_uri)
          Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
          ReaderSecurity.ADAPTER.encodeWithTag(writer, 4, value.reader_security)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
              value.device_types_with_printer)
          PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment_settings)
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        }

        // Reads the six fields into locals, with a mutable list for the repeated tag and nulls for
        // tags not yet seen.
        override fun decode(reader: ProtoReader): JackRabbitStandaloneConfig {
          var enabled: Boolean? = null
          var payment_settings: PaymentSettings? = null
          val device_types_with_printer = mutableListOf<String>()
          var reader_security: ReaderSecurity? = null
          var timeouts: Timeouts? = null
          var splash_screen_content_uri: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites the earlier value; the last bool read wins.
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              2 -> payment_settings = PaymentSettings.ADAPTER.decode(reader)
              // Each tag-3 entry appends, keeping wire order.
              3 -> device_types_with_printer.add(ProtoAdapter.STRING.decode(reader))
              4 -> reader_security = ReaderSecurity.ADAPTER.decode(reader)
              5 -> timeouts = Timeouts.ADAPTER.decode(reader)
              6 -> splash_screen_content_uri = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // An unseen bool becomes false, an unseen string "", and unseen messages stay null; the
          // list is passed through the constructor's immutableCopyOf.
          return JackRabbitStandaloneConfig(
            enabled = enabled ?: false,
            payment_settings = payment_settings,
            device_types_with_printer = device_types_with_printer,
            reader_security = reader_security,
            timeouts = timeouts,
            splash_screen_content_uri = splash_screen_content_uri ?: "",
            unknownFields = unknownFields
          )
        }

        // Redacts payment_settings, reader_security and timeouts recursively and drops unknown
        // bytes. enabled, device_types_with_printer and splash_screen_content_uri are copied
        // unchanged.
        override fun redact(value: JackRabbitStandaloneConfig): JackRabbitStandaloneConfig =
            value.copy(
          payment_settings = value.payment_settings?.let(PaymentSettings.ADAPTER::redact),
          reader_security = value.reader_security?.let(ReaderSecurity.ADAPTER::redact),
          timeouts = value.timeouts?.let(Timeouts.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * DSL builder for JackRabbitStandaloneConfig.
       */
      public fun build(body: Builder.() -> Unit): JackRabbitStandaloneConfig =
          Builder().apply(body).build()

      /**
       * Java serialization id for JackRabbitStandaloneConfig.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the response adapter, its DSL builder and its serialization id.
   */
  public companion object {
    /**
     * Adapter for the outer response, which delegates its single field to
     * JackRabbitStandaloneConfig.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse> = object :
        ProtoAdapter<FetchStandaloneConfigResponse>(FieldEncoding.LENGTH_DELIMITED,
        FetchStandaloneConfigResponse::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse", PROTO_3, null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto")
        {
      // Unknown bytes plus the length-prefixed config, or just the unknown bytes when the config
      // is null.
      override fun encodedSize(value: FetchStandaloneConfigResponse): Int {
        var size = value.unknownFields.size
        // Example: a config whose own size is 4 costs 1 key + 1 length + 4 = 6 bytes here.
        size += JackRabbitStandaloneConfig.ADAPTER.encodedSizeWithTag(1, value.standalone_config)
        return size
      }

      // Writes the config, then the unknown bytes; a null config writes nothing.
      override fun encode(writer: ProtoWriter, value: FetchStandaloneConfigResponse) {
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer order: unknown bytes first, then the config, so the output leads with tag
      // 1.
      override fun encode(writer: ReverseProtoWriter, value: FetchStandaloneConfigResponse) {
        writer.writeBytes(value.unknownFields)
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
      }

      // Entry point for decoding a whole response; nested adapters are called recursively for each
      // message below.
      override fun decode(reader: ProtoReader): FetchStandaloneConfigResponse {
        var standalone_config: JackRabbitStandaloneConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 config replaces the first whole instead of merging with it.
            1 -> standalone_config = JackRabbitStandaloneConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An absent tag 1 yields a null config, and leftover tags become this message's
        // unknownFields.
        return FetchStandaloneConfigResponse(
          standalone_config = standalone_config,
          unknownFields = unknownFields
        )
      }

      // Redacts the whole tree beneath through the nested adapters and drops the outer unknown
      // bytes. A null config stays null.
      override fun redact(value: FetchStandaloneConfigResponse): FetchStandaloneConfigResponse =
          value.copy(
        standalone_config =
            value.standalone_config?.let(JackRabbitStandaloneConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * DSL builder for the outer response, for example FetchStandaloneConfigResponse.build {
     * standalone_config(config) }.
     */
    public fun build(body: Builder.() -> Unit): FetchStandaloneConfigResponse =
        Builder().apply(body).build()

    /**
     * Java serialization id for the outer response.
     */
    private const val serialVersionUID: Long = 0L
  }
}
