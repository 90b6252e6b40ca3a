/*
 * Wraps a config message from the shared schema that declares no fields. Every tag that decode
 * meets is kept in the unknown bytes, encode writes those bytes back as they are, and encodedSize
 * is their length. Builder, copy, equality and hash all carry only those bytes.
 */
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
 * The forms configuration. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class FormsConfigPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FormsConfigPb, FormsConfigPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes into the new builder, so building it right away yields an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormsConfigPb) return false
    // Equality rests only on the unknown bytes, so two empty messages are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 counts as not computed, so a hash that is really 0 is recomputed on each
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is ever added, so the text is always FormsConfigPb{}.
    return result.joinToString(prefix = "FormsConfigPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): FormsConfigPb = FormsConfigPb(unknownFields)

  public class Builder : Message.Builder<FormsConfigPb, Builder>() {
    override fun build(): FormsConfigPb = FormsConfigPb(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FormsConfigPb> = object : ProtoAdapter<FormsConfigPb>(
      FieldEncoding.LENGTH_DELIMITED,
      FormsConfigPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.terminal.pub.message.config.FormsConfigPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/terminal/pub/message/config/config.proto"
    ) {
      override fun encodedSize(`value`: FormsConfigPb): Int {
        // The size is the length of the unknown bytes, and 0 for an empty message.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FormsConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FormsConfigPb) {
        // A single write of the unknown bytes, so the reverse writer's back-to-front order changes
        // nothing.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FormsConfigPb {
        // Reads until this message's bytes run out; each tag falls to readUnknownField, and the
        // collected bytes are returned.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return FormsConfigPb(
          unknownFields = unknownFields
        )
      }

      // Redacting clears the unknown bytes, leaving a message equal to FormsConfigPb().
      override fun redact(`value`: FormsConfigPb): FormsConfigPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serialization version of the message class, fixed at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry that applies body to a fresh Builder and builds it; it is not visible to
     * Java.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): FormsConfigPb = Builder().apply(body).build()
  }
}
