/*
 * Defines three nested proto3 message types for the Wire runtime, along with their binary codecs.
 * ConfirmOnMobileDevice holds a text field plus optional MobilePaymentLink and InstructionsUi
 * messages. MobilePaymentLink holds an optional AppUrl and four optional IntentPath messages, and
 * AppUrl holds one text field. Each type is an immutable value with structural equals, a cached
 * hashCode and copy, plus a mutable Builder reached through newBuilder or the companion build
 * block. Each companion ADAPTER sizes, writes, reads and redacts values by calling the nested
 * types' adapters, so decoding the outer message decodes the inner ones recursively; fields at
 * their defaults are not written, and unrecognized tags are kept as unknownFields and written back
 * on encode.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Immutable message in which an empty string or a null field means unset, because OMIT_IDENTITY
 * fields at those values are dropped on encode and come back as the same defaults on decode.
 * unknownFields carries the bytes of unrecognized tags, so re-encoding keeps them.
 */
public class ConfirmOnMobileDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "matchApiNextAction",
  )
  public val match_api_next_action: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice${'$'}MobilePaymentLink#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mobilePaymentLink",
  )
  public val mobile_payment_link: com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "instructionsUi",
  )
  public val instructions_ui: com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi? =
      null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConfirmOnMobileDevice, ConfirmOnMobileDevice.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so editing the builder
   * and calling build gives a new message while this one stays unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.match_api_next_action = match_api_next_action
    builder.mobile_payment_link = mobile_payment_link
    builder.instructions_ui = instructions_ui
    // Carrying the unrecognized bytes over means a message rebuilt from this builder still encodes
    // them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when unknownFields and all three fields match; nested messages
   * compare through their own equals, so the comparison is deep.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmOnMobileDevice) return false
    if (unknownFields != other.unknownFields) return false
    if (match_api_next_action != other.match_api_next_action) return false
    if (mobile_payment_link != other.mobile_payment_link) return false
    if (instructions_ui != other.instructions_ui) return false
    return true
  }

  /**
   * super.hashCode is a cache held by the Message base, with 0 meaning not yet computed. Each step
   * multiplies by 37 and adds the next hash, with Int overflow wrapping; for example, an
   * unknown-field hash of 1 and field hashes 2, 0, 0 give 39, then 1443, then 53391. A null nested
   * field adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // If the combined hash is itself 0, the cache never takes, and the value is recomputed on
    // every call with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + match_api_next_action.hashCode()
      result = result * 37 + (mobile_payment_link?.hashCode() ?: 0)
      result = result * 37 + (instructions_ui?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The text field is always printed through sanitize, while null nested messages are left out;
   * unknownFields never appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """match_api_next_action=${sanitize(match_api_next_action)}"""
    if (mobile_payment_link != null) result += """mobile_payment_link=$mobile_payment_link"""
    if (instructions_ui != null) result += """instructions_ui=$instructions_ui"""
    return result.joinToString(prefix = "ConfirmOnMobileDevice{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to this instance's values, so copy(instructions_ui = null) clears that one
   * field and keeps the other fields and the unknown-field bytes.
   */
  public fun copy(
    match_api_next_action: String = this.match_api_next_action,
    mobile_payment_link: com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink? =
        this.mobile_payment_link,
    instructions_ui: com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi? =
        this.instructions_ui,
    unknownFields: ByteString = this.unknownFields,
  ): ConfirmOnMobileDevice = ConfirmOnMobileDevice(match_api_next_action, mobile_payment_link,
      instructions_ui, unknownFields)

  /**
   * Nested message whose five fields are all optional sub-messages; any mix may be null, and a
   * null one is neither sized, written nor printed.
   */
  public class MobilePaymentLink(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice${'$'}MobilePaymentLink${'$'}AppUrl#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "appUrl",
    )
    public val app_url: com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink.AppUrl? =
        null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "hostedInstructionsUrl",
    )
    public val hosted_instructions_url: com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath?
        = null,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qrImageUrlPng",
    )
    public val qr_image_url_png: com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath? =
        null,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qrImageUrlSvg",
    )
    public val qr_image_url_svg: com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath? =
        null,
    @field:WireField(
      tag = 5,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qrExpiresAt",
    )
    public val qr_expires_at: com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<MobilePaymentLink, MobilePaymentLink.Builder>(ADAPTER, unknownFields) {
    // Same round trip as the outer newBuilder, covering all five fields and the unknown bytes.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.app_url = app_url
      builder.hosted_instructions_url = hosted_instructions_url
      builder.qr_image_url_png = qr_image_url_png
      builder.qr_image_url_svg = qr_image_url_svg
      builder.qr_expires_at = qr_expires_at
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Deep field-by-field comparison, starting with unknownFields; any single difference returns
    // false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MobilePaymentLink) return false
      if (unknownFields != other.unknownFields) return false
      if (app_url != other.app_url) return false
      if (hosted_instructions_url != other.hosted_instructions_url) return false
      if (qr_image_url_png != other.qr_image_url_png) return false
      if (qr_image_url_svg != other.qr_image_url_svg) return false
      if (qr_expires_at != other.qr_expires_at) return false
      return true
    }

    // Same cached 37-multiplier scheme as the outer hashCode, taken over unknownFields and then
    // the five fields in tag order; each null field adds 0.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (app_url?.hashCode() ?: 0)
        result = result * 37 + (hosted_instructions_url?.hashCode() ?: 0)
        result = result * 37 + (qr_image_url_png?.hashCode() ?: 0)
        result = result * 37 + (qr_image_url_svg?.hashCode() ?: 0)
        result = result * 37 + (qr_expires_at?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Prints only the non-null fields, so a link with nothing set prints as MobilePaymentLink{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (app_url != null) result += """app_url=$app_url"""
      if (hosted_instructions_url != null) result += """hosted_instructions_url=$hosted_instructions_url"""
      if (qr_image_url_png != null) result += """qr_image_url_png=$qr_image_url_png"""
      if (qr_image_url_svg != null) result += """qr_image_url_svg=$qr_image_url_svg"""
      if (qr_expires_at != null) result += """qr_expires_at=$qr_expires_at"""
      return result.joinToString(prefix = "MobilePaymentLink{", separator = ", ", postfix = "}")
    }

    // The positional constructor call relies on this exact order: app_url,
    // hosted_instructions_url, qr_image_url_png, qr_image_url_svg, qr_expires_at, unknownFields.
    public fun copy(
      app_url: com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink.AppUrl? =
          this.app_url,
      hosted_instructions_url: com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath? =
          this.hosted_instructions_url,
      qr_image_url_png: com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath? =
          this.qr_image_url_png,
      qr_image_url_svg: com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath? =
          this.qr_image_url_svg,
      qr_expires_at: com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath? =
          this.qr_expires_at,
      unknownFields: ByteString = this.unknownFields,
    ): MobilePaymentLink = MobilePaymentLink(app_url, hosted_instructions_url, qr_image_url_png,
        qr_image_url_svg, qr_expires_at, unknownFields)

    // Innermost message with one text field; the field is omitted on the wire when it holds the
    // empty default, so after a round trip an unset value and an explicitly empty one cannot be
    // told apart.
    public class AppUrl(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "intentPath",
      )
      public val intent_path: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<AppUrl, AppUrl.Builder>(ADAPTER, unknownFields) {
      // The builder gets the single field and the unknown bytes, so build on it without changes
      // yields an equal AppUrl.
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.intent_path = intent_path
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppUrl) return false
        if (unknownFields != other.unknownFields) return false
        if (intent_path != other.intent_path) return false
        return true
      }

      // Only unknownFields and intent_path feed the hash, combined as unknownHash * 37 +
      // intentPathHash and cached in super.hashCode.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + intent_path.hashCode()
          super.hashCode = result
        }
        return result
      }

      // The single field is always printed after sanitize, even when it holds the default.
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """intent_path=${sanitize(intent_path)}"""
        return result.joinToString(prefix = "AppUrl{", separator = ", ", postfix = "}")
      }

      // Calling copy with no arguments gives an equal but distinct instance.
      public fun copy(intent_path: String = this.intent_path, unknownFields: ByteString =
          this.unknownFields): AppUrl = AppUrl(intent_path, unknownFields)

      public companion object {
        private const val serialVersionUID: Long = 0L

        // Adapter shared by all AppUrl values; the constructor hands it to the Message base, and
        // MobilePaymentLink's adapter calls it for tag 1, reading and writing length-delimited
        // proto3 records.
        @JvmField
        public val ADAPTER: ProtoAdapter<AppUrl> = object : ProtoAdapter<AppUrl>(
          FieldEncoding.LENGTH_DELIMITED, 
          AppUrl::class, 
          "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink.AppUrl", 
          Syntax.PROTO_3, 
          null, 
          "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
        ) {
          // Must agree byte for byte with what encode writes: the unknown bytes plus, only when
          // intent_path is non-empty, the tag, length and UTF-8 bytes of field 1.
          override fun encodedSize(`value`: AppUrl): Int {
            var size = value.unknownFields.size
            if (value.intent_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                value.intent_path)
            return size
          }

          // Forward writer: the known field goes first, then the preserved unknown bytes are
          // appended after it.
          override fun encode(writer: ProtoWriter, `value`: AppUrl) {
            if (value.intent_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.intent_path)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its output from the end, so the steps run in the opposite
          // order (unknown bytes, then field 1) and leave the same byte layout as the forward
          // encode.
          override fun encode(writer: ReverseProtoWriter, `value`: AppUrl) {
            writer.writeBytes(value.unknownFields)
            if (value.intent_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.intent_path)
          }

          // forEachTag visits each tag up to the end of this message's bytes and returns the bytes
          // of every tag sent to readUnknownField; if tag 1 appears more than once, the last value
          // read wins.
          override fun decode(reader: ProtoReader): AppUrl {
            var intent_path: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> intent_path = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return AppUrl(
              intent_path = intent_path,
              unknownFields = unknownFields
            )
          }

          // Redaction clears only unknownFields; intent_path is returned unchanged.
          override fun redact(`value`: AppUrl): AppUrl = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Runs the block on a fresh Builder and then builds, so any property the block does not
        // set keeps its default.
        public fun build(body: Builder.() -> Unit): AppUrl = Builder().apply(body).build()
      }

      // Mutable and independent of any message; each build call creates a new AppUrl from the
      // current values.
      public class Builder : Message.Builder<AppUrl, Builder>() {
        public var intent_path: String = ""

        public fun intent_path(intent_path: String): Builder {
          this.intent_path = intent_path
          return this
        }

        /**
         * buildUnknownFields returns the bytes added through addUnknownFields, such as those
         * newBuilder copied in.
         */
        override fun build(): AppUrl = AppUrl(
          intent_path = intent_path,
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Adapter for MobilePaymentLink; it delegates field 1 to AppUrl.ADAPTER and fields 2 to 5 to
       * IntentPath.ADAPTER, each wrapped with its tag and length.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<MobilePaymentLink> = object : ProtoAdapter<MobilePaymentLink>(
        FieldEncoding.LENGTH_DELIMITED, 
        MobilePaymentLink::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink", 
        Syntax.PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Sum of the unknown-field bytes and the tagged, length-prefixed size of each non-null
        // field; the null checks mirror those in encode, so the declared length matches the bytes
        // written.
        override fun encodedSize(`value`: MobilePaymentLink): Int {
          var size = value.unknownFields.size
          if (value.app_url != null) size += AppUrl.ADAPTER.encodedSizeWithTag(1, value.app_url)
          if (value.hosted_instructions_url != null) size +=
              IntentPath.ADAPTER.encodedSizeWithTag(2, value.hosted_instructions_url)
          if (value.qr_image_url_png != null) size +=
              IntentPath.ADAPTER.encodedSizeWithTag(3, value.qr_image_url_png)
          if (value.qr_image_url_svg != null) size +=
              IntentPath.ADAPTER.encodedSizeWithTag(4, value.qr_image_url_svg)
          if (value.qr_expires_at != null) size += IntentPath.ADAPTER.encodedSizeWithTag(5,
              value.qr_expires_at)
          return size
        }

        // Writes the present fields in ascending tag order 1 to 5, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: MobilePaymentLink) {
          if (value.app_url != null) AppUrl.ADAPTER.encodeWithTag(writer, 1, value.app_url)
          if (value.hosted_instructions_url != null) IntentPath.ADAPTER.encodeWithTag(writer, 2,
              value.hosted_instructions_url)
          if (value.qr_image_url_png != null) IntentPath.ADAPTER.encodeWithTag(writer, 3,
              value.qr_image_url_png)
          if (value.qr_image_url_svg != null) IntentPath.ADAPTER.encodeWithTag(writer, 4,
              value.qr_image_url_svg)
          if (value.qr_expires_at != null) IntentPath.ADAPTER.encodeWithTag(writer, 5,
              value.qr_expires_at)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer prepends, so writing the unknown bytes first and then tags 5 down to
        // 1 leaves tags ascending followed by the unknown bytes, the same as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: MobilePaymentLink) {
          writer.writeBytes(value.unknownFields)
          if (value.qr_expires_at != null) IntentPath.ADAPTER.encodeWithTag(writer, 5,
              value.qr_expires_at)
          if (value.qr_image_url_svg != null) IntentPath.ADAPTER.encodeWithTag(writer, 4,
              value.qr_image_url_svg)
          if (value.qr_image_url_png != null) IntentPath.ADAPTER.encodeWithTag(writer, 3,
              value.qr_image_url_png)
          if (value.hosted_instructions_url != null) IntentPath.ADAPTER.encodeWithTag(writer, 2,
              value.hosted_instructions_url)
          if (value.app_url != null) AppUrl.ADAPTER.encodeWithTag(writer, 1, value.app_url)
        }

        // Each local starts null, so a field absent from the input stays null in the result; a
        // repeated tag replaces the earlier decoded sub-message rather than merging with it.
        override fun decode(reader: ProtoReader): MobilePaymentLink {
          var app_url: AppUrl? = null
          var hosted_instructions_url: IntentPath? = null
          var qr_image_url_png: IntentPath? = null
          var qr_image_url_svg: IntentPath? = null
          var qr_expires_at: IntentPath? = null
          // Tags other than 1 to 5 are skipped by readUnknownField, and their raw bytes become the
          // new message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> app_url = AppUrl.ADAPTER.decode(reader)
              2 -> hosted_instructions_url = IntentPath.ADAPTER.decode(reader)
              3 -> qr_image_url_png = IntentPath.ADAPTER.decode(reader)
              4 -> qr_image_url_svg = IntentPath.ADAPTER.decode(reader)
              5 -> qr_expires_at = IntentPath.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MobilePaymentLink(
            app_url = app_url,
            hosted_instructions_url = hosted_instructions_url,
            qr_image_url_png = qr_image_url_png,
            qr_image_url_svg = qr_image_url_svg,
            qr_expires_at = qr_expires_at,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message goes through its own adapter's redact, and unknown bytes are
        // dropped at every level; null fields stay null.
        override fun redact(`value`: MobilePaymentLink): MobilePaymentLink = value.copy(
          app_url = value.app_url?.let(AppUrl.ADAPTER::redact),
          hosted_instructions_url = value.hosted_instructions_url?.let(IntentPath.ADAPTER::redact),
          qr_image_url_png = value.qr_image_url_png?.let(IntentPath.ADAPTER::redact),
          qr_image_url_svg = value.qr_image_url_svg?.let(IntentPath.ADAPTER::redact),
          qr_expires_at = value.qr_expires_at?.let(IntentPath.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Same block-then-build pattern as AppUrl.build, for a MobilePaymentLink.
       */
      public fun build(body: Builder.() -> Unit): MobilePaymentLink = Builder().apply(body).build()
    }

    // All builder fields start null, so build with no setters called gives a link with no fields
    // set.
    public class Builder : Message.Builder<MobilePaymentLink, Builder>() {
      public var app_url: AppUrl? = null

      public var hosted_instructions_url: IntentPath? = null

      public var qr_image_url_png: IntentPath? = null

      public var qr_image_url_svg: IntentPath? = null

      public var qr_expires_at: IntentPath? = null

      /**
       * Each fluent setter assigns its property and returns the same builder for chaining; passing
       * null clears that field.
       */
      public fun app_url(app_url: AppUrl?): Builder {
        this.app_url = app_url
        return this
      }

      public fun hosted_instructions_url(hosted_instructions_url: IntentPath?): Builder {
        this.hosted_instructions_url = hosted_instructions_url
        return this
      }

      public fun qr_image_url_png(qr_image_url_png: IntentPath?): Builder {
        this.qr_image_url_png = qr_image_url_png
        return this
      }

      public fun qr_image_url_svg(qr_image_url_svg: IntentPath?): Builder {
        this.qr_image_url_svg = qr_image_url_svg
        return this
      }

      public fun qr_expires_at(qr_expires_at: IntentPath?): Builder {
        this.qr_expires_at = qr_expires_at
        return this
      }

      /**
       * The unknown bytes come from buildUnknownFields, so they survive only if something added
       * them to this builder.
       */
      override fun build(): MobilePaymentLink = MobilePaymentLink(
        app_url = app_url,
        hosted_instructions_url = hosted_instructions_url,
        qr_image_url_png = qr_image_url_png,
        qr_image_url_svg = qr_image_url_svg,
        qr_expires_at = qr_expires_at,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Outer builder: match_api_next_action starts at the empty default and both sub-messages start
   * at null.
   */
  public class Builder : Message.Builder<ConfirmOnMobileDevice, Builder>() {
    public var match_api_next_action: String = ""

    public var mobile_payment_link: com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink? =
        null

    public var instructions_ui: com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi? =
        null

    public fun match_api_next_action(match_api_next_action: String): Builder {
      this.match_api_next_action = match_api_next_action
      return this
    }

    public fun mobile_payment_link(mobile_payment_link:
        com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink?):
        Builder {
      this.mobile_payment_link = mobile_payment_link
      return this
    }

    public fun instructions_ui(instructions_ui:
        com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi?): Builder {
      this.instructions_ui = instructions_ui
      return this
    }

    /**
     * Builds a new immutable message from the current builder state; calling it again after more
     * setter calls gives a separate instance.
     */
    override fun build(): ConfirmOnMobileDevice = ConfirmOnMobileDevice(
      match_api_next_action = match_api_next_action,
      mobile_payment_link = mobile_payment_link,
      instructions_ui = instructions_ui,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Top-level adapter; the Message base uses it to encode and decode a ConfirmOnMobileDevice,
     * and it drives the nested MobilePaymentLink and InstructionsUi adapters for tags 2 and 3.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ConfirmOnMobileDevice> = object :
        ProtoAdapter<ConfirmOnMobileDevice>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmOnMobileDevice::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // match_api_next_action counts only when non-empty and the sub-messages only when non-null,
      // matching the conditions in both encode overloads.
      override fun encodedSize(`value`: ConfirmOnMobileDevice): Int {
        var size = value.unknownFields.size
        if (value.match_api_next_action != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.match_api_next_action)
        if (value.mobile_payment_link != null) size +=
            MobilePaymentLink.ADAPTER.encodedSizeWithTag(2, value.mobile_payment_link)
        if (value.instructions_ui != null) size +=
            InstructionsUi.ADAPTER.encodedSizeWithTag(3, value.instructions_ui)
        return size
      }

      // Writes tags 1, 2 and 3 in order, skipping defaults, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ConfirmOnMobileDevice) {
        if (value.match_api_next_action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.match_api_next_action)
        if (value.mobile_payment_link != null) MobilePaymentLink.ADAPTER.encodeWithTag(writer, 2,
            value.mobile_payment_link)
        if (value.instructions_ui != null) InstructionsUi.ADAPTER.encodeWithTag(writer, 3,
            value.instructions_ui)
        writer.writeBytes(value.unknownFields)
      }

      // The steps are reversed for the back-to-front writer, so the finished bytes match the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ConfirmOnMobileDevice) {
        writer.writeBytes(value.unknownFields)
        if (value.instructions_ui != null) InstructionsUi.ADAPTER.encodeWithTag(writer, 3,
            value.instructions_ui)
        if (value.mobile_payment_link != null) MobilePaymentLink.ADAPTER.encodeWithTag(writer, 2,
            value.mobile_payment_link)
        if (value.match_api_next_action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.match_api_next_action)
      }

      // Locals start at the defaults (empty text and null sub-messages), so absent tags decode to
      // those defaults.
      override fun decode(reader: ProtoReader): ConfirmOnMobileDevice {
        var match_api_next_action: String = ""
        var mobile_payment_link: MobilePaymentLink? = null
        var instructions_ui: InstructionsUi? = null
        // Each recognized tag overwrites its local, so the last occurrence wins; other tags pass
        // through readUnknownField and end up in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> match_api_next_action = ProtoAdapter.STRING.decode(reader)
            2 -> mobile_payment_link = MobilePaymentLink.ADAPTER.decode(reader)
            3 -> instructions_ui = InstructionsUi.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmOnMobileDevice(
          match_api_next_action = match_api_next_action,
          mobile_payment_link = mobile_payment_link,
          instructions_ui = instructions_ui,
          unknownFields = unknownFields
        )
      }

      // match_api_next_action is kept as is; only the sub-messages are redacted through their
      // adapters, and the unknown bytes are cleared.
      override fun redact(`value`: ConfirmOnMobileDevice): ConfirmOnMobileDevice = value.copy(
        mobile_payment_link = value.mobile_payment_link?.let(MobilePaymentLink.ADAPTER::redact),
        instructions_ui = value.instructions_ui?.let(InstructionsUi.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the block on a fresh Builder and builds, giving the outer message with any unset fields
     * at their defaults.
     */
    public fun build(body: Builder.() -> Unit): ConfirmOnMobileDevice = Builder().apply(body).build()
  }
}
