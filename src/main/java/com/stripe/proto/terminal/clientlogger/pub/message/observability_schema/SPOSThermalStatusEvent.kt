/*
 * Holds one thermal-status reading and an ambient light value as an immutable proto3 message, and
 * converts it to and from the wire format. Values are set through the constructor, copy or
 * Builder, and ADAPTER does all size computation, encoding and decoding. Fields left at their
 * defaults, INVALID and 0f, are not written, so after decoding such an event cannot be told apart
 * from one where the fields were absent. Bytes under tags or enum numbers this code does not know
 * are kept in unknownFields and written back on encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

class SPOSThermalStatusEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SPOSThermalStatusEvent${'$'}ThermalStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "thermalStatus",
    schemaIndex = 0,
  )
  @JvmField
  val thermal_status: ThermalStatus = ThermalStatus.THERMAL_STATUS_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ambientLightSensorLux",
    schemaIndex = 1,
  )
  @JvmField
  val ambient_light_sensor_lux: Float = 0f,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SPOSThermalStatusEvent, SPOSThermalStatusEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so calling build() on the returned Builder
   * gives an event equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.thermal_status = thermal_status
    builder.ambient_light_sensor_lux = ambient_light_sensor_lux
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SPOSThermalStatusEvent) return false
    // Retained unknown bytes take part in equality, so two events with the same fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (thermal_status != other.thermal_status) return false
    if (ambient_light_sensor_lux != other.ambient_light_sensor_lux) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + thermal_status.hashCode()
      result = result * 37 + ambient_light_sensor_lux.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """thermal_status=$thermal_status"""
    result += """ambient_light_sensor_lux=$ambient_light_sensor_lux"""
    return result.joinToString(prefix = "SPOSThermalStatusEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    thermal_status: ThermalStatus = this.thermal_status,
    ambient_light_sensor_lux: Float = this.ambient_light_sensor_lux,
    unknownFields: ByteString = this.unknownFields,
  ) = SPOSThermalStatusEvent(thermal_status, ambient_light_sensor_lux, unknownFields)

  /**
   * The numbers are the proto enum numbers; 0 is the proto3 default and is what a missing tag 1
   * decodes to.
   */
  enum class ThermalStatus(
    override val value: Int,
  ) : WireEnum {
    THERMAL_STATUS_INVALID(0),
    THERMAL_STATUS_LIGHT(1),
    THERMAL_STATUS_MODERATE(2),
    THERMAL_STATUS_SEVERE(3),
    THERMAL_STATUS_CRITICAL(4),
    THERMAL_STATUS_EMERGENCY(5),
    THERMAL_STATUS_SHUTDOWN(6),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ThermalStatus> = object : EnumAdapter<ThermalStatus>(
        ThermalStatus::class,
        Syntax.PROTO_3,
        THERMAL_STATUS_INVALID
      ) {
        // Delegates to fromValue, so any number outside 0..6 yields null, which the enum adapter
        // reports by throwing EnumConstantNotFoundException on decode.
        override fun fromValue(value: Int): ThermalStatus? = ThermalStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ThermalStatus? = when (value) {
        0 -> THERMAL_STATUS_INVALID
        1 -> THERMAL_STATUS_LIGHT
        2 -> THERMAL_STATUS_MODERATE
        3 -> THERMAL_STATUS_SEVERE
        4 -> THERMAL_STATUS_CRITICAL
        5 -> THERMAL_STATUS_EMERGENCY
        6 -> THERMAL_STATUS_SHUTDOWN
        else -> null
      }
    }
  }

  class Builder :
      Message.Builder<SPOSThermalStatusEvent, Builder>() {
    @JvmField
    var thermal_status: ThermalStatus = ThermalStatus.THERMAL_STATUS_INVALID

    @JvmField
    var ambient_light_sensor_lux: Float = 0f

    fun thermal_status(thermal_status: ThermalStatus): Builder {
      this.thermal_status = thermal_status
      return this
    }

    fun ambient_light_sensor_lux(ambient_light_sensor_lux: Float): Builder {
      this.ambient_light_sensor_lux = ambient_light_sensor_lux
      return this
    }

    override fun build() = SPOSThermalStatusEvent(thermal_status, ambient_light_sensor_lux,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SPOSThermalStatusEvent> = object : ProtoAdapter<SPOSThermalStatusEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SPOSThermalStatusEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.SPOSThermalStatusEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      override fun encodedSize(`value`: SPOSThermalStatusEvent): Int {
        // Starts from the retained unknown bytes and adds each field only under the same default
        // check encode uses, so the size matches the bytes encode writes.
        var size = value.unknownFields.size
        if (value.thermal_status != ThermalStatus.THERMAL_STATUS_INVALID) size +=
            ThermalStatus.ADAPTER.encodedSizeWithTag(1, value.thermal_status)
        // The boxed Float equals compares bit patterns, so -0f counts as non-default and is
        // written, while 0f is skipped.
        if (!value.ambient_light_sensor_lux.equals(0f)) size +=
            ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.ambient_light_sensor_lux)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SPOSThermalStatusEvent) {
        // Known fields are written in tag order, then the unknown bytes are appended exactly as
        // they were read.
        if (value.thermal_status != ThermalStatus.THERMAL_STATUS_INVALID) ThermalStatus.ADAPTER.encodeWithTag(writer, 1, value.thermal_status)
        if (!value.ambient_light_sensor_lux.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.ambient_light_sensor_lux)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SPOSThermalStatusEvent) {
        // ReverseProtoWriter builds its output from back to front, so these steps run in the
        // reverse of the forward encode to produce the same byte order.
        writer.writeBytes(value.unknownFields)
        if (!value.ambient_light_sensor_lux.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.ambient_light_sensor_lux)
        if (value.thermal_status != ThermalStatus.THERMAL_STATUS_INVALID) ThermalStatus.ADAPTER.encodeWithTag(writer, 1, value.thermal_status)
      }

      override fun decode(reader: ProtoReader): SPOSThermalStatusEvent {
        var thermal_status: ThermalStatus = ThermalStatus.THERMAL_STATUS_INVALID
        var ambient_light_sensor_lux: Float = 0f
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant, say 9, leaves thermal_status unchanged and stores 9
            // as an unknown varint under tag 1, so re-encoding still carries it; if tag 1 repeats,
            // the last decodable value wins.
            1 -> try {
              thermal_status = ThermalStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> ambient_light_sensor_lux = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SPOSThermalStatusEvent(
          thermal_status = thermal_status,
          ambient_light_sensor_lux = ambient_light_sensor_lux,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both fields are kept unchanged.
      override fun redact(`value`: SPOSThermalStatusEvent): SPOSThermalStatusEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and then builds it, so fields not set in body keep their
     * defaults.
     */
    inline fun build(body: Builder.() -> Unit): SPOSThermalStatusEvent = Builder().apply(body).build()
  }
}
