/*
 * Holds one enum setting for auto-brightness as an immutable Wire protobuf message and converts it
 * to and from proto3 wire bytes. Instances come from the constructor, from decoding through the
 * companion ADAPTER, or from a Builder that newBuilder seeds with the current mode and the
 * retained unknown bytes. The ADAPTER skips field 1 when it holds the zero default, and it carries
 * unrecognised bytes through decode and encode unchanged. The nested enum adapter maps integers to
 * constants, and decode stores an integer with no matching constant as an unknown field instead of
 * failing.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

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

/**
 * Brightness configuration holding the auto-brightness mode.
 */
class ApiBrightnessConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiBrightnessConfig${'$'}AutoBrightnessMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "autoBrightnessMode",
    schemaIndex = 0,
  )
  val auto_brightness_mode: AutoBrightnessMode =
      AutoBrightnessMode.AUTO_BRIGHTNESS_MODE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiBrightnessConfig, ApiBrightnessConfig.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.auto_brightness_mode = auto_brightness_mode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiBrightnessConfig) return false
    // Equality also compares the retained unknown bytes, so two configs with the same mode but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (auto_brightness_mode != other.auto_brightness_mode) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + auto_brightness_mode.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown bytes are left out of the text form, so two unequal messages can print the same.
    result += """auto_brightness_mode=$auto_brightness_mode"""
    return result.joinToString(prefix = "ApiBrightnessConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Unless replaced, the copy keeps this message's unknown bytes.
   */
  fun copy(auto_brightness_mode: AutoBrightnessMode = this.auto_brightness_mode,
      unknownFields: ByteString = this.unknownFields): ApiBrightnessConfig =
      ApiBrightnessConfig(auto_brightness_mode, unknownFields)

  public class Builder : Message.Builder<ApiBrightnessConfig, Builder>() {
    public var auto_brightness_mode: AutoBrightnessMode =
        AutoBrightnessMode.AUTO_BRIGHTNESS_MODE_UNSPECIFIED

    public fun auto_brightness_mode(auto_brightness_mode: AutoBrightnessMode): Builder = apply {
      this.auto_brightness_mode = auto_brightness_mode
    }

    public override fun build(): ApiBrightnessConfig =
        ApiBrightnessConfig(auto_brightness_mode, buildUnknownFields())
  }

  /**
   * Setting for auto-brightness.
   */
  public enum class AutoBrightnessMode(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Value 0 is the proto3 default: the adapter never writes it, and decode yields it when field
     * 1 is absent.
     */
    AUTO_BRIGHTNESS_MODE_UNSPECIFIED(0),
    DEVICE_SET(1),
    ENABLED(2),
    DISABLED(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AutoBrightnessMode> = object :
          EnumAdapter<AutoBrightnessMode>(
          AutoBrightnessMode::class,
          Syntax.PROTO_3,
          AUTO_BRIGHTNESS_MODE_UNSPECIFIED
      ) {
        // Delegates to fromValue; when that returns null, EnumAdapter raises
        // EnumConstantNotFoundException, which the message decode below catches.
        protected override fun fromValue(`value`: Int): AutoBrightnessMode? =
            AutoBrightnessMode.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AutoBrightnessMode? = when (value) {
        0 -> AUTO_BRIGHTNESS_MODE_UNSPECIFIED
        1 -> DEVICE_SET
        2 -> ENABLED
        3 -> DISABLED
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiBrightnessConfig> = object :
        ProtoAdapter<ApiBrightnessConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ApiBrightnessConfig::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiBrightnessConfig", 
        Syntax.PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/brightness_config.proto"
      ) {
      public override fun encodedSize(`value`: ApiBrightnessConfig): Int {
        var size = value.unknownFields.size
        // The default mode adds no bytes; ENABLED adds 2, one key byte for tag 1 and one varint
        // byte for the value 2.
        if (value.auto_brightness_mode !=
            ApiBrightnessConfig.AutoBrightnessMode.AUTO_BRIGHTNESS_MODE_UNSPECIFIED) {
          size += ApiBrightnessConfig.AutoBrightnessMode.ADAPTER.encodedSizeWithTag(1,
              value.auto_brightness_mode)
        }
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiBrightnessConfig): Unit {
        if (value.auto_brightness_mode !=
            ApiBrightnessConfig.AutoBrightnessMode.AUTO_BRIGHTNESS_MODE_UNSPECIFIED) {
          ApiBrightnessConfig.AutoBrightnessMode.ADAPTER.encodeWithTag(writer, 1,
              value.auto_brightness_mode)
        }
        // The forward writer emits field 1 first, then appends the unknown bytes.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ApiBrightnessConfig): Unit {
        // ReverseProtoWriter builds output from the end, so writing unknown bytes first and field
        // 1 second gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.auto_brightness_mode !=
            ApiBrightnessConfig.AutoBrightnessMode.AUTO_BRIGHTNESS_MODE_UNSPECIFIED) {
          ApiBrightnessConfig.AutoBrightnessMode.ADAPTER.encodeWithTag(writer, 1,
              value.auto_brightness_mode)
        }
      }

      public override fun decode(reader: ProtoReader): ApiBrightnessConfig {
        var auto_brightness_mode: AutoBrightnessMode =
            AutoBrightnessMode.AUTO_BRIGHTNESS_MODE_UNSPECIFIED
        // forEachTag visits every tag and returns the bytes collected by readUnknownField and
        // addUnknownField as the unknownFields value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              // If tag 1 appears more than once, the last readable value wins.
              auto_brightness_mode = AutoBrightnessMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unmatched number such as 9 is kept as a varint unknown field under tag 1, so
              // re-encoding preserves it, while the mode keeps its earlier value, the default if
              // none came before.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiBrightnessConfig(auto_brightness_mode, unknownFields)
      }

      // Redaction only drops the unknown bytes; the mode is kept.
      public override fun redact(`value`: ApiBrightnessConfig): ApiBrightnessConfig =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder, whose mode starts at the default, then builds.
     */
    public fun build(block: Builder.() -> Unit): ApiBrightnessConfig = Builder().apply(block).build()
  }
}
