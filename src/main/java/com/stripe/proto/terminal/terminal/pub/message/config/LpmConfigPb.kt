package com.stripe.proto.terminal.terminal.pub.message.config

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
 * The local payment method configuration. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class LpmConfigPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LpmConfigPb, LpmConfigPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LpmConfigPb) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "LpmConfigPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): LpmConfigPb = LpmConfigPb(unknownFields)

  public class Builder : Message.Builder<LpmConfigPb, Builder>() {
    override fun build(): LpmConfigPb = LpmConfigPb(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LpmConfigPb> = object : ProtoAdapter<LpmConfigPb>(
      FieldEncoding.LENGTH_DELIMITED,
      LpmConfigPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/terminal/pub/message/config/config.proto"
    ) {
      override fun encodedSize(`value`: LpmConfigPb): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LpmConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LpmConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LpmConfigPb {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return LpmConfigPb(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: LpmConfigPb): LpmConfigPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): LpmConfigPb = Builder().apply(body).build()
  }
}
