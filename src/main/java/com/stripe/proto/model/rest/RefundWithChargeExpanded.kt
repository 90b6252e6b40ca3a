/*
 * Holds a refund message only as the raw bytes of its fields, read and written through the adapter
 * without interpretation. Decoding collects each tag as an unknown field, and encoding writes the
 * collected bytes back, so the encoded size equals their length. The builder, copy, equals and
 * hashCode all work on that single ByteString, and redact clears it.
 */
package com.stripe.proto.model.rest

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
 * A refund with its charge expanded. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class RefundWithChargeExpanded(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RefundWithChargeExpanded, RefundWithChargeExpanded.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the kept bytes, so build() with no further changes returns a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their unknown-field bytes match, so any two empty
   * instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundWithChargeExpanded) return false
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
    // Nothing is ever added, so the output is always "RefundWithChargeExpanded{}" whatever bytes
    // are held.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "RefundWithChargeExpanded{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): RefundWithChargeExpanded = RefundWithChargeExpanded(unknownFields)

  public class Builder : Message.Builder<RefundWithChargeExpanded, Builder>() {
    override fun build(): RefundWithChargeExpanded = RefundWithChargeExpanded(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefundWithChargeExpanded> = object : ProtoAdapter<RefundWithChargeExpanded>(
      FieldEncoding.LENGTH_DELIMITED,
      RefundWithChargeExpanded::class,
      "type.googleapis.com/com.stripe.proto.model.rest.RefundWithChargeExpanded",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/rest/refund.proto"
    ) {
      // With no declared fields, only the unknown bytes count; an empty message has size 0 and
      // adds no payload to an enclosing field.
      override fun encodedSize(`value`: RefundWithChargeExpanded): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RefundWithChargeExpanded) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RefundWithChargeExpanded) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RefundWithChargeExpanded {
        // No tag is matched, so every field, whatever its number, is kept as unknown and returned
        // in one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RefundWithChargeExpanded(
          unknownFields = unknownFields
        )
      }

      // Clearing the bytes makes every redacted instance equal to an empty
      // RefundWithChargeExpanded, which also encodes to zero bytes.
      override fun redact(`value`: RefundWithChargeExpanded): RefundWithChargeExpanded = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): RefundWithChargeExpanded = Builder().apply(body).build()
  }
}
