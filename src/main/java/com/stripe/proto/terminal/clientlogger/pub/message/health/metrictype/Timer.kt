/*
 * Holds one duration_millis Long under tag 1, written as a proto3 INT64 varint that is left out
 * when it is 0. EndToEndScope embeds it through Timer.ADAPTER, so this class sets the innermost
 * byte count of that chain. The encodedSize and both encode methods share the same non-zero test,
 * and decode turns a missing tag back into 0. Unknown tags are kept on every path except redact.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype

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
 * Health metric timer: the measured duration of one operation, in milliseconds.
 */
public class Timer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val duration_millis: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Timer, Timer.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the duration and the unknown bytes into a new builder.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.duration_millis = duration_millis
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when the unknown bytes and the duration both match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Timer) return false
    if (unknownFields != other.unknownFields) return false
    if (duration_millis != other.duration_millis) return false
    return true
  }

  /**
   * Computed lazily and cached in the inherited field, with 0 meaning not yet computed. The
   * formula is unknownFields hash times 37 plus duration_millis.hashCode().
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + duration_millis.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The duration is printed even when 0, so Timer() shows Timer{duration_millis=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """duration_millis=$duration_millis"""
    return result.joinToString(prefix = "Timer{", separator = ", ", postfix = "}")
  }

  public fun copy(
    duration_millis: Long = this.duration_millis,
    unknownFields: ByteString = this.unknownFields,
  ): Timer = Timer(duration_millis, unknownFields)

  public class Builder : Message.Builder<Timer, Builder>() {
    @JvmField
    public var duration_millis: Long = 0L

    // No range check, so negative durations are stored and encoded like any other Long.
    public fun duration_millis(duration_millis: Long): Builder {
      this.duration_millis = duration_millis
      return this
    }

    override fun build(): Timer = Timer(
      duration_millis = duration_millis,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Timer> = object : ProtoAdapter<Timer>(
      FieldEncoding.LENGTH_DELIMITED,
      Timer::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/metric_type.proto"
    ) {
      override fun encodedSize(`value`: Timer): Int {
        var size = value.unknownFields.size
        // Example: 127 fits a 1-byte varint, so the total is 2 bytes. Both 128 and 1500 need 2
        // varint bytes, so 3 bytes. A negative value takes 11 bytes and 0 takes none.
        if (value.duration_millis != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.duration_millis)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Timer) {
        // Skipping 0 here must match encodedSize, or a parent's length prefix would be wrong.
        if (value.duration_millis != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.duration_millis)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Timer) {
        // Unknown bytes come first because the reverse writer prepends, which leaves them last in
        // the output.
        writer.writeBytes(value.unknownFields)
        if (value.duration_millis != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.duration_millis)
      }

      override fun decode(reader: ProtoReader): Timer {
        // Stays 0 when tag 1 is absent, the same result an explicit zero would give.
        var duration_millis: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 overwrites the previous one.
            1 -> duration_millis = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Timer(
          duration_millis = duration_millis,
          unknownFields = unknownFields
        )
      }

      // The duration is kept and only the unknown fields are cleared.
      override fun redact(`value`: Timer): Timer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder block, for example Timer.build { duration_millis = 1500 }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Timer = Builder().apply(body).build()
  }
}
