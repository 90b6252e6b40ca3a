/*
 * Defines a proto3 request message with one enum field at tag 1, plus any unknown fields it
 * carries, and the nested enum that field takes. A Builder, copy and newBuilder let callers change
 * the field, and the companion ADAPTER converts the message to and from its wire bytes. Encoding
 * skips tag 1 when it holds the default DISABLED value, so a default message encodes to nothing
 * but its unknown-field bytes. Decoding starts from DISABLED and overwrites it only when tag 1
 * arrives. Every other tag, and any enum number not listed, is kept as unknown bytes, so
 * re-encoding reproduces it.
 */
package com.stripe.proto.api.sdk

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

class SetSimulatedOfflineModeRequest(
  @field:WireField(
    tag = 1,
    adapter =
      "com.stripe.proto.api.sdk.SetSimulatedOfflineModeRequest${'$'}SimulatedOfflineMode#ADAPTER",
    jsonName = "readerOfflineMode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField val reader_offline_mode: SimulatedOfflineMode =
      SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_DISABLED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetSimulatedOfflineModeRequest, SetSimulatedOfflineModeRequest.Builder>(
    ADAPTER, unknownFields) {
  /**
   * Seeds the builder with both the field and the unknown fields, so calling build() on an
   * untouched builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_offline_mode = reader_offline_mode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are part of equality, so two requests with the same mode but different kept
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetSimulatedOfflineModeRequest) return false
    if (unknownFields != other.unknownFields) return false
    return reader_offline_mode == other.reader_offline_mode
  }

  /**
   * The result is cached in super.hashCode, where 0 means "not computed yet", so a hash that
   * really is 0 is recomputed on each call. The formula is unknownFields.hashCode() * 37 + mode
   * hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reader_offline_mode.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown fields are left out, so a TIMEOUT request prints as
    // SetSimulatedOfflineModeRequest{reader_offline_mode=SIMULATED_OFFLINE_MODE_TIMEOUT}.
    result += """reader_offline_mode=$reader_offline_mode"""
    return result.joinToString(prefix = "SetSimulatedOfflineModeRequest{", separator = ", ", postfix = "}")
  }

  fun copy(reader_offline_mode: SimulatedOfflineMode = this.reader_offline_mode,
      unknownFields: ByteString = this.unknownFields): SetSimulatedOfflineModeRequest =
      SetSimulatedOfflineModeRequest(reader_offline_mode, unknownFields)

  /**
   * Starts at DISABLED, the same default the constructor and decoder use, so an empty builder
   * builds a message that encodes to zero field bytes.
   */
  class Builder : Message.Builder<SetSimulatedOfflineModeRequest, Builder>() {
    @JvmField
    var reader_offline_mode: SimulatedOfflineMode =
        SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_DISABLED

    fun reader_offline_mode(reader_offline_mode: SimulatedOfflineMode): Builder {
      this.reader_offline_mode = reader_offline_mode
      return this
    }

    override fun build(): SetSimulatedOfflineModeRequest =
        SetSimulatedOfflineModeRequest(reader_offline_mode, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetSimulatedOfflineModeRequest> = object :
        ProtoAdapter<SetSimulatedOfflineModeRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SetSimulatedOfflineModeRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.SetSimulatedOfflineModeRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Must agree byte for byte with both encode overloads. For example, TIMEOUT (2) adds one key
      // byte (tag 1, varint) and one value byte, for 2 bytes, while DISABLED adds 0.
      override fun encodedSize(`value`: SetSimulatedOfflineModeRequest): Int {
        var size = value.unknownFields.size
        if (value.reader_offline_mode !=
            SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_DISABLED) size +=
                SimulatedOfflineMode.ADAPTER.encodedSizeWithTag(1, value.reader_offline_mode)
        return size
      }

      // The forward writer emits field 1 first and then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: SetSimulatedOfflineModeRequest) {
        if (value.reader_offline_mode !=
            SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_DISABLED)
            SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 1, value.reader_offline_mode)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing the unknown bytes first
      // places them after field 1, which gives the same output as the forward overload.
      override fun encode(writer: ReverseProtoWriter, `value`: SetSimulatedOfflineModeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.reader_offline_mode !=
            SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_DISABLED)
            SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 1, value.reader_offline_mode)
      }

      override fun decode(reader: ProtoReader): SetSimulatedOfflineModeRequest {
        var reader_offline_mode: SimulatedOfflineMode =
            SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_DISABLED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> try {
              reader_offline_mode = SimulatedOfflineMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unlisted enum number, such as 7, leaves the field at its earlier value and is
              // stored as a varint unknown field under tag 1, so it is written back out on
              // re-encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SetSimulatedOfflineModeRequest(reader_offline_mode, unknownFields)
      }

      // Only the unknown fields are dropped; the mode itself is kept.
      override fun redact(`value`: SetSimulatedOfflineModeRequest): SetSimulatedOfflineModeRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Runs the lambda on a fresh Builder, so any field it does not set stays at DISABLED.
     */
    inline fun build(body: Builder.() -> Unit): SetSimulatedOfflineModeRequest = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's number is its wire value, and 0 (DISABLED) is the proto3 default that encoding
   * omits.
   */
  enum class SimulatedOfflineMode(
    override val `value`: Int,
  ) : WireEnum {
    SIMULATED_OFFLINE_MODE_DISABLED(0),
    SIMULATED_OFFLINE_MODE_IMMEDIATE(1),
    SIMULATED_OFFLINE_MODE_TIMEOUT(2),
    SIMULATED_OFFLINE_MODE_INTERMITTENT(3),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SimulatedOfflineMode> = object : EnumAdapter<SimulatedOfflineMode>(
      	SimulatedOfflineMode::class, Syntax.PROTO_3, SIMULATED_OFFLINE_MODE_DISABLED
      ) {
        override fun fromValue(`value`: Int): SimulatedOfflineMode? = SimulatedOfflineMode.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): SimulatedOfflineMode? = when (value) {
        0 -> SIMULATED_OFFLINE_MODE_DISABLED
        1 -> SIMULATED_OFFLINE_MODE_IMMEDIATE
        2 -> SIMULATED_OFFLINE_MODE_TIMEOUT
        3 -> SIMULATED_OFFLINE_MODE_INTERMITTENT
        else -> null
      }
    }
  }
}
