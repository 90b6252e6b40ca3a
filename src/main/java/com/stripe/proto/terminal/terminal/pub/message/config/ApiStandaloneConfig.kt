/*
 * Defines immutable proto3 messages on the Wire runtime that carry a standalone reader
 * configuration: an on/off flag, payment settings, reader security rules and timeouts, plus the
 * nested option, routing and enum types they refer to. Each message class is paired with a Builder
 * for step-by-step construction, a copy method for altered clones, and a companion ADAPTER that
 * sizes, encodes, decodes and redacts it. Data flows outer to inner: the root adapter hands each
 * nested field to that type's own ADAPTER, and decoding walks tags the same way. Bytes for tags a
 * type does not recognise are kept in unknownFields so they survive a round trip. Values equal to
 * the proto3 default (false, 0, empty string, the INVALID enum constant, a null message) stay off
 * the wire and come back as defaults on decode.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class ApiStandaloneConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val enabled: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}PaymentSettings#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentSettings",
    schemaIndex = 1,
  )
  @JvmField
  public val payment_settings: PaymentSettings? = null,
  device_types_with_printer: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerSecurity",
    schemaIndex = 3,
  )
  @JvmField
  public val reader_security: ReaderSecurity? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}Timeouts#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  public val timeouts: Timeouts? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiStandaloneConfig, ApiStandaloneConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 3 is annotated here in the body, not in the constructor, so the incoming list can pass
   * through immutableCopyOf first. REPEATED means each string goes on the wire as its own tag-3
   * entry, not as one packed block.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "deviceTypesWithPrinter",
    schemaIndex = 2,
  )
  /**
   * immutableCopyOf keeps the message's list from being changed through this property; the name
   * string is the label it uses when it reports a bad element.
   */
  @JvmField
  public val device_types_with_printer: List<String> =
      immutableCopyOf("device_types_with_printer", device_types_with_printer)

  /**
   * HIDDEN removes newBuilder from Kotlin source, which uses copy or the companion build instead;
   * it stays in the bytecode, so Java callers can still convert a message back into a Builder.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.payment_settings = payment_settings
    // The immutable list is handed to the builder as it is; the builder's
    // device_types_with_printer setter, which runs the null-element check, is bypassed by this
    // direct field assignment.
    builder.device_types_with_printer = device_types_with_printer
    builder.reader_security = reader_security
    builder.timeouts = timeouts
    // Carrying the unknown bytes over means a message rebuilt through the builder re-encodes them
    // unchanged, instead of losing data from tags this class cannot read.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Field-by-field equality that also counts unknownFields, so two configs that differ only in
   * unrecognised bytes compare unequal even when every known field matches.
   */
  public override fun equals(other: Any?): Boolean {
    // Identity shortcut: the same instance is equal without comparing any field.
    if (other === this) return true
    if (other !is ApiStandaloneConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    if (payment_settings != other.payment_settings) return false
    if (device_types_with_printer != other.device_types_with_printer) return false
    if (reader_security != other.reader_security) return false
    if (timeouts != other.timeouts) return false
    return true
  }

  /**
   * Computes once and caches the result in the hashCode field inherited from Message. Zero doubles
   * as "not yet computed", so a message whose hash happens to come out as 0 is recomputed on every
   * call, with the same result.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash; for example,
      // a running 5 followed by enabled = true (Boolean hash 1231) gives 5 * 37 + 1231 = 1416.
      result = result * 37 + enabled.hashCode()
      // An absent nested message contributes 0. That can collide with a present one whose hash is
      // 0, but equals still tells the two apart.
      result = result * 37 + (payment_settings?.hashCode() ?: 0)
      result = result * 37 + device_types_with_printer.hashCode()
      result = result * 37 + (reader_security?.hashCode() ?: 0)
      result = result * 37 + (timeouts?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Builds an "ApiStandaloneConfig{...}" listing. enabled is always printed; the list appears only
   * when it is non-empty, and nested messages only when they are set, each through its own
   * toString, which masks its redacted fields.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enabled=$enabled"""
    if (payment_settings != null) result += """payment_settings=$payment_settings"""
    if (device_types_with_printer.isNotEmpty())
        // The list goes through sanitize rather than being interpolated raw, so its element text
        // is escaped before it is joined into the listing.
        result += """device_types_with_printer=${sanitize(device_types_with_printer)}"""
    if (reader_security != null) result += """reader_security=$reader_security"""
    if (timeouts != null) result += """timeouts=$timeouts"""
    return result.joinToString(prefix = "ApiStandaloneConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with any named fields replaced. The list passes through the constructor
   * again, so immutableCopyOf runs on it, and unknownFields carry over unless a caller overrides
   * them.
   */
  public fun copy(
    enabled: Boolean = this.enabled,
    payment_settings: PaymentSettings? = this.payment_settings,
    device_types_with_printer: List<String> = this.device_types_with_printer,
    reader_security: ReaderSecurity? = this.reader_security,
    timeouts: Timeouts? = this.timeouts,
    unknownFields: ByteString = this.unknownFields,
  ): ApiStandaloneConfig = ApiStandaloneConfig(enabled, payment_settings, device_types_with_printer,
      reader_security, timeouts, unknownFields)

  /**
   * Mutable accumulator for Java and builder-style callers. Its fields start at the same proto3
   * defaults as the constructor, so build() on an untouched builder gives a message equal to
   * ApiStandaloneConfig(). Every setter returns this for chaining.
   */
  public class Builder : Message.Builder<ApiStandaloneConfig, Builder>() {
    @JvmField
    public var enabled: Boolean = false

    @JvmField
    public var payment_settings: PaymentSettings? = null

    @JvmField
    public var device_types_with_printer: List<String> = emptyList()

    @JvmField
    public var reader_security: ReaderSecurity? = null

    @JvmField
    public var timeouts: Timeouts? = null

    public fun enabled(enabled: Boolean): Builder {
      this.enabled = enabled
      return this
    }

    public fun payment_settings(payment_settings: PaymentSettings?): Builder {
      this.payment_settings = payment_settings
      return this
    }

    public fun device_types_with_printer(device_types_with_printer: List<String>): Builder {
      // checkElementsNotNull rejects a list that holds a null element, which only Java callers can
      // supply; a caller who writes the @JvmField directly skips this check.
      checkElementsNotNull(device_types_with_printer)
      this.device_types_with_printer = device_types_with_printer
      return this
    }

    public fun reader_security(reader_security: ReaderSecurity?): Builder {
      this.reader_security = reader_security
      return this
    }

    public fun timeouts(timeouts: Timeouts?): Builder {
      this.timeouts = timeouts
      return this
    }

    // Snapshots the current field values, plus any bytes added through addUnknownFields, into a
    // new immutable message. The builder's own fields are left as they are after the call.
    public override fun build(): ApiStandaloneConfig = ApiStandaloneConfig(
      enabled,
      payment_settings,
      device_types_with_printer,
      reader_security,
      timeouts,
      buildUnknownFields()
    )
  }

  /**
   * Holds the codec and the Kotlin builder entry point shared by every ApiStandaloneConfig
   * instance.
   */
  public companion object {
    /**
     * LENGTH_DELIMITED because, when nested, this message is written as a length prefix followed
     * by its bytes. The type URL and schema path identify it to Wire tooling and Any packing,
     * PROTO_3 selects default-omission rules, and the null identity reflects that a message
     * field's default is absent.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiStandaloneConfig> = object :
        ProtoAdapter<ApiStandaloneConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiStandaloneConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
    ) {
      // Must agree byte for byte with encode: both skip enabled when it is false and rely on the
      // nested adapters returning 0 for null fields. Example: enabled = true with nothing else set
      // totals 2 bytes, one key byte for tag 1 and one varint byte for the value.
      public override fun encodedSize(`value`: ApiStandaloneConfig): Int {
        var size = value.unknownFields.size
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
        // A PaymentSettings that is non-null but has every field at its default still counts: one
        // key byte plus a zero length byte, 2 bytes in all.
        size += PaymentSettings.ADAPTER.encodedSizeWithTag(2, value.payment_settings)
        // asRepeated sizes one tag-3 entry per string; ["a", "bc"] costs (1 key + 1 length + 1) +
        // (1 + 1 + 2) = 7 bytes, and an empty list costs 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.device_types_with_printer)
        size += ReaderSecurity.ADAPTER.encodedSizeWithTag(4, value.reader_security)
        size += Timeouts.ADAPTER.encodedSizeWithTag(5, value.timeouts)
        return size
      }

      // Writes known fields in ascending tag order, then the preserved unknown bytes, so a decoded
      // message re-encodes with its unrecognised data placed after everything it understood.
      public override fun encode(writer: ProtoWriter, `value`: ApiStandaloneConfig): Unit {
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment_settings)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.device_types_with_printer)
        ReaderSecurity.ADAPTER.encodeWithTag(writer, 4, value.reader_security)
        Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the
      // opposite order to the forward encode and still produce the same byte sequence: tags 1 to 5
      // first, unknown fields last. Reordering these calls would change the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiStandaloneConfig): Unit {
        writer.writeBytes(value.unknownFields)
        Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
        ReaderSecurity.ADAPTER.encodeWithTag(writer, 4, value.reader_security)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.device_types_with_printer)
        PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment_settings)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
      }

      // Every local starts at its proto3 default, so a tag missing from the input leaves its
      // default in place. forEachTag reads until this message's bytes end and returns the raw
      // bytes of every tag sent to readUnknownField.
      public override fun decode(reader: ProtoReader): ApiStandaloneConfig {
        var enabled: Boolean = false
        var payment_settings: PaymentSettings? = null
        val device_types_with_printer = mutableListOf<String>()
        var reader_security: ReaderSecurity? = null
        var timeouts: Timeouts? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a scalar tag appears more than once, each assignment overwrites the last, so
            // the final occurrence wins.
            1 -> enabled = ProtoAdapter.BOOL.decode(reader)
            // A second tag-2 entry replaces the earlier PaymentSettings outright; the two are not
            // merged field by field.
            2 -> payment_settings = PaymentSettings.ADAPTER.decode(reader)
            // Each tag-3 occurrence appends one string, so input order and duplicates are both
            // kept.
            3 -> device_types_with_printer.add(ProtoAdapter.STRING.decode(reader))
            4 -> reader_security = ReaderSecurity.ADAPTER.decode(reader)
            5 -> timeouts = Timeouts.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor wraps the mutable decode list with immutableCopyOf, so the returned
        // message cannot be altered through that list.
        return ApiStandaloneConfig(
          enabled = enabled,
          payment_settings = payment_settings,
          device_types_with_printer = device_types_with_printer,
          reader_security = reader_security,
          timeouts = timeouts,
          unknownFields = unknownFields
        )
      }

      // Produces a copy for logging: each present nested message is redacted by its own adapter,
      // enabled and the device list pass through unchanged, and unknown bytes are dropped.
      public override fun redact(`value`: ApiStandaloneConfig): ApiStandaloneConfig = value.copy(
        payment_settings = value.payment_settings?.let(PaymentSettings.ADAPTER::redact),
        reader_security = value.reader_security?.let(ReaderSecurity.ADAPTER::redact),
        timeouts = value.timeouts?.let(Timeouts.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serialization version id for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry point that runs body against a fresh Builder and builds it, for example
     * build { enabled = true; timeouts = Timeouts(list_transactions_timeout_ms = 5000L) }.
     */
    public inline fun build(body: Builder.() -> Unit): ApiStandaloneConfig =
        Builder().apply(body).build()
  }

  /**
   * Payment defaults: accepted payment method types (repeated), currency, statement descriptor
   * text and suffix, an on_behalf_of string, a transfer target, a capture method and per-method
   * options. The two descriptor strings are marked redacted, and both toString and redact act on
   * that mark.
   */
  public class PaymentSettings(
    payment_method_types: List<String> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val currency: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "statementDescriptor",
      schemaIndex = 2,
      redacted = true
    )
    @JvmField
    public val statement_descriptor: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "statementDescriptorSuffix",
      schemaIndex = 3,
      redacted = true
    )
    @JvmField
    public val statement_descriptor_suffix: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "onBehalfOf",
      schemaIndex = 4,
    )
    @JvmField
    public val on_behalf_of: String = "",
    @field:WireField(
      tag = 6,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}TransferData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "transferData",
      schemaIndex = 5,
    )
    @JvmField
    public val transfer_data: TransferData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}PaymentSettings${'$'}CaptureMethod#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "captureMethod",
      schemaIndex = 6,
    )
    @JvmField
    public val capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID,
    @field:WireField(
      tag = 8,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}PaymentMethodOptions#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "paymentMethodOptions",
      schemaIndex = 7,
    )
    @JvmField
    public val payment_method_options: PaymentMethodOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PaymentSettings, PaymentSettings.Builder>(ADAPTER, unknownFields) {
    // Tag 1 is annotated in the body so the constructor's list can be wrapped by immutableCopyOf
    // before it is stored; like the root's device list, each element is a separate tag-1 entry on
    // the wire.
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      jsonName = "paymentMethodTypes",
      schemaIndex = 0,
    )
    @JvmField
    public val payment_method_types: List<String> =
        immutableCopyOf("payment_method_types", payment_method_types)

    // Enum for tag 7 with wire numbers 0 to 3. Constant 0 is the proto3 default, so it is never
    // written and is also what decode leaves when tag 7 is absent or holds an unrecognised number.
    public enum class CaptureMethod(
      public override val `value`: Int,
    ) : WireEnum {
      CAPTURE_METHOD_INVALID(0),
      CAPTURE_METHOD_AUTOMATIC_ASYNC(1),
      CAPTURE_METHOD_AUTOMATIC(2),
      CAPTURE_METHOD_MANUAL(3),
      ;

      public companion object {
        /**
         * EnumAdapter writes the constant's value as a varint and, on decode, throws
         * EnumConstantNotFoundException when fromValue returns null; the third argument gives the
         * constant it treats as the default.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CaptureMethod> = object : EnumAdapter<CaptureMethod>(
          CaptureMethod::class, 
          PROTO_3, 
          CAPTURE_METHOD_INVALID
        ) {
          public override fun fromValue(`value`: Int): CaptureMethod? = CaptureMethod.fromValue(value)
        }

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

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Copies all eight fields and the unknown bytes into a fresh Builder; hidden from Kotlin like
    // the root's version, so only Java callers reach it.
    public override fun newBuilder(): Builder {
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

    // Compares unknownFields first, then every field in declaration order; the redacted descriptor
    // strings take part too, so two settings that differ only in descriptor text are unequal.
    public override fun equals(other: Any?): Boolean {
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

    // Same 37-multiplier chain and zero-means-uncached rule as the root. capture_method's hash is
    // the enum's identity hash, so the cached value can differ from one process to the next and is
    // only meant for in-memory lookups.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + payment_method_types.hashCode()
        result = result * 37 + currency.hashCode()
        result = result * 37 + statement_descriptor.hashCode()
        result = result * 37 + statement_descriptor_suffix.hashCode()
        result = result * 37 + on_behalf_of.hashCode()
        result = result * 37 + (transfer_data?.hashCode() ?: 0)
        result = result * 37 + capture_method.hashCode()
        result = result * 37 + (payment_method_options?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (payment_method_types.isNotEmpty())
          result += """payment_method_types=${sanitize(payment_method_types)}"""
      // currency and on_behalf_of are printed even when empty, unlike the method list,
      // transfer_data and payment_method_options, which are left out until they hold something.
      result += """currency=${sanitize(currency)}"""
      // Both descriptor fields are always printed as a fixed mask, never as their text, matching
      // their redacted mark in the field annotations.
      result += """statement_descriptor=██"""
      result += """statement_descriptor_suffix=██"""
      result += """on_behalf_of=${sanitize(on_behalf_of)}"""
      if (transfer_data != null) result += """transfer_data=$transfer_data"""
      result += """capture_method=$capture_method"""
      if (payment_method_options != null) result += """payment_method_options=$payment_method_options"""
      return result.joinToString(prefix = "PaymentSettings{", separator = ", ", postfix = "}")
    }

    // Named-argument clone; passing unknownFields = ByteString.EMPTY is how a caller drops
    // unrecognised data while keeping every known field.
    public fun copy(
      payment_method_types: List<String> = this.payment_method_types,
      currency: String = this.currency,
      statement_descriptor: String = this.statement_descriptor,
      statement_descriptor_suffix: String = this.statement_descriptor_suffix,
      on_behalf_of: String = this.on_behalf_of,
      transfer_data: TransferData? = this.transfer_data,
      capture_method: CaptureMethod = this.capture_method,
      payment_method_options: PaymentMethodOptions? = this.payment_method_options,
      unknownFields: ByteString = this.unknownFields,
    ): PaymentSettings = PaymentSettings(payment_method_types, currency, statement_descriptor,
        statement_descriptor_suffix, on_behalf_of, transfer_data, capture_method,
        payment_method_options, unknownFields)

    // Defaults mirror the constructor's: an empty list, empty strings, null messages and the
    // INVALID capture method.
    public class Builder : Message.Builder<PaymentSettings, Builder>() {
      @JvmField
      public var payment_method_types: List<String> = emptyList()

      @JvmField
      public var currency: String = ""

      @JvmField
      public var statement_descriptor: String = ""

      @JvmField
      public var statement_descriptor_suffix: String = ""

      @JvmField
      public var on_behalf_of: String = ""

      @JvmField
      public var transfer_data: TransferData? = null

      @JvmField
      public var capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID

      @JvmField
      public var payment_method_options: PaymentMethodOptions? = null

      public fun payment_method_types(payment_method_types: List<String>): Builder {
        // Rejects a list containing null before storing it; the list is kept as passed, and the
        // wrap into an immutable list happens only in build through the constructor.
        checkElementsNotNull(payment_method_types)
        this.payment_method_types = payment_method_types
        return this
      }

      public fun currency(currency: String): Builder {
        this.currency = currency
        return this
      }

      public fun statement_descriptor(statement_descriptor: String): Builder {
        this.statement_descriptor = statement_descriptor
        return this
      }

      public fun statement_descriptor_suffix(statement_descriptor_suffix: String): Builder {
        this.statement_descriptor_suffix = statement_descriptor_suffix
        return this
      }

      public fun on_behalf_of(on_behalf_of: String): Builder {
        this.on_behalf_of = on_behalf_of
        return this
      }

      public fun transfer_data(transfer_data: TransferData?): Builder {
        this.transfer_data = transfer_data
        return this
      }

      public fun capture_method(capture_method: CaptureMethod): Builder {
        this.capture_method = capture_method
        return this
      }

      public fun payment_method_options(payment_method_options: PaymentMethodOptions?): Builder {
        this.payment_method_options = payment_method_options
        return this
      }

      // Passes the fields in constructor order; buildUnknownFields turns anything collected with
      // addUnknownFields into the message's unknown bytes.
      public override fun build(): PaymentSettings = PaymentSettings(
        payment_method_types,
        currency,
        statement_descriptor,
        statement_descriptor_suffix,
        on_behalf_of,
        transfer_data,
        capture_method,
        payment_method_options,
        buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Codec for PaymentSettings, used directly and also called by the root adapter for tag 2.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PaymentSettings> = object :
          ProtoAdapter<PaymentSettings>(
        FieldEncoding.LENGTH_DELIMITED, 
        PaymentSettings::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.PaymentSettings", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // Each string is sized only when non-empty; for example currency "usd" adds 1 key byte + 1
        // length byte + 3 = 5 bytes, while "" adds nothing.
        public override fun encodedSize(`value`: PaymentSettings): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.payment_method_types)
          if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
          if (value.statement_descriptor != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(3, value.statement_descriptor)
          if (value.statement_descriptor_suffix != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(4, value.statement_descriptor_suffix)
          if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
              value.on_behalf_of)
          size += TransferData.ADAPTER.encodedSizeWithTag(6, value.transfer_data)
          // capture_method INVALID is skipped; MANUAL (3) adds 2 bytes, one key byte and one
          // varint byte.
          if (value.capture_method != CaptureMethod.CAPTURE_METHOD_INVALID)
              size += CaptureMethod.ADAPTER.encodedSizeWithTag(7, value.capture_method)
          size += PaymentMethodOptions.ADAPTER.encodedSizeWithTag(8, value.payment_method_options)
          return size
        }

        // Ascending tag order; strings and the enum are written only when they differ from their
        // defaults, and nested messages only when non-null.
        public override fun encode(writer: ProtoWriter, `value`: PaymentSettings): Unit {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          if (value.statement_descriptor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.statement_descriptor)
          if (value.statement_descriptor_suffix != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
              value.statement_descriptor_suffix)
          if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
              value.on_behalf_of)
          TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
          if (value.capture_method != CaptureMethod.CAPTURE_METHOD_INVALID)
              CaptureMethod.ADAPTER.encodeWithTag(writer, 7, value.capture_method)
          PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8, value.payment_method_options)
          writer.writeBytes(value.unknownFields)
        }

        // Same fields as the forward encode in reverse call order, so the reverse writer's
        // back-to-front filling yields identical bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: PaymentSettings): Unit {
          writer.writeBytes(value.unknownFields)
          PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8, value.payment_method_options)
          if (value.capture_method != CaptureMethod.CAPTURE_METHOD_INVALID)
              CaptureMethod.ADAPTER.encodeWithTag(writer, 7, value.capture_method)
          TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
          if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
              value.on_behalf_of)
          if (value.statement_descriptor_suffix != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
              value.statement_descriptor_suffix)
          if (value.statement_descriptor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.statement_descriptor)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
        }

        // Locals mirror the constructor defaults; the method list starts empty and grows by one
        // string per tag-1 entry.
        public override fun decode(reader: ProtoReader): PaymentSettings {
          val payment_method_types = mutableListOf<String>()
          var currency: String = ""
          var statement_descriptor: String = ""
          var statement_descriptor_suffix: String = ""
          var on_behalf_of: String = ""
          var transfer_data: TransferData? = null
          var capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID
          var payment_method_options: PaymentMethodOptions? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> payment_method_types.add(ProtoAdapter.STRING.decode(reader))
              2 -> currency = ProtoAdapter.STRING.decode(reader)
              3 -> statement_descriptor = ProtoAdapter.STRING.decode(reader)
              4 -> statement_descriptor_suffix = ProtoAdapter.STRING.decode(reader)
              5 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
              6 -> transfer_data = TransferData.ADAPTER.decode(reader)
              // A number outside 0 to 3 (for example 9) is not lost: it is stored as an unknown
              // varint field under tag 7, capture_method stays INVALID, and a later encode writes
              // 9 back out from unknownFields.
              7 -> try {
                capture_method = CaptureMethod.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              8 -> payment_method_options = PaymentMethodOptions.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PaymentSettings(
            payment_method_types = payment_method_types,
            currency = currency,
            statement_descriptor = statement_descriptor,
            statement_descriptor_suffix = statement_descriptor_suffix,
            on_behalf_of = on_behalf_of,
            transfer_data = transfer_data,
            capture_method = capture_method,
            payment_method_options = payment_method_options,
            unknownFields = unknownFields
          )
        }

        // Blanks both descriptor strings, redacts transfer_data and payment_method_options through
        // their own adapters, and drops unknown bytes; the method list, currency, on_behalf_of and
        // capture_method are kept as they are.
        public override fun redact(`value`: PaymentSettings): PaymentSettings = value.copy(
          statement_descriptor = "",
          statement_descriptor_suffix = "",
          transfer_data = value.transfer_data?.let(TransferData.ADAPTER::redact),
          payment_method_options = value.payment_method_options?.let(PaymentMethodOptions.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serialization version id for Java serialization of PaymentSettings.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL builder entry point, for example PaymentSettings.build { currency = "usd" }.
       */
      public inline fun build(body: Builder.() -> Unit): PaymentSettings =
          Builder().apply(body).build()
    }
  }

  /**
   * Wrapper whose only field is optional card-present settings under tag 1; with card_present null
   * and no unknown bytes it encodes to zero bytes.
   */
  public class PaymentMethodOptions(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "cardPresent",
      schemaIndex = 0,
    )
    @JvmField
    public val card_present: CardPresent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PaymentMethodOptions, PaymentMethodOptions.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Moves card_present and the unknown bytes into a fresh Builder for Java callers.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.card_present = card_present
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only when both the unknown bytes and card_present match, with CardPresent's own equals
     * deciding the second.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PaymentMethodOptions) return false
      if (unknownFields != other.unknownFields) return false
      if (card_present != other.card_present) return false
      return true
    }

    /**
     * With a single nullable field, the hash is the unknown bytes' hash times 37 plus
     * card_present's hash, or plus 0 when it is absent.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (card_present?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // With card_present null the output is just "PaymentMethodOptions{}".
      if (card_present != null) result += """card_present=$card_present"""
      return result.joinToString(prefix = "PaymentMethodOptions{", separator = ", ", postfix = "}")
    }

    /**
     * Clone with card_present or unknownFields replaced; the other argument keeps this instance's
     * value.
     */
    public fun copy(card_present: CardPresent? = this.card_present, unknownFields: ByteString =
        this.unknownFields): PaymentMethodOptions = PaymentMethodOptions(card_present, unknownFields)

    /**
     * Builder with one nullable field; build() on a fresh one gives an empty PaymentMethodOptions.
     */
    public class Builder : Message.Builder<PaymentMethodOptions, Builder>() {
      @JvmField
      public var card_present: CardPresent? = null

      public fun card_present(card_present: CardPresent?): Builder {
        this.card_present = card_present
        return this
      }

      // Combines card_present with any collected unknown bytes.
      public override fun build(): PaymentMethodOptions = PaymentMethodOptions(
        card_present,
        buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Codec for PaymentMethodOptions, reached from PaymentSettings through tag 8.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PaymentMethodOptions> = object :
          ProtoAdapter<PaymentMethodOptions>(
        FieldEncoding.LENGTH_DELIMITED, 
        PaymentMethodOptions::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.PaymentMethodOptions", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // CardPresent is sized with its own key and length prefix by its adapter; null contributes
        // 0, so only unknown bytes remain.
        public override fun encodedSize(`value`: PaymentMethodOptions): Int {
          var size = value.unknownFields.size
          size += CardPresent.ADAPTER.encodedSizeWithTag(1, value.card_present)
          return size
        }

        // Nested field first, then unknown bytes, matching the order every forward encode in this
        // set uses.
        public override fun encode(writer: ProtoWriter, `value`: PaymentMethodOptions): Unit {
          CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first here because the reverse writer places them last in the
        // final output.
        public override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodOptions): Unit {
          writer.writeBytes(value.unknownFields)
          CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
        }

        // A repeated tag 1 replaces the earlier CardPresent; any other tag is kept as unknown
        // bytes.
        public override fun decode(reader: ProtoReader): PaymentMethodOptions {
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

        // Recurses into card_present and clears unknown bytes; the wrapper has nothing marked
        // redacted of its own.
        public override fun redact(`value`: PaymentMethodOptions): PaymentMethodOptions =
            value.copy(
          card_present = value.card_present?.let(CardPresent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serialization version id for Java serialization of PaymentMethodOptions.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL builder entry point for PaymentMethodOptions.
       */
      public inline fun build(body: Builder.() -> Unit): PaymentMethodOptions =
          Builder().apply(body).build()
    }
  }

  /**
   * Card-present options: three enum settings (incremental authorization, extended authorization,
   * capture method) and an optional Routing message. Each enum defaults to its 0 constant, which
   * the adapter treats as unset and leaves off the wire.
   */
  public class CardPresent(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}CardPresentRequestIncrementalAuthorization#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "requestIncrementalAuthorization",
      schemaIndex = 0,
    )
    @JvmField
    public val request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
        CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}CardPresentRequestExtendedAuthorization#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "requestExtendedAuthorization",
      schemaIndex = 1,
    )
    @JvmField
    public val request_extended_authorization: CardPresentRequestExtendedAuthorization =
        CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}CardPresentCaptureMethod#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "captureMethod",
      schemaIndex = 2,
    )
    @JvmField
    public val capture_method: CardPresentCaptureMethod =
        CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}Routing#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    @JvmField
    public val routing: Routing? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CardPresent, CardPresent.Builder>(ADAPTER, unknownFields) {
    // Capture method for card-present payments, 0 to 2. It is a separate type from
    // PaymentSettings.CaptureMethod, and the numbers mean different things: 1 is MANUAL here but
    // AUTOMATIC_ASYNC there, so values must not be copied across by number.
    public enum class CardPresentCaptureMethod(
      public override val `value`: Int,
    ) : WireEnum {
      CARD_PRESENT_CAPTURE_METHOD_INVALID(0),
      CARD_PRESENT_CAPTURE_METHOD_MANUAL(1),
      CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED(2),
      ;

      public companion object {
        /**
         * Enum codec for tag 3 of CardPresent; numbers that fromValue does not know surface as
         * EnumConstantNotFoundException, which CardPresent's decode catches.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CardPresentCaptureMethod> = object :
            EnumAdapter<CardPresentCaptureMethod>(
          CardPresentCaptureMethod::class, 
          PROTO_3, 
          CARD_PRESENT_CAPTURE_METHOD_INVALID
        ) {
          public override fun fromValue(`value`: Int): CardPresentCaptureMethod? =
              CardPresentCaptureMethod.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): CardPresentCaptureMethod? = when (value) {
          0 -> CARD_PRESENT_CAPTURE_METHOD_INVALID
          1 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL
          2 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED
          else -> null
        }
      }
    }

    // Extended-authorization request setting with wire numbers 0 to 2, written under tag 2 of
    // CardPresent.
    public enum class CardPresentRequestExtendedAuthorization(
      public override val `value`: Int,
    ) : WireEnum {
      CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID(0),
      CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE(1),
      CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER(2),
      ;

      public companion object {
        /**
         * Enum codec for tag 2; its default constant is the 0 value that CardPresent's adapter
         * omits.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CardPresentRequestExtendedAuthorization> = object :
            EnumAdapter<CardPresentRequestExtendedAuthorization>(
          CardPresentRequestExtendedAuthorization::class, 
          PROTO_3, 
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
        ) {
          public override fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? =
              CardPresentRequestExtendedAuthorization.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? = when (value) {
          0 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
          1 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE
          2 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER
          else -> null
        }
      }
    }

    // Incremental-authorization request setting with wire numbers 0 to 2, written under tag 1 of
    // CardPresent; IF_AVAILABLE and NEVER share values 1 and 2 with the extended-authorization
    // enum, but the two are separate types.
    public enum class CardPresentRequestIncrementalAuthorization(
      public override val `value`: Int,
    ) : WireEnum {
      CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID(0),
      CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE(1),
      CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER(2),
      ;

      public companion object {
        /**
         * Enum codec for tag 1 of CardPresent.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CardPresentRequestIncrementalAuthorization> = object :
            EnumAdapter<CardPresentRequestIncrementalAuthorization>(
          CardPresentRequestIncrementalAuthorization::class, 
          PROTO_3, 
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
        ) {
          public override fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization?
              = CardPresentRequestIncrementalAuthorization.fromValue(value)
        }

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

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Transfers the three enums, routing and the unknown bytes into a fresh Builder.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.request_incremental_authorization = request_incremental_authorization
      builder.request_extended_authorization = request_extended_authorization
      builder.capture_method = capture_method
      builder.routing = routing
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // All three enums are compared by identity, routing by its own equals, and unknown bytes
    // first.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardPresent) return false
      if (unknownFields != other.unknownFields) return false
      if (request_incremental_authorization != other.request_incremental_authorization) return false
      if (request_extended_authorization != other.request_extended_authorization) return false
      if (capture_method != other.capture_method) return false
      if (routing != other.routing) return false
      return true
    }

    // Chains unknown bytes, the three enums and routing with the 37 multiplier; as with
    // PaymentSettings, the enum hashes are identity-based and vary between processes.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + request_incremental_authorization.hashCode()
        result = result * 37 + request_extended_authorization.hashCode()
        result = result * 37 + capture_method.hashCode()
        result = result * 37 + (routing?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // The three enums are always printed, even at INVALID, while routing appears only when it is
    // set.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """request_incremental_authorization=$request_incremental_authorization"""
      result += """request_extended_authorization=$request_extended_authorization"""
      result += """capture_method=$capture_method"""
      if (routing != null) result += """routing=$routing"""
      return result.joinToString(prefix = "CardPresent{", separator = ", ", postfix = "}")
    }

    // Clone with any of the four fields or unknownFields replaced.
    public fun copy(
      request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
          this.request_incremental_authorization,
      request_extended_authorization: CardPresentRequestExtendedAuthorization =
          this.request_extended_authorization,
      capture_method: CardPresentCaptureMethod = this.capture_method,
      routing: Routing? = this.routing,
      unknownFields: ByteString = this.unknownFields,
    ): CardPresent = CardPresent(request_incremental_authorization, request_extended_authorization,
        capture_method, routing, unknownFields)

    // Each enum field starts at its INVALID constant, so a fresh builder builds a CardPresent that
    // encodes to zero bytes.
    public class Builder : Message.Builder<CardPresent, Builder>() {
      @JvmField
      public var request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
          CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID

      @JvmField
      public var request_extended_authorization: CardPresentRequestExtendedAuthorization =
          CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID

      @JvmField
      public var capture_method: CardPresentCaptureMethod =
          CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID

      @JvmField
      public var routing: Routing? = null

      public fun request_incremental_authorization(request_incremental_authorization:
          CardPresentRequestIncrementalAuthorization): Builder {
        this.request_incremental_authorization = request_incremental_authorization
        return this
      }

      public fun request_extended_authorization(request_extended_authorization:
          CardPresentRequestExtendedAuthorization): Builder {
        this.request_extended_authorization = request_extended_authorization
        return this
      }

      public fun capture_method(capture_method: CardPresentCaptureMethod): Builder {
        this.capture_method = capture_method
        return this
      }

      public fun routing(routing: Routing?): Builder {
        this.routing = routing
        return this
      }

      // Passes the fields in constructor order, with the collected unknown bytes last.
      public override fun build(): CardPresent = CardPresent(
        request_incremental_authorization,
        request_extended_authorization,
        capture_method,
        routing,
        buildUnknownFields()
      )
    }

    // Single-field message carrying the requested routing priority. With INVALID priority and no
    // unknown bytes it encodes to zero bytes, yet as a non-null CardPresent field it still costs
    // one key byte plus a zero length byte.
    public class Routing(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}Routing${'$'}CardPresentRoutingRequestedPriority#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "requestedPriority",
        schemaIndex = 0,
      )
      @JvmField
      public val requested_priority: CardPresentRoutingRequestedPriority =
          CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Routing, Routing.Builder>(ADAPTER, unknownFields) {
      /**
       * Routing priority with wire numbers 0 to 2; 0 is the default and is never written.
       */
      public enum class CardPresentRoutingRequestedPriority(
        public override val `value`: Int,
      ) : WireEnum {
        CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID(0),
        CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC(1),
        CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL(2),
        ;

        public companion object {
          /**
           * Enum codec for Routing's only field.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<CardPresentRoutingRequestedPriority> = object :
              EnumAdapter<CardPresentRoutingRequestedPriority>(
            CardPresentRoutingRequestedPriority::class, 
            PROTO_3, 
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
          ) {
            public override fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? =
                CardPresentRoutingRequestedPriority.fromValue(value)
          }

          @JvmStatic
          public fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? = when (value) {
            0 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
            1 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC
            2 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL
            else -> null
          }
        }
      }

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      /**
       * Copies requested_priority and the unknown bytes into a fresh Builder for Java callers.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.requested_priority = requested_priority
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal when both the unknown bytes and the priority constant match.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Routing) return false
        if (unknownFields != other.unknownFields) return false
        if (requested_priority != other.requested_priority) return false
        return true
      }

      /**
       * Unknown-bytes hash times 37 plus the enum's identity hash, cached in the inherited field.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + requested_priority.hashCode()
          hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        // Printed even when the priority is INVALID.
        result += """requested_priority=$requested_priority"""
        return result.joinToString(prefix = "Routing{", separator = ", ", postfix = "}")
      }

      /**
       * Clone with the priority or unknownFields replaced.
       */
      public fun copy(requested_priority: CardPresentRoutingRequestedPriority =
          this.requested_priority, unknownFields: ByteString = this.unknownFields): Routing =
          Routing(requested_priority, unknownFields)

      /**
       * Builder whose priority starts at INVALID.
       */
      public class Builder : Message.Builder<Routing, Builder>() {
        @JvmField
        public var requested_priority: CardPresentRoutingRequestedPriority =
            CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID

        public fun requested_priority(requested_priority: CardPresentRoutingRequestedPriority):
            Builder {
          this.requested_priority = requested_priority
          return this
        }

        // Builds a Routing from the priority and any collected unknown bytes.
        public override fun build(): Routing = Routing(
          requested_priority,
          buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Codec for Routing, called from CardPresent's adapter for tag 4.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Routing> = object : ProtoAdapter<Routing>(
          FieldEncoding.LENGTH_DELIMITED, 
          Routing::class, 
          "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent.Routing", 
          PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
        ) {
          // DOMESTIC (1) or INTERNATIONAL (2) each add 2 bytes, one key byte and one varint byte;
          // INVALID adds nothing.
          public override fun encodedSize(`value`: Routing): Int {
            var size = value.unknownFields.size
            if (value.requested_priority !=
                CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                size += CardPresentRoutingRequestedPriority.ADAPTER.encodedSizeWithTag(1,
                value.requested_priority)
            return size
          }

          // Priority, when set, is written before the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: Routing): Unit {
            if (value.requested_priority !=
                CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer, 1,
                value.requested_priority)
            writer.writeBytes(value.unknownFields)
          }

          // With one field, the reverse order only matters relative to the unknown bytes, which
          // must be issued first so they end up last.
          public override fun encode(writer: ReverseProtoWriter, `value`: Routing): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.requested_priority !=
                CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer, 1,
                value.requested_priority)
          }

          // Priority starts at INVALID so a missing tag 1 reads as unset.
          public override fun decode(reader: ProtoReader): Routing {
            var requested_priority: CardPresentRoutingRequestedPriority =
                CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unrecognised priority number is parked in unknownFields under tag 1 as a
                // varint, leaving requested_priority at INVALID so the number is written back
                // unchanged on the next encode.
                1 -> try {
                  requested_priority = CardPresentRoutingRequestedPriority.ADAPTER.decode(reader)
                } catch (e: EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return Routing(
              requested_priority = requested_priority,
              unknownFields = unknownFields
            )
          }

          // Nothing in Routing is marked redacted, so only unknown bytes are cleared.
          public override fun redact(`value`: Routing): Routing = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Serialization version id for Java serialization of Routing.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * DSL builder entry point for Routing.
         */
        public inline fun build(body: Builder.() -> Unit): Routing = Builder().apply(body).build()
      }
    }

    public companion object {
      /**
       * Codec for CardPresent, reached from PaymentMethodOptions through tag 1.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CardPresent> = object : ProtoAdapter<CardPresent>(
        FieldEncoding.LENGTH_DELIMITED, 
        CardPresent::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // Example: incremental IF_AVAILABLE (1) and capture MANUAL (1) with the other fields unset
        // total 2 + 2 = 4 bytes; a non-null Routing at its default would add 2 more.
        public override fun encodedSize(`value`: CardPresent): Int {
          var size = value.unknownFields.size
          if (value.request_incremental_authorization !=
              CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
              size +=
              CardPresentRequestIncrementalAuthorization.ADAPTER.encodedSizeWithTag(1,
              value.request_incremental_authorization)
          if (value.request_extended_authorization !=
              CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
              size +=
              CardPresentRequestExtendedAuthorization.ADAPTER.encodedSizeWithTag(2,
              value.request_extended_authorization)
          if (value.capture_method !=
              CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID)
              size += CardPresentCaptureMethod.ADAPTER.encodedSizeWithTag(3, value.capture_method)
          size += Routing.ADAPTER.encodedSizeWithTag(4, value.routing)
          return size
        }

        // Writes tags 1 to 3 only for non-INVALID values, then routing when present, then unknown
        // bytes.
        public override fun encode(writer: ProtoWriter, `value`: CardPresent): Unit {
          if (value.request_incremental_authorization !=
              CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
              CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer, 1,
              value.request_incremental_authorization)
          if (value.request_extended_authorization !=
              CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
              CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer, 2,
              value.request_extended_authorization)
          if (value.capture_method !=
              CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID)
              CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer, 3, value.capture_method)
          Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse call order of the forward encode: unknown bytes, routing, then tags 3, 2, 1, so
        // the final bytes come out in ascending tag order.
        public override fun encode(writer: ReverseProtoWriter, `value`: CardPresent): Unit {
          writer.writeBytes(value.unknownFields)
          Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
          if (value.capture_method !=
              CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID)
              CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer, 3, value.capture_method)
          if (value.request_extended_authorization !=
              CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
              CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer, 2,
              value.request_extended_authorization)
          if (value.request_incremental_authorization !=
              CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
              CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer, 1,
              value.request_incremental_authorization)
        }

        // All three enums start at INVALID and routing at null, the values an empty input decodes
        // to.
        public override fun decode(reader: ProtoReader): CardPresent {
          var request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
              CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
          var request_extended_authorization: CardPresentRequestExtendedAuthorization =
              CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
          var capture_method: CardPresentCaptureMethod =
              CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID
          var routing: Routing? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // All three enum tags share one fallback: an unrecognised number is stored in
              // unknownFields under its own tag as a varint, and the field keeps INVALID.
              1 -> try {
                request_incremental_authorization =
                    CardPresentRequestIncrementalAuthorization.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> try {
                request_extended_authorization =
                    CardPresentRequestExtendedAuthorization.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> try {
                capture_method = CardPresentCaptureMethod.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A second tag-4 entry replaces the earlier Routing.
              4 -> routing = Routing.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardPresent(
            request_incremental_authorization = request_incremental_authorization,
            request_extended_authorization = request_extended_authorization,
            capture_method = capture_method,
            routing = routing,
            unknownFields = unknownFields
          )
        }

        // Only routing is handed to its redactor; the three enums are kept, and unknown bytes are
        // cleared.
        public override fun redact(`value`: CardPresent): CardPresent = value.copy(
          routing = value.routing?.let(Routing.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serialization version id for Java serialization of CardPresent.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL builder entry point for CardPresent.
       */
      public inline fun build(body: Builder.() -> Unit): CardPresent = Builder().apply(body).build()
    }
  }

  /**
   * Holds a single destination string under tag 1; an empty destination is the default and is left
   * off the wire.
   */
  public class TransferData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val destination: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TransferData, TransferData.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Copies destination and the unknown bytes into a fresh Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.destination = destination
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes and destination text match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TransferData) return false
      if (unknownFields != other.unknownFields) return false
      if (destination != other.destination) return false
      return true
    }

    /**
     * Unknown-bytes hash times 37 plus the string hash; an empty destination adds 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + destination.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // destination is printed through sanitize even when empty; it carries no redacted mark.
      result += """destination=${sanitize(destination)}"""
      return result.joinToString(prefix = "TransferData{", separator = ", ", postfix = "}")
    }

    /**
     * Clone with destination or unknownFields replaced.
     */
    public fun copy(destination: String = this.destination, unknownFields: ByteString =
        this.unknownFields): TransferData = TransferData(destination, unknownFields)

    /**
     * Builder whose destination starts empty.
     */
    public class Builder : Message.Builder<TransferData, Builder>() {
      @JvmField
      public var destination: String = ""

      public fun destination(destination: String): Builder {
        this.destination = destination
        return this
      }

      // Builds a TransferData from destination and collected unknown bytes.
      public override fun build(): TransferData = TransferData(
        destination,
        buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Codec for TransferData, called from PaymentSettings' adapter for tag 6.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TransferData> = object : ProtoAdapter<TransferData>(
        FieldEncoding.LENGTH_DELIMITED, 
        TransferData::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.TransferData", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // A 10-character ASCII destination costs 1 key + 1 length + 10 = 12 bytes; once the UTF-8
        // length passes 127 bytes, the length prefix takes 2 bytes.
        public override fun encodedSize(`value`: TransferData): Int {
          var size = value.unknownFields.size
          if (value.destination != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.destination)
          return size
        }

        // Destination first when non-empty, then unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: TransferData): Unit {
          if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are issued first so the reverse writer puts them after the destination.
        public override fun encode(writer: ReverseProtoWriter, `value`: TransferData): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination)
        }

        // A repeated tag 1 overwrites destination; other tags are kept as unknown bytes.
        public override fun decode(reader: ProtoReader): TransferData {
          var destination: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> destination = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TransferData(
            destination = destination,
            unknownFields = unknownFields
          )
        }

        // destination is not marked redacted, so it survives; only unknown bytes are cleared.
        public override fun redact(`value`: TransferData): TransferData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serialization version id for Java serialization of TransferData.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL builder entry point for TransferData.
       */
      public inline fun build(body: Builder.() -> Unit): TransferData = Builder().apply(body).build()
    }
  }

  /**
   * Reader security settings: a passcode string marked redacted, plus optional TransactionHistory
   * and Refunds rules, each nested under its own tag.
   */
  public class ReaderSecurity(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "unlockRefundsPasscode",
      schemaIndex = 0,
      redacted = true
    )
    @JvmField
    public val unlock_refunds_passcode: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "transactionHistory",
      schemaIndex = 1,
    )
    @JvmField
    public val transaction_history: TransactionHistory? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    public val refunds: Refunds? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ReaderSecurity, ReaderSecurity.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Moves the passcode, both nested messages and the unknown bytes into a fresh Builder for Java
     * callers.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.unlock_refunds_passcode = unlock_refunds_passcode
      builder.transaction_history = transaction_history
      builder.refunds = refunds
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the passcode text as well, so configs that differ only in passcode are unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReaderSecurity) return false
      if (unknownFields != other.unknownFields) return false
      if (unlock_refunds_passcode != other.unlock_refunds_passcode) return false
      if (transaction_history != other.transaction_history) return false
      if (refunds != other.refunds) return false
      return true
    }

    /**
     * Chains unknown bytes, the passcode hash and both nested hashes, with 0 for an absent nested
     * message.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + unlock_refunds_passcode.hashCode()
        result = result * 37 + (transaction_history?.hashCode() ?: 0)
        result = result * 37 + (refunds?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The passcode is always shown as a fixed mask, whatever its value, including empty.
      result += """unlock_refunds_passcode=██"""
      if (transaction_history != null) result += """transaction_history=$transaction_history"""
      if (refunds != null) result += """refunds=$refunds"""
      return result.joinToString(prefix = "ReaderSecurity{", separator = ", ", postfix = "}")
    }

    /**
     * Clone with any field or unknownFields replaced; the passcode is copied as it is unless
     * overridden.
     */
    public fun copy(
      unlock_refunds_passcode: String = this.unlock_refunds_passcode,
      transaction_history: TransactionHistory? = this.transaction_history,
      refunds: Refunds? = this.refunds,
      unknownFields: ByteString = this.unknownFields,
    ): ReaderSecurity = ReaderSecurity(unlock_refunds_passcode, transaction_history, refunds,
        unknownFields)

    /**
     * Builder whose passcode starts empty and whose nested messages start null.
     */
    public class Builder : Message.Builder<ReaderSecurity, Builder>() {
      @JvmField
      public var unlock_refunds_passcode: String = ""

      @JvmField
      public var transaction_history: TransactionHistory? = null

      @JvmField
      public var refunds: Refunds? = null

      public fun unlock_refunds_passcode(unlock_refunds_passcode: String): Builder {
        this.unlock_refunds_passcode = unlock_refunds_passcode
        return this
      }

      public fun transaction_history(transaction_history: TransactionHistory?): Builder {
        this.transaction_history = transaction_history
        return this
      }

      public fun refunds(refunds: Refunds?): Builder {
        this.refunds = refunds
        return this
      }

      // Builds a ReaderSecurity from the three fields and the collected unknown bytes.
      public override fun build(): ReaderSecurity = ReaderSecurity(
        unlock_refunds_passcode,
        transaction_history,
        refunds,
        buildUnknownFields()
      )
    }

    /**
     * Refund rules: an availability enum and a passcode marked redacted. availability comes in as
     * a plain constructor parameter and is stored in a body property, where its tag-1 annotation
     * sits.
     */
    public class Refunds(
      availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        redacted = true
      )
      @JvmField
      public val passcode: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Refunds, Refunds.Builder>(ADAPTER, unknownFields) {
      /**
       * Tag 1 is annotated on the body property; the constructor parameter of the same name only
       * supplies its value.
       */
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds${'$'}RefundsAvailability#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val availability: RefundsAvailability = availability

      /**
       * Refund availability with wire numbers 0 to 3; 0 is the default and is left off the wire.
       */
      public enum class RefundsAvailability(
        public override val `value`: Int,
      ) : WireEnum {
        REFUNDS_AVAILABILITY_INVALID(0),
        REFUNDS_AVAILABILITY_ENABLED(1),
        REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE(2),
        REFUNDS_AVAILABILITY_DISABLED(3),
        ;

        public companion object {
          /**
           * Enum codec for Refunds' tag 1.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<RefundsAvailability> = object :
              EnumAdapter<RefundsAvailability>(
            RefundsAvailability::class, 
            PROTO_3, 
            REFUNDS_AVAILABILITY_INVALID
          ) {
            public override fun fromValue(`value`: Int): RefundsAvailability? =
                RefundsAvailability.fromValue(value)
          }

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

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      /**
       * Copies availability, passcode and unknown bytes into a fresh Builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.availability = availability
        builder.passcode = passcode
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Passcode text takes part in equality, like the other redacted strings in this set.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Refunds) return false
        if (unknownFields != other.unknownFields) return false
        if (availability != other.availability) return false
        if (passcode != other.passcode) return false
        return true
      }

      /**
       * Chains unknown bytes, the enum's identity hash and the passcode hash with the 37
       * multiplier.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + availability.hashCode()
          result = result * 37 + passcode.hashCode()
          hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """availability=$availability"""
        // The passcode is always printed as a fixed mask.
        result += """passcode=██"""
        return result.joinToString(prefix = "Refunds{", separator = ", ", postfix = "}")
      }

      /**
       * Clone with availability, passcode or unknownFields replaced.
       */
      public fun copy(
        availability: RefundsAvailability = this.availability,
        passcode: String = this.passcode,
        unknownFields: ByteString = this.unknownFields,
      ): Refunds = Refunds(availability, passcode, unknownFields)

      /**
       * Builder starting at INVALID availability and an empty passcode.
       */
      public class Builder : Message.Builder<Refunds, Builder>() {
        @JvmField
        public var availability: RefundsAvailability =
            RefundsAvailability.REFUNDS_AVAILABILITY_INVALID

        @JvmField
        public var passcode: String = ""

        public fun availability(availability: RefundsAvailability): Builder {
          this.availability = availability
          return this
        }

        public fun passcode(passcode: String): Builder {
          this.passcode = passcode
          return this
        }

        // Builds a Refunds from the two fields and the collected unknown bytes.
        public override fun build(): Refunds = Refunds(
          availability,
          passcode,
          buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Codec for Refunds, called from ReaderSecurity's adapter for tag 3.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Refunds> = object : ProtoAdapter<Refunds>(
          FieldEncoding.LENGTH_DELIMITED, 
          Refunds::class, 
          "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity.Refunds", 
          PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
        ) {
          // Example: ENABLED_WITH_PASSCODE (2) plus a four-character passcode costs 2 + (1 key + 1
          // length + 4) = 8 bytes.
          public override fun encodedSize(`value`: Refunds): Int {
            var size = value.unknownFields.size
            if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) 
                size += RefundsAvailability.ADAPTER.encodedSizeWithTag(1, value.availability)
            if (value.passcode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.passcode)
            return size
          }

          // Availability, then passcode, each only when non-default, then unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: Refunds): Unit {
            if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) 
                RefundsAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
            if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse of the forward order so the final bytes match it.
          public override fun encode(writer: ReverseProtoWriter, `value`: Refunds): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
            if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) 
                RefundsAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
          }

          // Both fields start at their defaults, which is what an empty input decodes to.
          public override fun decode(reader: ProtoReader): Refunds {
            var availability: RefundsAvailability =
                RefundsAvailability.REFUNDS_AVAILABILITY_INVALID
            var passcode: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unrecognised availability number is stored as an unknown varint under tag 1,
                // and availability stays INVALID.
                1 -> try {
                  availability = RefundsAvailability.ADAPTER.decode(reader)
                } catch (e: EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // A repeated tag 2 overwrites the passcode with the later value.
                2 -> passcode = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Refunds(
              availability = availability,
              passcode = passcode,
              unknownFields = unknownFields
            )
          }

          // Blanks the passcode, keeps availability and drops unknown bytes.
          public override fun redact(`value`: Refunds): Refunds = value.copy(
            passcode = "",
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Serialization version id for Java serialization of Refunds.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * DSL builder entry point for Refunds.
         */
        public inline fun build(body: Builder.() -> Unit): Refunds = Builder().apply(body).build()
      }
    }

    /**
     * Transaction history rules: availability and scope enums, taken as plain constructor
     * parameters and stored in body properties, plus a merchant_id string held directly as a
     * constructor property.
     */
    public class TransactionHistory(
      availability: TransactionHistoryAvailability =
          TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID,
      scope: TransactionHistoryScope =
          TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "merchantId",
        schemaIndex = 2,
      )
      @JvmField
      public val merchant_id: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TransactionHistory, TransactionHistory.Builder>(ADAPTER, unknownFields) {
      /**
       * Tag 1 annotation sits on the body property that takes the availability parameter.
       */
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryAvailability#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val availability: TransactionHistoryAvailability = availability

      /**
       * Tag 2 annotation sits on the body property that takes the scope parameter.
       */
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryScope#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val scope: TransactionHistoryScope = scope

      /**
       * History availability with wire numbers 0 to 2; 0 is the default.
       */
      public enum class TransactionHistoryAvailability(
        public override val `value`: Int,
      ) : WireEnum {
        TRANSACTION_HISTORY_AVAILABILITY_INVALID(0),
        TRANSACTION_HISTORY_AVAILABILITY_ENABLED(1),
        TRANSACTION_HISTORY_AVAILABILITY_DISABLED(2),
        ;

        public companion object {
          /**
           * Enum codec for TransactionHistory's tag 1.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<TransactionHistoryAvailability> = object :
              EnumAdapter<TransactionHistoryAvailability>(
            TransactionHistoryAvailability::class, 
            PROTO_3, 
            TRANSACTION_HISTORY_AVAILABILITY_INVALID
          ) {
            public override fun fromValue(`value`: Int): TransactionHistoryAvailability? =
                TransactionHistoryAvailability.fromValue(value)
          }

          @JvmStatic
          public fun fromValue(`value`: Int): TransactionHistoryAvailability? = when (value) {
            0 -> TRANSACTION_HISTORY_AVAILABILITY_INVALID
            1 -> TRANSACTION_HISTORY_AVAILABILITY_ENABLED
            2 -> TRANSACTION_HISTORY_AVAILABILITY_DISABLED
            else -> null
          }
        }
      }

      /**
       * History scope with wire numbers 0 to 4; 0 is the default and is left off the wire.
       */
      public enum class TransactionHistoryScope(
        public override val `value`: Int,
      ) : WireEnum {
        TRANSACTION_HISTORY_SCOPE_INVALID(0),
        TRANSACTION_HISTORY_SCOPE_READER(1),
        TRANSACTION_HISTORY_SCOPE_LOCATION(2),
        TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON(3),
        TRANSACTION_HISTORY_SCOPE_ALL(4),
        ;

        public companion object {
          /**
           * Enum codec for TransactionHistory's tag 2.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<TransactionHistoryScope> = object :
              EnumAdapter<TransactionHistoryScope>(
            TransactionHistoryScope::class, 
            PROTO_3, 
            TRANSACTION_HISTORY_SCOPE_INVALID
          ) {
            public override fun fromValue(`value`: Int): TransactionHistoryScope? =
                TransactionHistoryScope.fromValue(value)
          }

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

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      /**
       * Copies both enums, merchant_id and the unknown bytes into a fresh Builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.availability = availability
        builder.scope = scope
        builder.merchant_id = merchant_id
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares unknown bytes, both enums and merchant_id.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransactionHistory) return false
        if (unknownFields != other.unknownFields) return false
        if (availability != other.availability) return false
        if (scope != other.scope) return false
        if (merchant_id != other.merchant_id) return false
        return true
      }

      /**
       * Chains unknown bytes, two enum identity hashes and the merchant_id hash.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + availability.hashCode()
          result = result * 37 + scope.hashCode()
          result = result * 37 + merchant_id.hashCode()
          hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """availability=$availability"""
        result += """scope=$scope"""
        // merchant_id is printed in full through sanitize, as it carries no redacted mark.
        result += """merchant_id=${sanitize(merchant_id)}"""
        return result.joinToString(prefix = "TransactionHistory{", separator = ", ", postfix = "}")
      }

      /**
       * Clone with any field or unknownFields replaced.
       */
      public fun copy(
        availability: TransactionHistoryAvailability = this.availability,
        scope: TransactionHistoryScope = this.scope,
        merchant_id: String = this.merchant_id,
        unknownFields: ByteString = this.unknownFields,
      ): TransactionHistory = TransactionHistory(availability, scope, merchant_id, unknownFields)

      /**
       * Builder starting at both INVALID constants and an empty merchant_id.
       */
      public class Builder : Message.Builder<TransactionHistory, Builder>() {
        @JvmField
        public var availability: TransactionHistoryAvailability =
            TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID

        @JvmField
        public var scope: TransactionHistoryScope =
            TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID

        @JvmField
        public var merchant_id: String = ""

        public fun availability(availability: TransactionHistoryAvailability): Builder {
          this.availability = availability
          return this
        }

        public fun scope(scope: TransactionHistoryScope): Builder {
          this.scope = scope
          return this
        }

        public fun merchant_id(merchant_id: String): Builder {
          this.merchant_id = merchant_id
          return this
        }

        // Builds a TransactionHistory from the three fields and the collected unknown bytes.
        public override fun build(): TransactionHistory = TransactionHistory(
          availability,
          scope,
          merchant_id,
          buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Codec for TransactionHistory, called from ReaderSecurity's adapter for tag 2.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TransactionHistory> = object :
            ProtoAdapter<TransactionHistory>(
          FieldEncoding.LENGTH_DELIMITED, 
          TransactionHistory::class, 
          "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity.TransactionHistory", 
          PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
        ) {
          // Example: availability ENABLED (1) and scope ALL (4) with no merchant_id total 2 + 2 =
          // 4 bytes.
          public override fun encodedSize(`value`: TransactionHistory): Int {
            var size = value.unknownFields.size
            if (value.availability != TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID) 
                size += TransactionHistoryAvailability.ADAPTER.encodedSizeWithTag(1,
                value.availability)
            if (value.scope !=
                TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                size += TransactionHistoryScope.ADAPTER.encodedSizeWithTag(2, value.scope)
            if (value.merchant_id != "")
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_id)
            return size
          }

          // Tags 1, 2, 3 in order, each only when non-default, then unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: TransactionHistory): Unit {
            if (value.availability != TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID) 
                TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
            if (value.scope !=
                TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID) 
                TransactionHistoryScope.ADAPTER.encodeWithTag(writer, 2, value.scope)
            if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                value.merchant_id)
            writer.writeBytes(value.unknownFields)
          }

          // Same fields in reverse call order, matching the forward bytes.
          public override fun encode(writer: ReverseProtoWriter, `value`: TransactionHistory): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                value.merchant_id)
            if (value.scope !=
                TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID) 
                TransactionHistoryScope.ADAPTER.encodeWithTag(writer, 2, value.scope)
            if (value.availability != TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID) 
                TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
          }

          // Both enums start at INVALID and merchant_id empty.
          public override fun decode(reader: ProtoReader): TransactionHistory {
            var availability: TransactionHistoryAvailability =
                TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID
            var scope: TransactionHistoryScope =
                TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID
            var merchant_id: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unknown availability number goes into unknownFields under tag 1; the field
                // stays INVALID.
                1 -> try {
                  availability = TransactionHistoryAvailability.ADAPTER.decode(reader)
                } catch (e: EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // An unknown scope number, for example 7, goes into unknownFields under tag 2; the
                // field stays INVALID.
                2 -> try {
                  scope = TransactionHistoryScope.ADAPTER.decode(reader)
                } catch (e: EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                3 -> merchant_id = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TransactionHistory(
              availability = availability,
              scope = scope,
              merchant_id = merchant_id,
              unknownFields = unknownFields
            )
          }

          // Nothing here is marked redacted, so merchant_id and both enums survive and only
          // unknown bytes are cleared.
          public override fun redact(`value`: TransactionHistory): TransactionHistory =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Serialization version id for Java serialization of TransactionHistory.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * DSL builder entry point for TransactionHistory.
         */
        public inline fun build(body: Builder.() -> Unit): TransactionHistory =
            Builder().apply(body).build()
      }
    }

    public companion object {
      /**
       * Codec for ReaderSecurity, called from the root adapter for tag 4.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderSecurity> = object :
          ProtoAdapter<ReaderSecurity>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReaderSecurity::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // The passcode counts only when non-empty; each nested message counts whenever it is
        // non-null, even at all defaults (2 bytes).
        public override fun encodedSize(`value`: ReaderSecurity): Int {
          var size = value.unknownFields.size
          if (value.unlock_refunds_passcode != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.unlock_refunds_passcode)
          size += TransactionHistory.ADAPTER.encodedSizeWithTag(2, value.transaction_history)
          size += Refunds.ADAPTER.encodedSizeWithTag(3, value.refunds)
          return size
        }

        // Passcode, history, refunds, then unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: ReaderSecurity): Unit {
          if (value.unlock_refunds_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.unlock_refunds_passcode)
          TransactionHistory.ADAPTER.encodeWithTag(writer, 2, value.transaction_history)
          Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse of the forward order so the reverse writer yields the same bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: ReaderSecurity): Unit {
          writer.writeBytes(value.unknownFields)
          Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
          TransactionHistory.ADAPTER.encodeWithTag(writer, 2, value.transaction_history)
          if (value.unlock_refunds_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.unlock_refunds_passcode)
        }

        // All fields start at their defaults; any tag other than 1 to 3 is kept as unknown bytes.
        public override fun decode(reader: ProtoReader): ReaderSecurity {
          var unlock_refunds_passcode: String = ""
          var transaction_history: TransactionHistory? = null
          var refunds: Refunds? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites the passcode with the later value.
              1 -> unlock_refunds_passcode = ProtoAdapter.STRING.decode(reader)
              2 -> transaction_history = TransactionHistory.ADAPTER.decode(reader)
              3 -> refunds = Refunds.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ReaderSecurity(
            unlock_refunds_passcode = unlock_refunds_passcode,
            transaction_history = transaction_history,
            refunds = refunds,
            unknownFields = unknownFields
          )
        }

        // Blanks the passcode and redacts both nested messages, so a nested Refunds passcode is
        // blanked as well; unknown bytes are dropped at this level too.
        public override fun redact(`value`: ReaderSecurity): ReaderSecurity = value.copy(
          unlock_refunds_passcode = "",
          transaction_history = value.transaction_history?.let(TransactionHistory.ADAPTER::redact),
          refunds = value.refunds?.let(Refunds.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serialization version id for Java serialization of ReaderSecurity.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL builder entry point for ReaderSecurity.
       */
      public inline fun build(body: Builder.() -> Unit): ReaderSecurity =
          Builder().apply(body).build()
    }
  }

  /**
   * Two int64 durations whose names say milliseconds; 0 is the default and is left off the wire,
   * so 0 cannot be told apart from unset.
   */
  public class Timeouts(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "listTransactionsTimeoutMs",
      schemaIndex = 0,
    )
    @JvmField
    public val list_transactions_timeout_ms: Long = 0L,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "createTerminalRefundTimeoutMs",
      schemaIndex = 1,
    )
    @JvmField
    public val create_terminal_refund_timeout_ms: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Timeouts, Timeouts.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Copies both durations and the unknown bytes into a fresh Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.list_transactions_timeout_ms = list_transactions_timeout_ms
      builder.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes and both Long values match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timeouts) return false
      if (unknownFields != other.unknownFields) return false
      if (list_transactions_timeout_ms != other.list_transactions_timeout_ms) return false
      if (create_terminal_refund_timeout_ms != other.create_terminal_refund_timeout_ms) return false
      return true
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones; for 30000 the high half is 0, so it
     * contributes 30000.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + list_transactions_timeout_ms.hashCode()
        result = result * 37 + create_terminal_refund_timeout_ms.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Both durations are always printed as numbers, zeros included.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """list_transactions_timeout_ms=$list_transactions_timeout_ms"""
      result += """create_terminal_refund_timeout_ms=$create_terminal_refund_timeout_ms"""
      return result.joinToString(prefix = "Timeouts{", separator = ", ", postfix = "}")
    }

    /**
     * Clone with either duration or unknownFields replaced.
     */
    public fun copy(
      list_transactions_timeout_ms: Long = this.list_transactions_timeout_ms,
      create_terminal_refund_timeout_ms: Long = this.create_terminal_refund_timeout_ms,
      unknownFields: ByteString = this.unknownFields,
    ): Timeouts = Timeouts(list_transactions_timeout_ms, create_terminal_refund_timeout_ms,
        unknownFields)

    /**
     * Builder with both durations at 0.
     */
    public class Builder : Message.Builder<Timeouts, Builder>() {
      @JvmField
      public var list_transactions_timeout_ms: Long = 0L

      @JvmField
      public var create_terminal_refund_timeout_ms: Long = 0L

      public fun list_transactions_timeout_ms(list_transactions_timeout_ms: Long): Builder {
        this.list_transactions_timeout_ms = list_transactions_timeout_ms
        return this
      }

      public fun create_terminal_refund_timeout_ms(create_terminal_refund_timeout_ms: Long):
          Builder {
        this.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
        return this
      }

      // Builds a Timeouts from both durations and the collected unknown bytes.
      public override fun build(): Timeouts = Timeouts(
        list_transactions_timeout_ms,
        create_terminal_refund_timeout_ms,
        buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Codec for Timeouts, called from the root adapter for tag 5.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Timeouts> = object : ProtoAdapter<Timeouts>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timeouts::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.Timeouts", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // INT64 is a plain varint: 30000 fits in 3 varint bytes, so with its key it adds 4; a
        // negative value takes 10 varint bytes, 11 with the key.
        public override fun encodedSize(`value`: Timeouts): Int {
          var size = value.unknownFields.size
          if (value.list_transactions_timeout_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
              value.list_transactions_timeout_ms)
          if (value.create_terminal_refund_timeout_ms != 0L)
              size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.create_terminal_refund_timeout_ms)
          return size
        }

        // Tag 1, then tag 2, each only when non-zero, then unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Timeouts): Unit {
          if (value.list_transactions_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
              value.list_transactions_timeout_ms)
          if (value.create_terminal_refund_timeout_ms != 0L)
              ProtoAdapter.INT64.encodeWithTag(writer, 2, value.create_terminal_refund_timeout_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse call order, so the final bytes read tag 1, tag 2, unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: Timeouts): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.create_terminal_refund_timeout_ms != 0L)
              ProtoAdapter.INT64.encodeWithTag(writer, 2, value.create_terminal_refund_timeout_ms)
          if (value.list_transactions_timeout_ms != 0L)
              ProtoAdapter.INT64.encodeWithTag(writer, 1, value.list_transactions_timeout_ms)
        }

        // Both durations start at 0, which is also how an omitted field decodes.
        public override fun decode(reader: ProtoReader): Timeouts {
          var list_transactions_timeout_ms: Long = 0L
          var create_terminal_refund_timeout_ms: Long = 0L
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag overwrites the earlier value with the later one.
              1 -> list_transactions_timeout_ms = ProtoAdapter.INT64.decode(reader)
              2 -> create_terminal_refund_timeout_ms = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Timeouts(
            list_transactions_timeout_ms = list_transactions_timeout_ms,
            create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
            unknownFields = unknownFields
          )
        }

        // Neither duration is marked redacted, so both survive; only unknown bytes are cleared.
        public override fun redact(`value`: Timeouts): Timeouts = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serialization version id for Java serialization of Timeouts.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL builder entry point, for example Timeouts.build { list_transactions_timeout_ms =
       * 30000L }.
       */
      public inline fun build(body: Builder.() -> Unit): Timeouts = Builder().apply(body).build()
    }
  }
}
