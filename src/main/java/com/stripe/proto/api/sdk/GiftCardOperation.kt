/*
 * Describes a protobuf message with no declared fields that carries only unknown-field bytes, plus
 * a nested Type enum that this message's adapter never reads or writes. ADAPTER decodes every tag
 * into unknown bytes, writes them back verbatim on encode and clears them on redact; equals,
 * hashCode and copy follow the same bytes.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A gift card operation result sent to the SDK. No caller reads its content, so it declares no
 * fields; its Type enum names the operation kind.
 */
public class GiftCardOperation(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardOperation, GiftCardOperation.Builder>(ADAPTER, unknownFields) {
  /**
   * Starts the builder from this message's unknown bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no fields, equality is equality of the unknownFields bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperation) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field; a computed value of 0 looks uncomputed and is
   * recalculated on later calls.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list stays empty, so the output is always GiftCardOperation{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "GiftCardOperation{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): GiftCardOperation = GiftCardOperation(unknownFields)

  public class Builder : Message.Builder<GiftCardOperation, Builder>() {
    override fun build(): GiftCardOperation = GiftCardOperation(
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The kind of gift card operation; callers only use the default.
   */
  public enum class Type(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * The only constant, and the adapter's default: fromValue returns it for 0 and null for every
     * other number, so fromValue(1) is null.
     */
    GIFT_CARD_OPERATION_TYPE_INVALID(0),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class,
        Syntax.PROTO_3,
        GIFT_CARD_OPERATION_TYPE_INVALID
      ) {
        override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (value) {
        0 -> GIFT_CARD_OPERATION_TYPE_INVALID
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardOperation> = object : ProtoAdapter<GiftCardOperation>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftCardOperation::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperation",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/sdk/gift_card.proto"
    ) {
      override fun encodedSize(`value`: GiftCardOperation): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes the unknown bytes in one block; the reverse overload below does the same, so both
      // writers agree.
      override fun encode(writer: ProtoWriter, `value`: GiftCardOperation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GiftCardOperation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GiftCardOperation {
        // Each tag becomes unknown bytes; empty input gives a message equal to
        // GiftCardOperation().
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCardOperation(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves nothing, so every redacted GiftCardOperation encodes to
      // 0 bytes.
      override fun redact(`value`: GiftCardOperation): GiftCardOperation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only build lambda, hidden from Java by JvmSynthetic; Java code uses Builder instead.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): GiftCardOperation = Builder().apply(body).build()
  }
}
