/*
 * Holds two enum display-timeout settings as an immutable proto3 Wire message. A field set to its
 * UNSPECIFIED constant counts as unset and is written as no bytes at all. Instances come from the
 * constructor, copy or the Builder (directly or through the companion build), and newBuilder
 * carries both values and any preserved unknown bytes back into a Builder. The companion ADAPTER
 * does all sizing, encoding, decoding and redaction. Decoding keeps unmapped enum numbers and
 * unrecognized tags as unknown-field bytes, which encoding later writes back unchanged.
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
import okio.ByteString

/**
 * Both fields are non-null, and their UNSPECIFIED defaults are the proto3 identity values that
 * OMIT_IDENTITY leaves out of the wire form. So a message decoded from bytes lacking tag 1 equals
 * one built without setting battery_timeout.
 */
public class ApiDisplayTimeoutConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.BatteryTimeout#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "batteryTimeout",
    schemaIndex = 0,
  )
  public val battery_timeout: BatteryTimeout =
      BatteryTimeout.BATTERY_TIMEOUT_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter =
        "com.stripe.proto.terminal.terminal.pub.message.config.PluggedInTimeout#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pluggedInTimeout",
    schemaIndex = 1,
  )
  public val plugged_in_timeout: PluggedInTimeout =
      PluggedInTimeout.PLUGGED_IN_TIMEOUT_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiDisplayTimeoutConfig,
    ApiDisplayTimeoutConfig.Builder>(
  ADAPTER,
  unknownFields
) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.battery_timeout = battery_timeout
    builder.plugged_in_timeout = plugged_in_timeout
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiDisplayTimeoutConfig) return false
    // Preserved unknown bytes take part in equality, so two messages with the same enum values but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (battery_timeout != other.battery_timeout) return false
    if (plugged_in_timeout != other.plugged_in_timeout) return false
    return true
  }

  override fun hashCode(): Int {
    // The superclass hashCode slot caches the result, and 0 means not yet computed. A message
    // whose folded hash happens to be 0 is therefore recomputed on every call. The fold starts
    // from the unknown-field hash and multiplies by 37 before adding each field.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + battery_timeout.hashCode()
      result = result * 37 + plugged_in_timeout.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "battery_timeout=$battery_timeout"
    result += "plugged_in_timeout=$plugged_in_timeout"
    return result.joinToString(prefix = "ApiDisplayTimeoutConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    battery_timeout: BatteryTimeout = this.battery_timeout,
    plugged_in_timeout: PluggedInTimeout = this.plugged_in_timeout,
    unknownFields: ByteString = this.unknownFields,
  ): ApiDisplayTimeoutConfig =
      ApiDisplayTimeoutConfig(battery_timeout, plugged_in_timeout, unknownFields)

  public class Builder :
      Message.Builder<ApiDisplayTimeoutConfig, Builder>() {
    public var battery_timeout: BatteryTimeout = BatteryTimeout.BATTERY_TIMEOUT_UNSPECIFIED

    public var plugged_in_timeout: PluggedInTimeout =
        PluggedInTimeout.PLUGGED_IN_TIMEOUT_UNSPECIFIED

    public fun battery_timeout(battery_timeout: BatteryTimeout) = apply {
      this.battery_timeout = battery_timeout
    }

    public fun plugged_in_timeout(plugged_in_timeout: PluggedInTimeout) = apply {
      this.plugged_in_timeout = plugged_in_timeout
    }

    // buildUnknownFields returns whatever was passed to addUnknownFields, such as the bytes
    // newBuilder copies over, so a builder round trip keeps them.
    override fun build(): ApiDisplayTimeoutConfig =
        ApiDisplayTimeoutConfig(battery_timeout, plugged_in_timeout,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiDisplayTimeoutConfig> = object :
        ProtoAdapter<ApiDisplayTimeoutConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiDisplayTimeoutConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiDisplayTimeoutConfig", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/display_timeout_config.proto"
    ) {
      override fun encodedSize(value: ApiDisplayTimeoutConfig): Int {
        var size = value.unknownFields.size
        // This size must match the bytes encode writes, so it applies the same UNSPECIFIED skip
        // test per field and counts the unknown bytes, which are written as they are.
        if (value.battery_timeout != BatteryTimeout.BATTERY_TIMEOUT_UNSPECIFIED) size += BatteryTimeout.ADAPTER.encodedSizeWithTag(1,
        value.battery_timeout)
        if (value.plugged_in_timeout != PluggedInTimeout.PLUGGED_IN_TIMEOUT_UNSPECIFIED) size += PluggedInTimeout.ADAPTER.encodedSizeWithTag(2,
        value.plugged_in_timeout)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ApiDisplayTimeoutConfig) {
        if (value.battery_timeout != BatteryTimeout.BATTERY_TIMEOUT_UNSPECIFIED) BatteryTimeout.ADAPTER.encodeWithTag(writer, 1,
        value.battery_timeout)
        if (value.plugged_in_timeout != PluggedInTimeout.PLUGGED_IN_TIMEOUT_UNSPECIFIED) PluggedInTimeout.ADAPTER.encodeWithTag(writer, 2,
        value.plugged_in_timeout)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ApiDisplayTimeoutConfig) {
        // ReverseProtoWriter fills its output from the end backwards, so the steps run in reverse.
        // Unknown bytes go first, then tag 2, then tag 1, giving the same final layout as the
        // forward encode: tag 1, tag 2, unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.plugged_in_timeout != PluggedInTimeout.PLUGGED_IN_TIMEOUT_UNSPECIFIED) PluggedInTimeout.ADAPTER.encodeWithTag(writer, 2,
        value.plugged_in_timeout)
        if (value.battery_timeout != BatteryTimeout.BATTERY_TIMEOUT_UNSPECIFIED) BatteryTimeout.ADAPTER.encodeWithTag(writer, 1,
        value.battery_timeout)
      }

      override fun decode(reader: ProtoReader): ApiDisplayTimeoutConfig {
        var battery_timeout: BatteryTimeout = BatteryTimeout.BATTERY_TIMEOUT_UNSPECIFIED
        var plugged_in_timeout: PluggedInTimeout = PluggedInTimeout.PLUGGED_IN_TIMEOUT_UNSPECIFIED
        // forEachTag visits every tag in the message and returns the bytes gathered through
        // addUnknownField and readUnknownField. If a tag repeats, the later assignment wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              battery_timeout =
                  BatteryTimeout.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // If the wire number has no BatteryTimeout constant, decoding does not fail. The raw
              // number is kept as a varint unknown field under tag 1, and battery_timeout keeps
              // its prior value, which is UNSPECIFIED unless an earlier tag 1 set it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              plugged_in_timeout =
                  PluggedInTimeout.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Same fallback for tag 2: an unmapped PluggedInTimeout number becomes a varint
              // unknown field, and plugged_in_timeout stays unchanged.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiDisplayTimeoutConfig(
          battery_timeout = battery_timeout,
          plugged_in_timeout = plugged_in_timeout,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes, and both enum values pass through unchanged.
      override fun redact(value: ApiDisplayTimeoutConfig): ApiDisplayTimeoutConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * For example, build { battery_timeout = x } yields a message whose plugged_in_timeout is
     * still PLUGGED_IN_TIMEOUT_UNSPECIFIED.
     */
    public inline fun build(body: Builder.() -> Unit): ApiDisplayTimeoutConfig =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
