/*
 * Holds one boolean flag as an immutable Wire proto3 message and converts it to and from wire
 * bytes. It is built the same way as the brightness config: constructor, Builder seeded by
 * newBuilder, copy, and a companion ADAPTER that omits the default value and passes unrecognised
 * bytes through decode and encode. Since the field is a plain bool, decoding it has no fallback
 * for unmatched values.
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
 * Cellular configuration holding a single enabled flag.
 */
class ApiCellularConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val enabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiCellularConfig, ApiCellularConfig.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCellularConfig) return false
    // Unknown bytes take part in equality, so the same flag with different unrecognised data
    // compares unequal.
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed lazily and cached, with zero meaning not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enabled.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The text form shows only the flag, not the unknown bytes.
    result += """enabled=$enabled"""
    return result.joinToString(prefix = "ApiCellularConfig{", separator = ", ", postfix = "}")
  }

  /**
   * The copy carries this message's unknown bytes unless the caller replaces them.
   */
  fun copy(enabled: Boolean = this.enabled, unknownFields: ByteString = this.unknownFields): ApiCellularConfig =
      ApiCellularConfig(enabled, unknownFields)

  public class Builder : Message.Builder<ApiCellularConfig, Builder>() {
    public var enabled: Boolean = false

    public fun enabled(enabled: Boolean): Builder = apply {
      this.enabled = enabled
    }

    public override fun build(): ApiCellularConfig = ApiCellularConfig(enabled, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiCellularConfig> = object : ProtoAdapter<ApiCellularConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiCellularConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiCellularConfig", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/cellular_config.proto"
    ) {
      public override fun encodedSize(`value`: ApiCellularConfig): Int {
        var size = value.unknownFields.size
        // false is the proto3 default and costs nothing; true costs 2 bytes, one key byte for tag
        // 1 and one varint byte.
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiCellularConfig): Unit {
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        // Unknown bytes follow the known field in the forward writer.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ApiCellularConfig): Unit {
        // Written in reverse order because ReverseProtoWriter fills from the end, so the final
        // bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
      }

      public override fun decode(reader: ProtoReader): ApiCellularConfig {
        var enabled: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the flag, so the last occurrence wins.
            1 -> enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An empty input decodes to enabled false with no unknown bytes.
        return ApiCellularConfig(enabled, unknownFields)
      }

      // Redaction removes only the unknown bytes and keeps the flag.
      public override fun redact(`value`: ApiCellularConfig): ApiCellularConfig = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The block configures a fresh Builder whose flag starts false.
     */
    public fun build(block: Builder.() -> Unit): ApiCellularConfig = Builder().apply(block).build()
  }
}
