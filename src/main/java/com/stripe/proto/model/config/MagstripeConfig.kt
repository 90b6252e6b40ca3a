/*
 * Holds no declared fields: decoding through ADAPTER keeps every tag as raw unknownFields bytes,
 * and encoding writes those bytes back unchanged, so the configuration passes through without
 * being interpreted. Equality, hashing, size and redaction all act on those bytes alone.
 */
package com.stripe.proto.model.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The magnetic stripe configuration of a reader. No caller reads its content, so it declares no
 * fields; received bytes are kept as unknown fields.
 */
public class MagstripeConfig(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MagstripeConfig, MagstripeConfig.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MagstripeConfig) return false
    // Two configs are equal exactly when their preserved bytes match, so any difference in the
    // received data makes them unequal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once from the bytes and stored in the inherited hashCode field, where 0
    // means not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always prints MagstripeConfig{} since no fields are declared, and the held bytes never
    // appear.
    return result.joinToString(prefix = "MagstripeConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): MagstripeConfig = MagstripeConfig(unknownFields)

  public class Builder : Message.Builder<MagstripeConfig, Builder>() {
    override fun build(): MagstripeConfig = MagstripeConfig(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MagstripeConfig> = object : ProtoAdapter<MagstripeConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      MagstripeConfig::class,
      "type.googleapis.com/com.stripe.proto.model.config.MagstripeConfig",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/config/magstripe_config.proto"
    ) {
      override fun encodedSize(`value`: MagstripeConfig): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MagstripeConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MagstripeConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MagstripeConfig {
        // Every tag falls to the else branch, so the whole body is gathered into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return MagstripeConfig(
          unknownFields = unknownFields
        )
      }

      // Emptying unknownFields removes all content, so a redacted config equals MagstripeConfig()
      // and encodes to zero bytes.
      override fun redact(`value`: MagstripeConfig): MagstripeConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): MagstripeConfig = Builder().apply(body).build()
  }
}
