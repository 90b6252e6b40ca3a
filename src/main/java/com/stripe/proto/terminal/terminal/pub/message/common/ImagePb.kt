/*
 * Wire proto3 message whose content is nothing but its unknown-field bytes. Decoding stores every
 * tag there, and encoding writes those bytes back unchanged. Size, equality, hashing, copy and the
 * builder all rest on that one ByteString. redact removes it entirely.
 */
package com.stripe.proto.terminal.terminal.pub.message.common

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
 * An image carried with a UI resource. No caller reads its content, so it declares no fields;
 * received bytes are kept as unknown fields.
 */
public class ImagePb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImagePb, ImagePb.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the stored bytes, so build gives back an equal ImagePb.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality depends only on the unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImagePb) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash of the unknown bytes in the inherited hashCode field, treating 0 as not
   * computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The list is always empty, so every instance prints as ImagePb{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ImagePb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ImagePb = ImagePb(unknownFields)

  public class Builder : Message.Builder<ImagePb, Builder>() {
    override fun build(): ImagePb = ImagePb(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImagePb> = object : ProtoAdapter<ImagePb>(
      FieldEncoding.LENGTH_DELIMITED,
      ImagePb::class,
      "type.googleapis.com/com.stripe.proto.terminal.terminal.pub.message.common.ImagePb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/terminal/pub/message/common/image.proto"
    ) {
      // Equal to the byte count held, which is exactly what encode writes.
      override fun encodedSize(`value`: ImagePb): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImagePb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImagePb) {
        writer.writeBytes(value.unknownFields)
      }

      // All tags go through the else branch and are kept as unknown bytes.
      override fun decode(reader: ProtoReader): ImagePb {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ImagePb(
          unknownFields = unknownFields
        )
      }

      // Clearing the bytes leaves an instance equal to ImagePb().
      override fun redact(`value`: ImagePb): ImagePb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ImagePb = Builder().apply(body).build()
  }
}
