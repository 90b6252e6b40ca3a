/*
 * Models a message with no declared fields, so its whole content is whatever bytes were decoded
 * into it. decode sends every tag to the unknown fields, and both encode paths write those bytes
 * back unchanged, so a span survives a decode and re-encode byte for byte. Equality, hashing, copy
 * and the builder all act only on those retained bytes.
 */
package com.stripe.proto.api.gator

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
 * A trace span in the gator schema. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class ProxySpanPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxySpanPb, ProxySpanPb.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives only the retained bytes, since there are no declared fields to copy.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxySpanPb) return false
    // With no declared fields, equality rests entirely on the retained bytes. Two spans decoded
    // from different input are unequal even though both print the same way.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // The hash is that of the retained bytes alone, cached on Message under the same rule that a
      // 0 result is recomputed on each call.
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is always empty, so this always returns ProxySpanPb{}; the retained bytes are never
    // printed.
    return result.joinToString(prefix = "ProxySpanPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ProxySpanPb = ProxySpanPb(unknownFields)

  public class Builder : Message.Builder<ProxySpanPb, Builder>() {
    override fun build(): ProxySpanPb = ProxySpanPb(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProxySpanPb> = object : ProtoAdapter<ProxySpanPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxySpanPb::class,
      "type.googleapis.com/com.stripe.proto.api.gator.ProxySpanPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/gator/gator.proto"
    ) {
      override fun encodedSize(`value`: ProxySpanPb): Int {
        // The size equals the retained byte count, so a default span encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxySpanPb) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one chunk to write, the order concern of the reverse writer does not arise here.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxySpanPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProxySpanPb {
        // Every tag, whatever its number, goes to the unknown fields, because the when has only
        // its else branch.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxySpanPb(
          unknownFields = unknownFields
        )
      }

      // Redacting drops all content, so the result equals ProxySpanPb().
      override fun redact(`value`: ProxySpanPb): ProxySpanPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ProxySpanPb = Builder().apply(body).build()
  }
}
