/*
 * Holds one optional EventResultPb and converts it to and from protobuf bytes through the
 * companion ADAPTER. Encoding writes tag 1 only when the event is non-null and then appends any
 * bytes kept from an earlier decode. Decoding reads tag 1 into the field and keeps every other tag
 * as unknown bytes, so they survive a decode and re-encode. Builder, newBuilder and copy each
 * produce a new immutable instance, and redact drops the unknown bytes and redacts the nested
 * event through its own adapter.
 */
package com.stripe.proto.api.gator

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * An event in the gator schema, as queued by the tape logger.
 */
public class ProxyEventPb(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.gator.EventResultPb#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val event_result: EventResultPb? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxyEventPb, ProxyEventPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the retained unknown bytes, so calling build() on an unchanged
   * builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_result = event_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyEventPb) return false
    // Unknown bytes take part in equality: two events with the same event_result but different
    // retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_result != other.event_result) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field on Message, where 0 means not yet computed. A result that
    // happens to be exactly 0 is therefore recomputed on every call. The multiply by 37 wraps on
    // Int overflow.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_result?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null event is left out, so a default instance prints as ProxyEventPb{}.
    if (event_result != null) result += """event_result=$event_result"""
    return result.joinToString(prefix = "ProxyEventPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    event_result: EventResultPb? = this.event_result,
    unknownFields: ByteString = this.unknownFields,
  ): ProxyEventPb = ProxyEventPb(event_result, unknownFields)

  public class Builder : Message.Builder<ProxyEventPb, Builder>() {
    @JvmField
    public var event_result: EventResultPb? = null

    public fun event_result(event_result: EventResultPb?): Builder {
      this.event_result = event_result
      return this
    }

    override fun build(): ProxyEventPb = ProxyEventPb(
      event_result = event_result,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProxyEventPb> = object : ProtoAdapter<ProxyEventPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxyEventPb::class,
      "type.googleapis.com/com.stripe.proto.api.gator.ProxyEventPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/gator/gator.proto"
    ) {
      override fun encodedSize(`value`: ProxyEventPb): Int {
        var size = value.unknownFields.size
        // There is no null check because encodedSizeWithTag counts a null event as 0 bytes. The
        // size of a default instance is just its unknown byte count.
        size += EventResultPb.ADAPTER.encodedSizeWithTag(1, value.event_result)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxyEventPb) {
        // A null event_result writes nothing. A non-null one is written length-delimited, so even
        // an empty event costs a key byte and a zero length byte.
        EventResultPb.ADAPTER.encodeWithTag(writer, 1, value.event_result)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the unknown bytes are written first
      // here. That places them after tag 1 in the output, the same order the forward encode
      // produces.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxyEventPb) {
        writer.writeBytes(value.unknownFields)
        EventResultPb.ADAPTER.encodeWithTag(writer, 1, value.event_result)
      }

      override fun decode(reader: ProtoReader): ProxyEventPb {
        var event_result: EventResultPb? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField as the new unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier event instead of merging the two.
            1 -> event_result = EventResultPb.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyEventPb(
          event_result = event_result,
          unknownFields = unknownFields
        )
      }

      // The nested event is redacted only when present; a null event stays null.
      override fun redact(`value`: ProxyEventPb): ProxyEventPb = value.copy(
        event_result = value.event_result?.let(EventResultPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version marker used when the message goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers build with a lambda, such as ProxyEventPb.build { event_result = r }.
     * JvmSynthetic hides it from Java callers.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ProxyEventPb = Builder().apply(body).build()
  }
}
