/*
 * Holds one optional Timer under tag 1 and turns it into protobuf bytes and back through the
 * companion ADAPTER, which hands the nested value to Timer.ADAPTER. Instances are immutable, so
 * any change goes through copy or newBuilder. Both carry the timer and the unknown fields, so tags
 * this class does not read survive a decode, edit and encode cycle. UpdatesDomain embeds this
 * message under its own tag 1, so the sizes nest: a Timer with duration_millis 1500 takes 3 bytes,
 * and wrapping it here adds a key byte and a length byte, for 5.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * End-to-end timing of a reader software update: the install of the vendor update.
 */
public class EndToEndScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val install_vendor_update: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EndToEndScope, EndToEndScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with the current timer and the unknown fields, so calling build() with no
   * changes returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.install_vendor_update = install_vendor_update
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, then the timer through its own equals. Two scopes that
   * differ only in unread tags are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EndToEndScope) return false
    if (unknownFields != other.unknownFields) return false
    if (install_vendor_update != other.install_vendor_update) return false
    return true
  }

  /**
   * The hash is cached in the hashCode field inherited from Message, where 0 means not yet
   * computed. A message whose hash really is 0 recomputes it on each call, and gets the same value
   * because the fields never change. A null timer adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (install_vendor_update?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null timer is left out, so an empty scope prints as EndToEndScope{}. Unknown fields are
    // never printed.
    if (install_vendor_update != null) result += """install_vendor_update=$install_vendor_update"""
    return result.joinToString(prefix = "EndToEndScope{", separator = ", ", postfix = "}")
  }

  /**
   * Either argument can be overridden by name, and the other keeps the current value.
   */
  public fun copy(
    install_vendor_update: Timer? = this.install_vendor_update,
    unknownFields: ByteString = this.unknownFields,
  ): EndToEndScope = EndToEndScope(install_vendor_update, unknownFields)

  /**
   * Mutable staging object. Its setter returns the same builder for chaining, and passing null
   * clears the timer.
   */
  public class Builder : Message.Builder<EndToEndScope, Builder>() {
    @JvmField
    public var install_vendor_update: Timer? = null

    public fun install_vendor_update(install_vendor_update: Timer?): Builder {
      this.install_vendor_update = install_vendor_update
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, such as the bytes copied in
    // by newBuilder.
    override fun build(): EndToEndScope = EndToEndScope(
      install_vendor_update = install_vendor_update,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EndToEndScope> = object : ProtoAdapter<EndToEndScope>(
      FieldEncoding.LENGTH_DELIMITED,
      EndToEndScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.EndToEndScope",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/updates/updates.proto"
    ) {
      override fun encodedSize(`value`: EndToEndScope): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag returns 0 for null, so an absent timer adds nothing. A present
        // timer adds a key, a length prefix and its own size, even when that size is 0.
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.install_vendor_update)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EndToEndScope) {
        // A present Timer with duration 0 still writes two bytes, a key and a zero length. Null
        // and zero therefore stay distinct after a round trip.
        Timer.ADAPTER.encodeWithTag(writer, 1, value.install_vendor_update)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order to yield
      // the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: EndToEndScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.install_vendor_update)
      }

      override fun decode(reader: ProtoReader): EndToEndScope {
        var install_vendor_update: Timer? = null
        // forEachTag reads to the end of this message and returns the raw bytes of every field
        // passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last occurrence replaces the earlier ones.
            1 -> install_vendor_update = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EndToEndScope(
          install_vendor_update = install_vendor_update,
          unknownFields = unknownFields
        )
      }

      // Recurses into the timer through Timer.ADAPTER.redact, keeps null as null and drops all
      // unknown fields.
      override fun redact(`value`: EndToEndScope): EndToEndScope = value.copy(
        install_vendor_update = value.install_vendor_update?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): EndToEndScope = Builder().apply(body).build()
  }
}
