/*
 * Maps protobuf card-brand numbers 0 to 7 to enum constants for Wire encoding and decoding. The
 * adapter defers to fromValue, which gives null for any number outside 0 to 7, for example 8 or
 * -1.
 */
package com.stripe.proto.model.payments

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CreditCardBrand(
  override val `value`: Int,
) : WireEnum {
  INVALID_CARD_BRAND(0),

  DEFAULT(1),

  VISA(2),

  MASTERCARD(3),

  AMERICAN_EXPRESS(4),

  DISCOVER(5),

  JCB(6),

  DINERS(7),
  ;

  public companion object {
    /**
     * INVALID_CARD_BRAND, value 0, serves as the proto3 identity, not DEFAULT.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CreditCardBrand> = object : EnumAdapter<CreditCardBrand>(
      CreditCardBrand::class,
      Syntax.PROTO_3,
      INVALID_CARD_BRAND
    ) {
      override fun fromValue(`value`: Int): CreditCardBrand? = CreditCardBrand.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CreditCardBrand? = when (value) {
      0 -> INVALID_CARD_BRAND
      1 -> DEFAULT
      2 -> VISA
      3 -> MASTERCARD
      4 -> AMERICAN_EXPRESS
      5 -> DISCOVER
      6 -> JCB
      7 -> DINERS
      else -> null
    }
  }
}
