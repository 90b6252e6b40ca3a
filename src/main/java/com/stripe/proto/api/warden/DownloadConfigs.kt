/*
 * Models a protocol-buffer message that holds two optional download configurations, a default one
 * and a cellular one, and converts it to and from the proto3 wire format through the Wire runtime.
 * Instances are immutable. Changes go through copy or through a Builder, which newBuilder fills
 * with the current fields and retained unknown bytes. The companion ADAPTER sizes, encodes,
 * decodes and redacts values, handing each nested field to DownloadConfig's own adapter. Tags it
 * does not recognise while decoding are kept as unknown bytes and written back out when encoding.
 */
package com.stripe.proto.api.warden

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class DownloadConfigs(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.warden.DownloadConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "defaultConfig",
    schemaIndex = 0
  )
  public val default_config: DownloadConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.warden.DownloadConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val cellular: DownloadConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DownloadConfigs, DownloadConfigs.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.default_config = default_config
    builder.cellular = cellular
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DownloadConfigs) return false
    // Retained unknown bytes take part in equality, so two messages with identical known fields
    // but different unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (default_config != other.default_config) return false
    if (cellular != other.cellular) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that genuinely comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a multiplier of 37, and a null field contributes 0.
      result = result * 37 + (default_config?.hashCode() ?: 0)
      result = result * 37 + (cellular?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither config set prints as DownloadConfigs{}.
    if (default_config != null) result += """default_config=$default_config"""
    if (cellular != null) result += """cellular=$cellular"""
    return result.joinToString(prefix = "DownloadConfigs{", separator = ", ", postfix = "}")
  }

  public fun copy(
    default_config: DownloadConfig? = this.default_config,
    cellular: DownloadConfig? = this.cellular,
    unknownFields: ByteString = this.unknownFields
  ): DownloadConfigs = DownloadConfigs(default_config, cellular, unknownFields)

  public class Builder : Message.Builder<DownloadConfigs, Builder>() {
    @JvmField
    public var default_config: DownloadConfig? = null

    @JvmField
    public var cellular: DownloadConfig? = null

    public fun default_config(default_config: DownloadConfig?): Builder {
      this.default_config = default_config
      return this
    }

    public fun cellular(cellular: DownloadConfig?): Builder {
      this.cellular = cellular
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, which is how
    // newBuilder carries unknown data into the rebuilt message.
    override fun build(): DownloadConfigs = DownloadConfigs(
      default_config = default_config,
      cellular = cellular,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DownloadConfigs> = object : ProtoAdapter<DownloadConfigs>(
      FieldEncoding.LENGTH_DELIMITED,
      DownloadConfigs::class,
      "type.googleapis.com/com.stripe.proto.api.warden.DownloadConfigs",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/warden_service.proto"
    ) {
      public override fun encodedSize(`value`: DownloadConfigs): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag yields 0 for a null value, so an absent config adds nothing to the
        // size.
        size += DownloadConfig.ADAPTER.encodedSizeWithTag(1, value.default_config)
        size += DownloadConfig.ADAPTER.encodedSizeWithTag(2, value.cellular)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DownloadConfigs): Unit {
        DownloadConfig.ADAPTER.encodeWithTag(writer, 1, value.default_config)
        DownloadConfig.ADAPTER.encodeWithTag(writer, 2, value.cellular)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so steps run in the opposite
      // order to the forward encode and still yield the same bytes: tag 1, tag 2, then unknown
      // bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: DownloadConfigs): Unit {
        writer.writeBytes(value.unknownFields)
        DownloadConfig.ADAPTER.encodeWithTag(writer, 2, value.cellular)
        DownloadConfig.ADAPTER.encodeWithTag(writer, 1, value.default_config)
      }

      public override fun decode(reader: ProtoReader): DownloadConfigs {
        var default_config: DownloadConfig? = null
        var cellular: DownloadConfig? = null
        // forEachTag visits every field in the input and returns the unknown ones it collected. If
        // a tag appears twice, the later decoded value simply replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> default_config = DownloadConfig.ADAPTER.decode(reader)
            2 -> cellular = DownloadConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DownloadConfigs(
          default_config = default_config,
          cellular = cellular,
          unknownFields = unknownFields
        )
      }

      // Nested configs are redacted by their own adapter and unknown bytes are dropped, so no
      // uninspected data is carried into the redacted copy.
      public override fun redact(`value`: DownloadConfigs): DownloadConfigs = value.copy(
        default_config = value.default_config?.let(DownloadConfig.ADAPTER::redact),
        cellular = value.cellular?.let(DownloadConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the caller's body against a fresh Builder and then builds, for example build { cellular
     * = c } yields a message with only cellular set.
     */
    public inline fun build(body: Builder.() -> Unit): DownloadConfigs = Builder().apply(body).build()
  }
}
