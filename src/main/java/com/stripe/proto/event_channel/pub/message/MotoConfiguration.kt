/*
 * Holds one proto3 boolean, skip_cvc, as an immutable Wire message and turns it into protobuf
 * bytes and back. The companion ADAPTER handles sizing, encoding, decoding and redaction, and
 * Message uses it as the serializer. Builder, newBuilder and copy all carry unknownFields along,
 * so tags this class does not recognise survive a decode-then-encode round trip.
 */
package com.stripe.proto.event_channel.pub.message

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
 * MOTO flow configuration.
 */
class MotoConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "skipCvc",
    schemaIndex = 0
  )
  val skip_cvc: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MotoConfiguration, MotoConfiguration.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the flag and the preserved unknown bytes, so calling build() on an
   * untouched builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.skip_cvc = skip_cvc
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Both the flag and the raw unknown-field bytes must match, so inputs that differ only in
   * unrecognised tags decode to unequal messages.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MotoConfiguration) return false
    if (unknownFields != other.unknownFields) return false
    return skip_cvc == other.skip_cvc
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that really is 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + skip_cvc.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """skip_cvc=$skip_cvc"""
    return result.joinToString(prefix = "MotoConfiguration{", separator = ", ", postfix = "}")
  }

  fun copy(skip_cvc: Boolean = this.skip_cvc, unknownFields: ByteString = this.unknownFields):
      MotoConfiguration = MotoConfiguration(skip_cvc, unknownFields)

  class Builder : Message.Builder<MotoConfiguration, Builder>() {
    @JvmField
    var skip_cvc: Boolean = false

    fun skip_cvc(skip_cvc: Boolean): Builder {
      this.skip_cvc = skip_cvc
      return this
    }

    override fun build(): MotoConfiguration = MotoConfiguration(skip_cvc, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MotoConfiguration> = object :
        ProtoAdapter<MotoConfiguration>(
      FieldEncoding.LENGTH_DELIMITED,
      MotoConfiguration::class,
      "type.googleapis.com/com.stripe.event_channel.pub.message.MotoConfiguration",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto"
    ) {
      override fun encodedSize(`value`: MotoConfiguration): Int {
        var size = value.unknownFields.size
        // Under proto3 identity omission, false takes no bytes. True costs 2: one key byte for tag
        // 1 as a varint and one value byte.
        if (value.skip_cvc != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_cvc)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MotoConfiguration) {
        if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields go first here and land
      // after tag 1 in the output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: MotoConfiguration) {
        writer.writeBytes(value.unknownFields)
        if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
      }

      override fun decode(reader: ProtoReader): MotoConfiguration {
        // If tag 1 is absent, the false default stays. Any other tag is kept by readUnknownField
        // in the returned unknownFields.
        var skip_cvc = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> skip_cvc = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MotoConfiguration(
          skip_cvc = skip_cvc,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are stripped, and skip_cvc is kept as it is.
      override fun redact(`value`: MotoConfiguration): MotoConfiguration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(block: Builder.() -> Unit): MotoConfiguration = Builder().apply(block).build()
  }
}
