/*
 * Holds one proto3 boolean option, skip_cvv, as an immutable Wire message along with any field
 * bytes it does not recognise. Instances come from the constructor, Builder, copy or
 * ADAPTER.decode. ADAPTER writes tag 1 only when the flag is true. It passes the unknown bytes
 * through untouched, so a decode/encode round trip keeps fields this class cannot read. newBuilder
 * and copy carry those bytes along, while redact drops them.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class MotoConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "skipCvv",
    schemaIndex = 0,
  )
  val skip_cvv: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotoConfiguration, MotoConfiguration.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.skip_cvv = skip_cvv
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MotoConfiguration) return false
    if (unknownFields != other.unknownFields) return false
    return skip_cvv == other.skip_cvv
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. For
    // skip_cvv = true it is unknownFields.hashCode() * 37 + 1231, using the JVM Boolean hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + skip_cvv.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """skip_cvv=$skip_cvv"""
    return result.joinToString(
      separator = ", ",
      prefix = "MotoConfiguration{",
      postfix = "}"
    )
  }

  fun copy(skip_cvv: Boolean = this.skip_cvv, unknownFields: ByteString = this.unknownFields):
      MotoConfiguration = MotoConfiguration(skip_cvv, unknownFields)

  class Builder : Message.Builder<MotoConfiguration, Builder>() {
    @JvmField
    var skip_cvv: Boolean = false

    fun skip_cvv(skip_cvv: Boolean): Builder {
      this.skip_cvv = skip_cvv
      return this
    }

    override fun build(): MotoConfiguration = MotoConfiguration(
      skip_cvv = skip_cvv,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MotoConfiguration> = object :
        ProtoAdapter<MotoConfiguration>(
      FieldEncoding.LENGTH_DELIMITED,
      MotoConfiguration::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.MotoConfiguration",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(`value`: MotoConfiguration): Int {
        var size = value.unknownFields.size
        // false is the proto3 default and is omitted. A true flag costs 2 bytes: one tag byte for
        // field 1 and one varint byte. So true with no unknown fields has size 2, and false has
        // size 0.
        if (value.skip_cvv != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_cvv)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MotoConfiguration) {
        // This condition must match encodedSize exactly, or the length prefix written for an
        // enclosing message would be wrong.
        if (value.skip_cvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvv)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MotoConfiguration) {
        // ReverseProtoWriter fills from the end backwards, so the unknown bytes are written first
        // to finish up after tag 1, the same order the forward encoder produces.
        writer.writeBytes(value.unknownFields)
        if (value.skip_cvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvv)
      }

      override fun decode(reader: ProtoReader): MotoConfiguration {
        var skip_cvv: Boolean = false
        // forEachTag returns the bytes gathered by readUnknownField. If tag 1 repeats, the last
        // value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> skip_cvv = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MotoConfiguration(
          skip_cvv = skip_cvv,
          unknownFields = unknownFields
        )
      }

      // skip_cvv is kept as is, and only the unknown bytes are cleared.
      override fun redact(`value`: MotoConfiguration): MotoConfiguration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(block: Builder.() -> Unit): MotoConfiguration = Builder().apply(block).build()
  }
}
