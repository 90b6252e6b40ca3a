/*
 * Lists the gift card brands as protobuf enum constants, each tied to the integer sent on the
 * wire, and supplies the ADAPTER that converts between numbers and constants.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * Gift card brands.
 */
enum class GiftCardBrand(
  override val value: Int
) : WireEnum {
  /**
   * Value 0 is the proto3 default and is the identity value handed to the ADAPTER, marking an
   * unset brand rather than a real one.
   */
  GIFT_CARD_BRAND_INVALID(0),

  /**
   * Stored Value Systems (SVS)
   */
  GIFT_CARD_BRAND_SVS(1),

  /**
   * Givex
   */
  GIFT_CARD_BRAND_GIVEX(2),

  /**
   * Fiserv ValueLink
   */
  GIFT_CARD_BRAND_FISERV_VALUELINK(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardBrand> = object : EnumAdapter<GiftCardBrand>(
      GiftCardBrand::class,
      Syntax.PROTO_3,
      GIFT_CARD_BRAND_INVALID
    ) {
      override fun fromValue(value: Int) = GiftCardBrand.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): GiftCardBrand? = when (value) {
      0 -> GIFT_CARD_BRAND_INVALID
      1 -> GIFT_CARD_BRAND_SVS
      2 -> GIFT_CARD_BRAND_GIVEX
      3 -> GIFT_CARD_BRAND_FISERV_VALUELINK
      else -> null
    }
  }
}
