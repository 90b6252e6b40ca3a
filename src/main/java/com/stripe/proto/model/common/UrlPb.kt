/*
 * Carries no declared fields: every tag decoded through ADAPTER is kept verbatim as unknownFields
 * and written back unchanged, so the message can be passed along without being read. Equality,
 * hashing and size all depend only on those bytes.
 */
package com.stripe.proto.model.common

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
 * A URL of a downloadable resource. No caller reads its content, so it declares no fields;
 * received bytes are kept as unknown fields.
 */
public class UrlPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UrlPb, UrlPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlPb) return false
    // Equality reduces to comparing the preserved bytes.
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
    // The list stays empty, so this always renders as UrlPb{} whatever bytes are held.
    return result.joinToString(prefix = "UrlPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): UrlPb = UrlPb(unknownFields)

  public class Builder : Message.Builder<UrlPb, Builder>() {
    override fun build(): UrlPb = UrlPb(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UrlPb> = object : ProtoAdapter<UrlPb>(
      FieldEncoding.LENGTH_DELIMITED,
      UrlPb::class,
      "type.googleapis.com/com.stripe.proto.model.common.UrlPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/url.proto"
    ) {
      override fun encodedSize(`value`: UrlPb): Int {
        // The size is just the byte count of the held unknown fields.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UrlPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UrlPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UrlPb {
        // With no declared tags, every tag takes the else branch and is read into the unknown
        // fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlPb(
          unknownFields = unknownFields
        )
      }

      // Emptying the unknown fields removes the message's entire content, so a redacted UrlPb
      // encodes to zero bytes.
      override fun redact(`value`: UrlPb): UrlPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): UrlPb = Builder().apply(body).build()
  }
}
