/*
 * Represents one locale change as an immutable Wire proto3 message. It has two optional nested
 * LocaleConfig values, two strings, and the bytes of any tags it does not recognize. The companion
 * ADAPTER does all conversion to and from bytes. decode fills locals tag by tag and then calls the
 * constructor. encodedSize and both encode methods apply the same skip rules, so the predicted
 * size matches the bytes written. redact hands the nested configs to LocaleConfig.ADAPTER. To
 * change fields, callers either go through newBuilder, edit the mutable Builder and call build, or
 * use copy in one step.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A change of the SDK locale configuration: the old and new config, what triggered it and the
 * device locale at the time.
 */
public class LocaleConfigChangeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val from: LocaleConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val to: LocaleConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val trigger: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  public val device_locale: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocaleConfigChangeEvent, LocaleConfigChangeEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.from = from
    builder.to = to
    builder.trigger = trigger
    builder.device_locale = device_locale
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two events with the same four fields but different
   * unrecognized tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleConfigChangeEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (from != other.from) return false
    if (to != other.to) return false
    if (trigger != other.trigger) return false
    if (device_locale != other.device_locale) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
   * that comes out as 0 is recomputed on every call. Each step multiplies the running value by 37
   * and adds the next field's hash, and a null config adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (from?.hashCode() ?: 0)
      result = result * 37 + (to?.hashCode() ?: 0)
      result = result * 37 + trigger.hashCode()
      result = result * 37 + device_locale.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null configs are left out. Both strings always appear, even when empty, after passing through
   * sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (from != null) result += """from=$from"""
    if (to != null) result += """to=$to"""
    result += """trigger=${sanitize(trigger)}"""
    result += """device_locale=${sanitize(device_locale)}"""
    return result.joinToString(prefix = "LocaleConfigChangeEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(trigger = "x") changes one field and
   * keeps the unknown bytes.
   */
  public fun copy(
    from: LocaleConfig? = this.from,
    to: LocaleConfig? = this.to,
    trigger: String = this.trigger,
    device_locale: String = this.device_locale,
    unknownFields: ByteString = this.unknownFields,
  ): LocaleConfigChangeEvent = LocaleConfigChangeEvent(from, to, trigger, device_locale, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the build DSL. Its defaults match the
   * constructor's, so an untouched builder yields a default event.
   */
  public class Builder : Message.Builder<LocaleConfigChangeEvent, Builder>() {
    @JvmField
    public var from: LocaleConfig? = null

    @JvmField
    public var to: LocaleConfig? = null

    @JvmField
    public var trigger: String = ""

    @JvmField
    public var device_locale: String = ""

    // Each setter assigns its field and returns the same builder, so calls can be chained.
    public fun from(from: LocaleConfig?): Builder {
      this.from = from
      return this
    }

    public fun to(to: LocaleConfig?): Builder {
      this.to = to
      return this
    }

    public fun trigger(trigger: String): Builder {
      this.trigger = trigger
      return this
    }

    public fun device_locale(device_locale: String): Builder {
      this.device_locale = device_locale
      return this
    }

    // Unknown bytes come from buildUnknownFields, which returns whatever addUnknownFields
    // collected, such as the bytes newBuilder copies in.
    override fun build(): LocaleConfigChangeEvent = LocaleConfigChangeEvent(
      from = from,
      to = to,
      trigger = trigger,
      device_locale = device_locale,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED means that, when this message is nested in another, it is written as a
     * length prefix followed by its bytes. The type URL and PROTO_3 syntax tell Wire which schema
     * message this is.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LocaleConfigChangeEvent> = object : ProtoAdapter<LocaleConfigChangeEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      LocaleConfigChangeEvent::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfigChangeEvent",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config.proto"
    ) {
      // Must agree with encode byte for byte. A null config adds 0, because encodedSizeWithTag
      // skips null values. An empty string adds nothing because of the explicit check. Example:
      // trigger "a" costs 3 bytes: one for the tag 3 key, one for the length 1, one for the
      // character.
      override fun encodedSize(`value`: LocaleConfigChangeEvent): Int {
        var size = value.unknownFields.size
        size += LocaleConfig.ADAPTER.encodedSizeWithTag(1, value.from)
        size += LocaleConfig.ADAPTER.encodedSizeWithTag(2, value.to)
        if (value.trigger != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.trigger)
        if (value.device_locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_locale)
        return size
      }

      // Writes the known fields in tag order, then appends the unknown bytes unchanged, so tags
      // outside this schema survive a decode and re-encode.
      override fun encode(writer: ProtoWriter, `value`: LocaleConfigChangeEvent) {
        LocaleConfig.ADAPTER.encodeWithTag(writer, 1, value.from)
        LocaleConfig.ADAPTER.encodeWithTag(writer, 2, value.to)
        if (value.trigger != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trigger)
        if (value.device_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_locale)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backward. The steps therefore run
      // opposite to the forward encode: unknown bytes first, tag 1 last, which gives the same byte
      // layout.
      override fun encode(writer: ReverseProtoWriter, `value`: LocaleConfigChangeEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.device_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_locale)
        if (value.trigger != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trigger)
        LocaleConfig.ADAPTER.encodeWithTag(writer, 2, value.to)
        LocaleConfig.ADAPTER.encodeWithTag(writer, 1, value.from)
      }

      // Locals start at the constructor defaults, so an absent tag leaves its field null or empty.
      // If a tag repeats, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): LocaleConfigChangeEvent {
        var from: LocaleConfig? = null
        var to: LocaleConfig? = null
        var trigger: String = ""
        var device_locale: String = ""
        // forEachTag loops until the message ends. It returns the bytes that readUnknownField
        // collected for any tag other than 1 to 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> from = LocaleConfig.ADAPTER.decode(reader)
            2 -> to = LocaleConfig.ADAPTER.decode(reader)
            3 -> trigger = ProtoAdapter.STRING.decode(reader)
            4 -> device_locale = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleConfigChangeEvent(
          from = from,
          to = to,
          trigger = trigger,
          device_locale = device_locale,
          unknownFields = unknownFields
        )
      }

      // Nested configs are redacted by their own adapter and unknown bytes are dropped. The
      // trigger and device_locale strings are kept unchanged.
      override fun redact(`value`: LocaleConfigChangeEvent): LocaleConfigChangeEvent = value.copy(
        from = value.from?.let(LocaleConfig.ADAPTER::redact),
        to = value.to?.let(LocaleConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only DSL that runs body on a fresh Builder and builds the result. JvmSynthetic hides
     * it from Java callers.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): LocaleConfigChangeEvent = Builder().apply(body).build()
  }
}
