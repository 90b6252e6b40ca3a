/*
 * Gathers gift card cashout parameters through a chained builder. build requires a brand, lets
 * onBehalfOf stay null and returns an immutable, serializable value. Unlike activation, there is
 * no amount or currency.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.models.GiftCardBrand
import java.io.Serializable

/** Holds gift card cashout parameters. */
data class CashoutGiftCardConfiguration private constructor(
    val brand: GiftCardBrand,
    val onBehalfOf: String?
) : Serializable {

    class Builder {
        var brand: GiftCardBrand? = null
            private set
        var onBehalfOf: String? = null
            private set

        fun setBrand(value: GiftCardBrand) = apply { this.brand = value }
        fun setOnBehalfOf(value: String?) = apply { this.onBehalfOf = value }

        /**
         * Brand starts as null, so build throws IllegalArgumentException if setBrand was never
         * called.
         */
        fun build(): CashoutGiftCardConfiguration {
            return CashoutGiftCardConfiguration(
                brand = requireNotNull(brand) { "Gift card brand is required." },
                onBehalfOf = onBehalfOf
            )
        }
    }
}
