/*
 * Holds one float reading as an immutable proto3 message and converts it to and from the wire
 * format. Changes go through newBuilder or copy, which carry the value and any unknown fields into
 * a new object. The companion ADAPTER sizes, encodes, decodes and redacts messages. It leaves the
 * field off the wire when it equals 0.0f, so decoding an empty payload gives back an equal default
 * instance.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Unknown fields hold the bytes of tags this class does not recognise, so re-encoding a decoded
 * message writes them back.
 */
public class BatteryPercentageChangedEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "batteryPercentage",
    schemaIndex = 0,
  )
  public val battery_percentage: Float = 0.0f,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BatteryPercentageChangedEvent, BatteryPercentageChangedEvent.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The builder gets the current value and the unknown fields, so build() on an untouched builder
   * yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.battery_percentage = battery_percentage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatteryPercentageChangedEvent) return false
    // Unknown fields count toward equality, so two events with the same percentage but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    // With both sides typed Float this uses IEEE comparison: 0.0f matches -0.0f, and NaN matches
    // nothing.
    if (battery_percentage != other.battery_percentage) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a caching field inherited from Message where 0 means not yet computed, so a hash
    // that works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + battery_percentage.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The value is printed even at its default, e.g.
    // BatteryPercentageChangedEvent{battery_percentage=0.0}.
    result += """battery_percentage=$battery_percentage"""
    return result.joinToString(prefix = "BatteryPercentageChangedEvent{", separator = ", ",
        postfix = "}")
  }

  public fun copy(battery_percentage: Float = this.battery_percentage, unknownFields: ByteString =
      this.unknownFields): BatteryPercentageChangedEvent =
      BatteryPercentageChangedEvent(battery_percentage, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder or the companion build; build() turns the current
   * value and the collected unknown fields into a new immutable event.
   */
  public class Builder :
      Message.Builder<BatteryPercentageChangedEvent, Builder>() {
    public var battery_percentage: Float = 0.0f

    public fun battery_percentage(battery_percentage: Float): Builder {
      this.battery_percentage = battery_percentage
      return this
    }

    public override fun build(): BatteryPercentageChangedEvent =
        BatteryPercentageChangedEvent(battery_percentage, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatteryPercentageChangedEvent> = object :
        ProtoAdapter<BatteryPercentageChangedEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatteryPercentageChangedEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.BatteryPercentageChangedEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Boxed comparison: -0.0f counts as a value to write, unlike 0.0f.
      public override fun encodedSize(value: BatteryPercentageChangedEvent): Int {
        var size = value.unknownFields.size
        // A written FLOAT costs one tag byte plus four fixed bytes, so 50.0f adds 5, while a
        // default event with no unknown fields sizes to 0.
        if (!value.battery_percentage.equals(0.0f)) size +=
            FLOAT.encodedSizeWithTag(1, value.battery_percentage)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: BatteryPercentageChangedEvent): Unit {
        if (!value.battery_percentage.equals(0.0f)) FLOAT.encodeWithTag(writer, 1,
            value.battery_percentage)
        // Unknown fields follow the known field, so re-encoded bytes keep recognised tags first.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: BatteryPercentageChangedEvent):
          Unit {
        // The reverse writer builds output back to front, so writing unknown fields first and tag
        // 1 last yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (!value.battery_percentage.equals(0.0f)) FLOAT.encodeWithTag(writer, 1,
            value.battery_percentage)
      }

      public override fun decode(reader: ProtoReader): BatteryPercentageChangedEvent {
        var battery_percentage: Float = 0.0f
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once the last value wins; any other tag is kept in the
            // unknownFields that forEachTag returns.
            1 -> battery_percentage = FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BatteryPercentageChangedEvent(battery_percentage, unknownFields)
      }

      // Only unknown fields are removed; the percentage comes back unchanged.
      public override fun redact(value: BatteryPercentageChangedEvent): BatteryPercentageChangedEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write build { battery_percentage = 42f } instead of chaining Builder calls.
     */
    public inline fun build(body: Builder.() -> Unit): BatteryPercentageChangedEvent =
        Builder().apply(body).build()
  }
}
