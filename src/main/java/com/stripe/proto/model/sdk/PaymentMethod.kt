/*
 * Wraps two optional nested payment method messages and serialises them with the companion
 * ADAPTER, which hands each present field to the nested type's own ADAPTER under tags 1 and 2.
 * Nothing here requires exactly one of them: both, one or neither may be set, and every non-null
 * one is encoded. redact delegates to the nested adapters, so a card method comes back with its
 * number and expiry blanked. Unknown tags travel in unknownFields through decode, builders, copy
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The payment method collected for a transaction: a card or a non-card method.
 */
public class PaymentMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.sdk.CardPaymentMethod#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val card_payment_method: CardPaymentMethod? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.NonCardPaymentMethod#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val nonCardPaymentMethod: NonCardPaymentMethod? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethod, PaymentMethod.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes the nested messages over by reference. That is sound because they are immutable.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.card_payment_method = card_payment_method
    builder.nonCardPaymentMethod = nonCardPaymentMethod
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested messages compare through their own equals, which includes their unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (card_payment_method != other.card_payment_method) return false
    if (nonCardPaymentMethod != other.nonCardPaymentMethod) return false
    return true
  }

  /**
   * The hash is cached with 0 as the "not computed" marker. A null nested message contributes 0
   * before the next multiplication by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (card_payment_method?.hashCode() ?: 0)
      result = result * 37 + (nonCardPaymentMethod?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null methods are listed. A nested card method prints through its own toString, which
   * masks the number and expiry.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (card_payment_method != null) result += """card_payment_method=$card_payment_method"""
    if (nonCardPaymentMethod != null) result += """nonCardPaymentMethod=$nonCardPaymentMethod"""
    return result.joinToString(prefix = "PaymentMethod{", separator = ", ", postfix = "}")
  }

  public fun copy(
    card_payment_method: CardPaymentMethod? = this.card_payment_method,
    nonCardPaymentMethod: NonCardPaymentMethod? = this.nonCardPaymentMethod,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethod = PaymentMethod(card_payment_method, nonCardPaymentMethod, unknownFields)

  /**
   * Both setters accept null, which clears that method so it is not encoded.
   */
  public class Builder : Message.Builder<PaymentMethod, Builder>() {
    @JvmField
    public var card_payment_method: CardPaymentMethod? = null

    @JvmField
    public var nonCardPaymentMethod: NonCardPaymentMethod? = null

    public fun card_payment_method(card_payment_method: CardPaymentMethod?): Builder {
      this.card_payment_method = card_payment_method
      return this
    }

    public fun nonCardPaymentMethod(nonCardPaymentMethod: NonCardPaymentMethod?): Builder {
      this.nonCardPaymentMethod = nonCardPaymentMethod
      return this
    }

    override fun build(): PaymentMethod = PaymentMethod(
      card_payment_method = card_payment_method,
      nonCardPaymentMethod = nonCardPaymentMethod,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethod> = object : ProtoAdapter<PaymentMethod>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentMethod::class,
      "type.googleapis.com/com.stripe.proto.model.sdk.PaymentMethod",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/sdk/payment_method.proto"
    ) {
      // Null fields add nothing. A present nested message adds its own encoded size plus its key
      // and length prefix.
      override fun encodedSize(`value`: PaymentMethod): Int {
        var size = value.unknownFields.size
        size += CardPaymentMethod.ADAPTER.encodedSizeWithTag(1, value.card_payment_method)
        size += NonCardPaymentMethod.ADAPTER.encodedSizeWithTag(2, value.nonCardPaymentMethod)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentMethod) {
        CardPaymentMethod.ADAPTER.encodeWithTag(writer, 1, value.card_payment_method)
        NonCardPaymentMethod.ADAPTER.encodeWithTag(writer, 2, value.nonCardPaymentMethod)
        writer.writeBytes(value.unknownFields)
      }

      // Writes tag 2 before tag 1 because the reverse writer prepends. The finished bytes read tag
      // 1 first, as the forward encoder writes them.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethod) {
        writer.writeBytes(value.unknownFields)
        NonCardPaymentMethod.ADAPTER.encodeWithTag(writer, 2, value.nonCardPaymentMethod)
        CardPaymentMethod.ADAPTER.encodeWithTag(writer, 1, value.card_payment_method)
      }

      // Either method stays null when its tag is absent. If tag 1 appears twice, the later card
      // method replaces the earlier one instead of merging with it.
      override fun decode(reader: ProtoReader): PaymentMethod {
        var card_payment_method: CardPaymentMethod? = null
        var nonCardPaymentMethod: NonCardPaymentMethod? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> card_payment_method = CardPaymentMethod.ADAPTER.decode(reader)
            2 -> nonCardPaymentMethod = NonCardPaymentMethod.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethod(
          card_payment_method = card_payment_method,
          nonCardPaymentMethod = nonCardPaymentMethod,
          unknownFields = unknownFields
        )
      }

      // Each present method goes through its own adapter's redact, which blanks the card number
      // and expiry of a card method. The outer unknown bytes are dropped.
      override fun redact(`value`: PaymentMethod): PaymentMethod = value.copy(
        card_payment_method = value.card_payment_method?.let(CardPaymentMethod.ADAPTER::redact),
        nonCardPaymentMethod = value.nonCardPaymentMethod?.let(NonCardPaymentMethod.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only DSL that applies body to a new Builder and builds the result.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): PaymentMethod = Builder().apply(body).build()
  }
}
