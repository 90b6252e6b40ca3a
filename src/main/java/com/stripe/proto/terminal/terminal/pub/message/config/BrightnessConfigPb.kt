/*
 * Represents a proto3 message that declares no fields of its own, so each tag read is kept as raw
 * unknown-field bytes. Encoding writes those bytes back unchanged, which lets data pass through
 * intact. Equality, hashing, copying and the builder all carry only that byte string. The nested
 * AutoBrightnessMode enum has its own adapter and is not read or written by this message's
 * adapter.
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
import okio.ByteString

public class BrightnessConfigPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BrightnessConfigPb, BrightnessConfigPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown fields so that build() on an untouched builder
   * reproduces an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are the only state, so two messages with equal byte strings compare equal, and
   * two empty messages always do.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrightnessConfigPb) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints a fixed string; retained unknown bytes never appear in the output.
   */
  override fun toString(): String = "BrightnessConfigPb{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): BrightnessConfigPb =
      BrightnessConfigPb(unknownFields)

  public enum class AutoBrightnessMode(
    override val `value`: Int,
  ) : WireEnum {
    AUTO_BRIGHTNESS_MODE_UNSPECIFIED(0),
    DEVICE_SET(1),
    ENABLED(2),
    DISABLED(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AutoBrightnessMode> = object :
          EnumAdapter<AutoBrightnessMode>(AutoBrightnessMode::class, Syntax.PROTO_3,
          AUTO_BRIGHTNESS_MODE_UNSPECIFIED) {
        override fun fromValue(`value`: Int): AutoBrightnessMode? = AutoBrightnessMode.fromValue(value)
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

  public class Builder : Message.Builder<BrightnessConfigPb, Builder>() {
    override fun build(): BrightnessConfigPb = BrightnessConfigPb(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BrightnessConfigPb> = object :
        ProtoAdapter<BrightnessConfigPb>(FieldEncoding.LENGTH_DELIMITED, BrightnessConfigPb::class,
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.BrightnessConfigPb",
        Syntax.PROTO_3, null, "src/proto/com/stripe/terminal/terminal/pub/message/config/brightness_config.proto")
         {
      // The size is exactly the retained byte count, so an empty message encodes to zero bytes;
      // this must match what both encode methods write.
      override fun encodedSize(`value`: BrightnessConfigPb): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BrightnessConfigPb) {
        // Writes the preserved bytes as they are, so tags this class does not know survive a
        // decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets the same single block of bytes, so output matches the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: BrightnessConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BrightnessConfigPb {
        // With no declared tags, every tag falls into readUnknownField, and forEachTag returns the
        // collected bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BrightnessConfigPb(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every unknown byte, leaving a message equal to an empty
      // BrightnessConfigPb.
      override fun redact(`value`: BrightnessConfigPb): BrightnessConfigPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block against a fresh Builder and then builds it, so an empty block yields an empty
     * message.
     */
    public inline fun build(block: Builder.() -> Unit): BrightnessConfigPb = Builder().apply(block).build()
  }
}
