/*
 * Gathers gift card activation parameters through a chained builder and, once build checks them,
 * returns an immutable, serializable value. Amount and currency may only be left out together, a
 * brand is required, and onBehalfOf may stay null.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.models.GiftCardBrand
import java.io.Serializable

/** Holds gift card activation parameters. */
data class ActivateGiftCardConfiguration private constructor(
    val amount: Long?,
    val currency: String?,
    val brand: GiftCardBrand,
    val onBehalfOf: String?
) : Serializable {

    /**
     * Each property can be read from outside but only changed through its set method, and every
     * set method returns this builder so calls can be chained.
     */
    class Builder {
        var amount: Long? = null
            private set
        var currency: String? = null
            private set
        var brand: GiftCardBrand? = null
            private set
        var onBehalfOf: String? = null
            private set

        fun setAmount(value: Long?) = apply { this.amount = value }
        fun setCurrency(value: String?) = apply { this.currency = value }
        fun setBrand(value: GiftCardBrand) = apply { this.brand = value }
        fun setOnBehalfOf(value: String?) = apply { this.onBehalfOf = value }

        fun build(): ActivateGiftCardConfiguration {
            // The check passes only when both are null or both are set; for example, amount 500
            // with a null currency fails here with IllegalArgumentException before any object is
            // built.
            require((amount == null) == (currency == null)) {
                "Amount and currency must either both be set or both be null."
            }
            // Brand starts as null, so leaving out setBrand makes build throw
            // IllegalArgumentException.
            return ActivateGiftCardConfiguration(
                amount = amount,
                currency = currency,
                brand = requireNotNull(brand) { "Gift card brand is required." },
                onBehalfOf = onBehalfOf
            )
        }
    }
}
