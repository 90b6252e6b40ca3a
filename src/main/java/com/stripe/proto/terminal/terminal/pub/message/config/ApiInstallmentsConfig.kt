/*
 * Holds a proto3 message whose one field maps string keys to LocalizedInstallmentsConfig values,
 * plus any bytes the decoder did not recognize, and converts it to and from the Wire binary
 * format. The companion ADAPTER handles size computation, encoding, decoding and redaction.
 * Builder, copy and the build lambda all end in the primary constructor, which copies the map.
 * Equality and the cached hash combine the unknown bytes with the map, so two messages that differ
 * only in unrecognized bytes are not equal.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Installments configurations.
 */
public class ApiInstallmentsConfig(
  localized_installments_config: Map<String, LocalizedInstallmentsConfig> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiInstallmentsConfig, ApiInstallmentsConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Mapping to localized installments configurations.
   */
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.LocalizedInstallmentsConfig#ADAPTER",
    jsonName = "localizedInstallmentsConfig",
    schemaIndex = 0,
  )
  /**
   * The constructor argument is copied into an immutable map, so later changes to a caller's
   * mutable map do not reach this message.
   */
  public val localized_installments_config: Map<String, LocalizedInstallmentsConfig> =
      immutableCopyOf("localized_installments_config", localized_installments_config)

  /**
   * The builder starts from this message's map and unknown bytes, so calling build() with no
   * changes gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.localized_installments_config = localized_installments_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiInstallmentsConfig) return false
    // Unknown bytes kept from decoding count toward equality, just as the known field does.
    if (unknownFields != other.unknownFields) return false
    if (localized_installments_config != other.localized_installments_config) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field starts at 0, which marks "not yet computed". If the combined
    // value is itself 0, it is recomputed on every call with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + localized_installments_config.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, so an empty message prints as "ApiInstallmentsConfig{}".
    if (localized_installments_config.isNotEmpty())
        result += """localized_installments_config=$localized_installments_config"""
    return result.joinToString(prefix = "ApiInstallmentsConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(localized_installments_config: Map<String, LocalizedInstallmentsConfig> =
      this.localized_installments_config, unknownFields: ByteString = this.unknownFields):
      ApiInstallmentsConfig = ApiInstallmentsConfig(localized_installments_config, unknownFields)

  public class Builder : Message.Builder<ApiInstallmentsConfig, Builder>() {
    public var localized_installments_config: Map<String, LocalizedInstallmentsConfig> = emptyMap()

    public fun localized_installments_config(localized_installments_config: Map<String,
        LocalizedInstallmentsConfig>): Builder {
      this.localized_installments_config = localized_installments_config
      return this
    }

    // buildUnknownFields gathers whatever bytes were added through addUnknownFields, such as those
    // carried over by newBuilder.
    public override fun build(): ApiInstallmentsConfig = ApiInstallmentsConfig(localized_installments_config,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiInstallmentsConfig> = object :
        ProtoAdapter<ApiInstallmentsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiInstallmentsConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiInstallmentsConfig", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/installments_config.proto"
    ) {
      // Created on first use. The map adapter treats each entry as a separate tag-1 record with a
      // string key and a LocalizedInstallmentsConfig value.
      private val localized_installments_configAdapter: ProtoAdapter<Map<String,
          LocalizedInstallmentsConfig>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, LocalizedInstallmentsConfig.ADAPTER)
      }

      public override fun encodedSize(value: ApiInstallmentsConfig): Int {
        // The total is the retained unknown bytes plus the map adapter's size for all entries
        // under tag 1.
        var size = value.unknownFields.size
        size += localized_installments_configAdapter.encodedSizeWithTag(1,
            value.localized_installments_config)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ApiInstallmentsConfig) {
        localized_installments_configAdapter.encodeWithTag(writer, 1,
            value.localized_installments_config)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ApiInstallmentsConfig) {
        // ReverseProtoWriter builds the output back to front, so writing the unknown bytes first
        // puts them after field 1 in the final bytes. This matches the order the forward encode
        // produces.
        writer.writeBytes(value.unknownFields)
        localized_installments_configAdapter.encodeWithTag(writer, 1,
            value.localized_installments_config)
      }

      public override fun decode(reader: ProtoReader): ApiInstallmentsConfig {
        // Entries arrive one tag-1 record at a time and putAll merges each into the map. If a key
        // repeats, the later value wins: ("a", x) followed by ("a", y) decodes to a→y.
        val localized_installments_config_ = mutableMapOf<String, LocalizedInstallmentsConfig>()
        // forEachTag returns the bytes of every tag sent to readUnknownField, and these become the
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> localized_installments_config_.putAll(localized_installments_configAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiInstallmentsConfig(localized_installments_config =
            localized_installments_config_, unknownFields = unknownFields)
      }

      // Keys are kept and each value is redacted through LocalizedInstallmentsConfig.ADAPTER; the
      // retained unknown bytes are dropped.
      public override fun redact(value: ApiInstallmentsConfig): ApiInstallmentsConfig = value.copy(
          localized_installments_config = value.localized_installments_config.redactElements(
          LocalizedInstallmentsConfig.ADAPTER), unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write ApiInstallmentsConfig.build { localized_installments_config = m } instead
     * of chaining builder calls.
     */
    public fun build(body: Builder.() -> Unit): ApiInstallmentsConfig {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
