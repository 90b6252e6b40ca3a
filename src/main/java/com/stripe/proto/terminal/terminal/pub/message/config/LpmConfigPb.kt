/*
 * Models the local payment method settings as a Wire message with four known fields and a run of
 * unrecognized bytes. The companion ADAPTER maps tags 1 and 2 to the two string lists, 3 to the
 * return URL and 4 to the optional duration. Decode fills local values tag by tag and constructs
 * the message once at the end. Encode writes each known field and then the unknown bytes, and
 * encodedSize has to add up the same parts for the length prefix to match. Builder, copy,
 * newBuilder, equality and hashing all carry the same five values.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The local payment method configuration: the payment method types enabled for the account, and
 * those its hosted (Luxe) flow supports, the default return URL of redirecting methods and the
 * expected duration of a next action (fields 3 and 4). Other received bytes are kept as unknown fields.
 */
public class LpmConfigPb(
  enabled_payment_method_types: List<String> = emptyList(),
  luxe_enabled_payment_method_types: List<String> = emptyList(),
  @JvmField
  public val default_return_url: String = "",
  @JvmField
  public val handle_next_action_expected_duration_ms: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LpmConfigPb, LpmConfigPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1, repeated string: each list element is written as its own tag-1 entry, and an empty list
   * writes nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf, so the field exposes a read-only list rather than
   * the caller's list.
   */
  @JvmField
  public val enabled_payment_method_types: List<String> =
      immutableCopyOf("enabled_payment_method_types", enabled_payment_method_types)

  /**
   * Tag 2, repeated string, encoded entry by entry just like tag 1.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  @JvmField
  public val luxe_enabled_payment_method_types: List<String> =
      immutableCopyOf("luxe_enabled_payment_method_types", luxe_enabled_payment_method_types)

  /**
   * Hands all four values and the unknown bytes to the builder, so an unchanged builder rebuilds
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled_payment_method_types = enabled_payment_method_types
    builder.luxe_enabled_payment_method_types = luxe_enabled_payment_method_types
    builder.default_return_url = default_return_url
    builder.handle_next_action_expected_duration_ms = handle_next_action_expected_duration_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LpmConfigPb) return false
    // Unknown bytes count as well, so two messages with the same known fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (enabled_payment_method_types != other.enabled_payment_method_types) return false
    if (luxe_enabled_payment_method_types != other.luxe_enabled_payment_method_types) return false
    if (default_return_url != other.default_return_url) return false
    if (handle_next_action_expected_duration_ms != other.handle_next_action_expected_duration_ms) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enabled_payment_method_types.hashCode()
      result = result * 37 + luxe_enabled_payment_method_types.hashCode()
      result = result * 37 + default_return_url.hashCode()
      // A null duration adds 0, which is the same contribution as a value whose hash is 0. A hash
      // that totals 0 is recomputed on each call, because 0 marks the cache as empty.
      result = result * 37 + (handle_next_action_expected_duration_ms?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields at their default (empty list, "", null) are left out, so an all-default message
    // prints as LpmConfigPb{}.
    if (enabled_payment_method_types.isNotEmpty()) result +=
        """enabled_payment_method_types=${sanitize(enabled_payment_method_types)}"""
    if (luxe_enabled_payment_method_types.isNotEmpty()) result +=
        """luxe_enabled_payment_method_types=${sanitize(luxe_enabled_payment_method_types)}"""
    if (default_return_url != "") result += """default_return_url=${sanitize(default_return_url)}"""
    if (handle_next_action_expected_duration_ms != null) result +=
        """handle_next_action_expected_duration_ms=$handle_next_action_expected_duration_ms"""
    return result.joinToString(prefix = "LpmConfigPb{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so a call like copy(default_return_url = "x")
   * changes only that field and keeps the unknown bytes.
   */
  public fun copy(
    enabled_payment_method_types: List<String> = this.enabled_payment_method_types,
    luxe_enabled_payment_method_types: List<String> = this.luxe_enabled_payment_method_types,
    default_return_url: String = this.default_return_url,
    handle_next_action_expected_duration_ms: Long? = this.handle_next_action_expected_duration_ms,
    unknownFields: ByteString = this.unknownFields,
  ): LpmConfigPb = LpmConfigPb(enabled_payment_method_types, luxe_enabled_payment_method_types,
      default_return_url, handle_next_action_expected_duration_ms, unknownFields)

  public class Builder : Message.Builder<LpmConfigPb, Builder>() {
    @JvmField
    public var enabled_payment_method_types: List<String> = emptyList()

    @JvmField
    public var luxe_enabled_payment_method_types: List<String> = emptyList()

    @JvmField
    public var default_return_url: String = ""

    // null means the duration was never set; unlike the string, whose unset value is "", 0 remains
    // a real value.
    @JvmField
    public var handle_next_action_expected_duration_ms: Long? = null

    // Rejects null elements before storing the list, which matters for Java callers; the list is
    // not copied until build.
    public fun enabled_payment_method_types(enabled_payment_method_types: List<String>): Builder {
      checkElementsNotNull(enabled_payment_method_types)
      this.enabled_payment_method_types = enabled_payment_method_types
      return this
    }

    public fun luxe_enabled_payment_method_types(luxe_enabled_payment_method_types: List<String>):
        Builder {
      checkElementsNotNull(luxe_enabled_payment_method_types)
      this.luxe_enabled_payment_method_types = luxe_enabled_payment_method_types
      return this
    }

    // Lists pass through the constructor, where they become read-only copies; buildUnknownFields
    // gathers any bytes added to the builder.
    override fun build(): LpmConfigPb = LpmConfigPb(
      enabled_payment_method_types = enabled_payment_method_types,
      luxe_enabled_payment_method_types = luxe_enabled_payment_method_types,
      default_return_url = default_return_url,
      handle_next_action_expected_duration_ms = handle_next_action_expected_duration_ms,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LpmConfigPb> = object : ProtoAdapter<LpmConfigPb>(
      FieldEncoding.LENGTH_DELIMITED,
      LpmConfigPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/terminal/pub/message/config/config.proto"
    ) {
      override fun encodedSize(`value`: LpmConfigPb): Int {
        var size = value.unknownFields.size
        // For ["card", "x"], each element costs a one-byte key, a one-byte length and its UTF-8
        // bytes: (1+1+4)+(1+1+1) = 9. An empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.enabled_payment_method_types)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.luxe_enabled_payment_method_types)
        // Proto3 leaves a default string off the wire, so "" adds nothing, while "abc" adds a
        // one-byte key, a length byte and 3 bytes, 5 in all.
        if (value.default_return_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.default_return_url)
        // A null value sizes to 0, so an unset duration costs nothing. A value of 1500 costs a
        // one-byte key plus a two-byte varint, 3 in all, and 0 still costs 2 because it is not
        // null. A negative value takes a ten-byte varint.
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.handle_next_action_expected_duration_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LpmConfigPb) {
        // Known fields go out in ascending tag order, and the unknown bytes follow them.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.enabled_payment_method_types)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.luxe_enabled_payment_method_types)
        if (value.default_return_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_return_url)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.handle_next_action_expected_duration_ms)
        // Unknown bytes come last, so they follow the known fields in the output.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LpmConfigPb) {
        // The reverse writer prepends, so it writes in the opposite order (unknown bytes, then
        // tags 4, 3, 2, 1) to produce the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.handle_next_action_expected_duration_ms)
        if (value.default_return_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_return_url)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.luxe_enabled_payment_method_types)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.enabled_payment_method_types)
      }

      override fun decode(reader: ProtoReader): LpmConfigPb {
        // Repeated tags can arrive any number of times and in any position, so they are collected
        // into mutable lists first.
        val enabled_payment_method_types = mutableListOf<String>()
        val luxe_enabled_payment_method_types = mutableListOf<String>()
        var default_return_url = ""
        var handle_next_action_expected_duration_ms: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence appends one element, which keeps the wire order, duplicates
            // included.
            1 -> enabled_payment_method_types.add(ProtoAdapter.STRING.decode(reader))
            2 -> luxe_enabled_payment_method_types.add(ProtoAdapter.STRING.decode(reader))
            // If tag 3 appears more than once, the last value wins.
            3 -> default_return_url = ProtoAdapter.STRING.decode(reader)
            // Read as a varint, a tag-4 value makes the field non-null even when the value is 0.
            4 -> handle_next_action_expected_duration_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor turns the collected lists into read-only copies.
        return LpmConfigPb(
          enabled_payment_method_types = enabled_payment_method_types,
          luxe_enabled_payment_method_types = luxe_enabled_payment_method_types,
          default_return_url = default_return_url,
          handle_next_action_expected_duration_ms = handle_next_action_expected_duration_ms,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; all four known fields are kept in the redacted copy.
      override fun redact(`value`: LpmConfigPb): LpmConfigPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): LpmConfigPb = Builder().apply(body).build()
  }
}
