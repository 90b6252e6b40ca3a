/*
 * Gathers parameters for a gift card balance check through a chained builder, following the same
 * pattern as cashout: a brand is required and onBehalfOf may stay null.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.models.GiftCardBrand
import java.io.Serializable

/** Holds gift card balance check parameters. */
data class CheckGiftCardBalanceConfiguration private constructor(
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
         * Throws IllegalArgumentException when no brand was set, while onBehalfOf is passed
         * through as given, including null.
         */
        fun build(): CheckGiftCardBalanceConfiguration {
            return CheckGiftCardBalanceConfiguration(
                brand = requireNotNull(brand) { "Gift card brand is required." },
                onBehalfOf = onBehalfOf
            )
        }
    }
}
