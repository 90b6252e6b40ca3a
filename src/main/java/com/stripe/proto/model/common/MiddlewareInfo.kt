/*
 * Holds one proto3 string, name, as an immutable Wire message and converts it to and from protobuf
 * bytes through the companion ADAPTER. Instances come from the constructor, from copy, or from
 * Builder. newBuilder puts both name and any unrecognised bytes back into a Builder, so a round
 * trip keeps them. ADAPTER writes name under tag 1 only when it is non-empty, and decode gathers
 * every other tag into unknownFields, which equals, hashCode and encoding all include.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress("DEPRECATION")
class MiddlewareInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MiddlewareInfo, MiddlewareInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MiddlewareInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in the inherited field, where zero means not yet
    // computed, so a message whose hash really is zero recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // name is always listed, even when empty, and it passes through sanitize before it is printed.
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "MiddlewareInfo{", separator = ", ", postfix = "}")
  }

  fun copy(name: String = this.name, unknownFields: ByteString = this.unknownFields): MiddlewareInfo {
    return MiddlewareInfo(name, unknownFields)
  }

  class Builder : Message.Builder<MiddlewareInfo, Builder>() {
    @JvmField
    var name: String = ""

    fun name(name: String): Builder {
      this.name = name
      return this
    }

    override fun build(): MiddlewareInfo {
      return MiddlewareInfo(
        name = name,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MiddlewareInfo> = object : ProtoAdapter<MiddlewareInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      MiddlewareInfo::class,
      "type.googleapis.com/com.stripe.proto.model.common.MiddlewareInfo",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/common/device_model.proto"
    ) {
      override fun encodedSize(value: MiddlewareInfo): Int {
        var size = value.unknownFields.size
        // An empty name adds nothing because proto3 omits default values; for name "abc" the field
        // costs 5 bytes: one key byte, one length byte and three characters.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MiddlewareInfo) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown fields first and name
      // last gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: MiddlewareInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): MiddlewareInfo {
        var name: String = ""
        // forEachTag reads to the end of the message and returns the bytes of each tag not handled
        // here; a repeated tag 1 keeps the later value, and an absent one leaves name empty.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MiddlewareInfo(
          name = name,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped, because name is not marked redacted.
      override fun redact(value: MiddlewareInfo): MiddlewareInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(body: Builder.() -> Unit): MiddlewareInfo = Builder().apply(body).build()
  }
}
