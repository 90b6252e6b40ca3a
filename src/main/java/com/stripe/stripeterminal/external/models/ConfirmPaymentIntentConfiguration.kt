/*
 * Holds the options for confirming a PaymentIntent: the Builder gathers an optional return URL and
 * surcharge through chained setters, and build() passes them to the private constructor.
 */
package com.stripe.stripeterminal.external.models

/**
 * Configuration for confirming a PaymentIntent.
 */
data class ConfirmPaymentIntentConfiguration private constructor(
    val returnUrl: String? = null,
    val surcharge: SurchargeConfiguration? = null,
) {
    class Builder {
        var returnUrl: String? = null
            private set
        var surcharge: SurchargeConfiguration? = null
            private set

        fun setReturnUrl(value: String?) = apply { returnUrl = value }
        fun setSurcharge(value: SurchargeConfiguration?) = apply { surcharge = value }
        /**
         * Any field whose setter was never called stays null.
         */
        fun build() = ConfirmPaymentIntentConfiguration(
            returnUrl = returnUrl,
            surcharge = surcharge,
        )
    }
}
