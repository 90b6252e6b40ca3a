/*
 * Wraps one signed 64-bit measurement under tag 1, encoded as an INT64 varint with proto3 rules.
 * Zero is never written and an absent tag decodes as zero, so the two cannot be told apart. Size,
 * encode and decode all apply the same non-zero check, which keeps the size exact. Unknown tags
 * are carried through the builder, copy and the codec, and are dropped only by redact.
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
 * Health metric gauge: one sampled measurement (for example a size on disk in bytes).
 */
public class Gauge(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val measurement: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Gauge, Gauge.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the measurement and the unknown bytes, so an unchanged build() gives an equal Gauge.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.measurement = measurement
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes, then the measurement as a plain Long.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Gauge) return false
    if (unknownFields != other.unknownFields) return false
    if (measurement != other.measurement) return false
    return true
  }

  /**
   * The cache in the inherited hashCode field stays 0 until first use. The measurement is folded
   * in as unknownFields hash times 37 plus Long.hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + measurement.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unlike the nullable fields elsewhere, the measurement is always printed, so a default Gauge
   * shows Gauge{measurement=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """measurement=$measurement"""
    return result.joinToString(prefix = "Gauge{", separator = ", ", postfix = "}")
  }

  public fun copy(
    measurement: Long = this.measurement,
    unknownFields: ByteString = this.unknownFields,
  ): Gauge = Gauge(measurement, unknownFields)

  public class Builder : Message.Builder<Gauge, Builder>() {
    @JvmField
    public var measurement: Long = 0L

    // Any Long is accepted. Negative values cost the full 10-byte varint when encoded.
    public fun measurement(measurement: Long): Builder {
      this.measurement = measurement
      return this
    }

    override fun build(): Gauge = Gauge(
      measurement = measurement,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Gauge> = object : ProtoAdapter<Gauge>(
      FieldEncoding.LENGTH_DELIMITED,
      Gauge::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/metric_type.proto"
    ) {
      override fun encodedSize(`value`: Gauge): Int {
        var size = value.unknownFields.size
        // Example: 300 needs a 2-byte varint plus a 1-byte key, so it takes 3 bytes. The value -1
        // takes 10 plus 1, so 11 bytes. A value of 0 adds nothing.
        if (value.measurement != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.measurement)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Gauge) {
        // The same zero check as encodedSize. If the two drifted apart, the declared length would
        // not match the bytes written.
        if (value.measurement != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.measurement)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Gauge) {
        writer.writeBytes(value.unknownFields)
        // Written after the unknown bytes, because ReverseProtoWriter writes back to front.
        if (value.measurement != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.measurement)
      }

      override fun decode(reader: ProtoReader): Gauge {
        // Starts at 0, so input without tag 1 yields measurement 0.
        var measurement: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps only its last value.
            1 -> measurement = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Gauge(
          measurement = measurement,
          unknownFields = unknownFields
        )
      }

      // Keeps the measurement and clears only the unknown fields.
      override fun redact(`value`: Gauge): Gauge = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder block, for example Gauge.build { measurement = 42 }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Gauge = Builder().apply(body).build()
  }
}
