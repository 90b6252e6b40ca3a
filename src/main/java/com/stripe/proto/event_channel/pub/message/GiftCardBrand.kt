/*
 * Lists the gift card brands that a payload can carry, each with the integer sent on the wire, and
 * supplies the Wire adapter that converts between those integers and the constants.
 */
package com.stripe.proto.event_channel.pub.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class GiftCardBrand(
    override val `value`: Int,
) : WireEnum {
    GIFT_CARD_BRAND_INVALID(0),
    SVS(1),
    GIVEX(2),
    FISERV_VALUELINK(3),
    ;

    public companion object {
        /**
         * A proto3 adapter whose identity value is GIFT_CARD_BRAND_INVALID, so that constant
         * counts as the default, and it uses fromValue for number lookups.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<GiftCardBrand> = object : EnumAdapter<GiftCardBrand>(
            GiftCardBrand::class,
            Syntax.PROTO_3,
            GIFT_CARD_BRAND_INVALID
        ) {
            override fun fromValue(`value`: Int): GiftCardBrand? = GiftCardBrand.fromValue(value)
        }

        /**
         * Returns null for any number outside 0 to 3, and the caller is left to handle the missing
         * constant.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): GiftCardBrand? = when (value) {
            0 -> GIFT_CARD_BRAND_INVALID
            1 -> SVS
            2 -> GIVEX
            3 -> FISERV_VALUELINK
            else -> null
        }
    }
}
