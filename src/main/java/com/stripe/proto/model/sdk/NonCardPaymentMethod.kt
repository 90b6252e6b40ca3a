/*
 * Holds a single proto3 string naming a non-card payment method and moves it to and from bytes
 * through the companion ADAPTER. An empty type is the proto3 default and is left off the wire. An
 * instance with an empty type and no unknown fields therefore encodes to zero bytes, and decoding
 * zero bytes gives an empty type back. Unknown tags are preserved through decode, newBuilder, copy
 * and encode.
 */
package com.stripe.proto.model.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A payment method that is not a card, named by its lower-case type.
 */
public class NonCardPaymentMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NonCardPaymentMethod, NonCardPaymentMethod.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The type and the unknown bytes must both match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NonCardPaymentMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The hash is cached with 0 as the "not computed" marker and covers the unknown bytes and the
   * type.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The type is always printed, even when empty, after passing through sanitize. Unknown bytes are
   * not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "NonCardPaymentMethod{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: String = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): NonCardPaymentMethod = NonCardPaymentMethod(type, unknownFields)

  /**
   * The type starts empty, which is the proto3 default and is never encoded.
   */
  public class Builder : Message.Builder<NonCardPaymentMethod, Builder>() {
    @JvmField
    public var type: String = ""

    public fun type(type: String): Builder {
      this.type = type
      return this
    }

    override fun build(): NonCardPaymentMethod = NonCardPaymentMethod(
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NonCardPaymentMethod> = object : ProtoAdapter<NonCardPaymentMethod>(
      FieldEncoding.LENGTH_DELIMITED,
      NonCardPaymentMethod::class,
      "type.googleapis.com/com.stripe.proto.model.sdk.NonCardPaymentMethod",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/sdk/payment_method.proto"
    ) {
      // Example: a four-character ASCII type costs one key byte, one length byte and four data
      // bytes, 6 in all, plus the unknown bytes. An empty type adds nothing.
      override fun encodedSize(`value`: NonCardPaymentMethod): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        return size
      }

      // Uses the same emptiness check as encodedSize, which keeps the written length equal to the
      // measured one.
      override fun encode(writer: ProtoWriter, `value`: NonCardPaymentMethod) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: NonCardPaymentMethod) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // The type stays empty if tag 1 is absent. If tag 1 repeats, the last value wins.
      override fun decode(reader: ProtoReader): NonCardPaymentMethod {
        var type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NonCardPaymentMethod(
          type = type,
          unknownFields = unknownFields
        )
      }

      // Keeps the type, whose field is not marked redacted, and drops the unknown bytes.
      override fun redact(`value`: NonCardPaymentMethod): NonCardPaymentMethod = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): NonCardPaymentMethod = Builder().apply(body).build()
  }
}
