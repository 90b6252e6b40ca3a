package com.stripe.stripeterminal.external.models

/**
 * Surcharge settings for a transaction.
 *
 * @param consent the [SurchargeConsent] of the payer
 * @param amount the surcharged amount for this payment
 */
data class SurchargeConfiguration private constructor(val consent: SurchargeConsent, val amount: Long) {

    /**
     * Builder for [SurchargeConfiguration]
     */
    class Builder(private val amount: Long) {
        /**
         * Get the amount
         *
         * @return The amount
         */
        fun getAmount(): Long {
            return amount
        }

        /**
         * Consent starts as a SurchargeConsent built from its own Builder defaults, so build works
         * without a setConsent call.
         */
        private var consent: SurchargeConsent = SurchargeConsent.Builder().build()

        /**
         * Get the consent object
         *
         * @return The consent object
         */
        fun getConsent(): SurchargeConsent {
            return consent
        }

        /**
         *
         * @param value The [SurchargeConsent] object to use
         * @return This `Builder` instance, for chaining calls
         */
        fun setConsent(value: SurchargeConsent): Builder {
            // The last value set wins. The same Builder can build again after a later setConsent.
            this.consent = value

            return this
        }

        /**
         * Build the [SurchargeConfiguration]
         * @return The [SurchargeConfiguration] object
         *
         * @throws TerminalException If the `amount` is lower or equal to 0
         */
        @Throws(TerminalException::class)
        fun build(): SurchargeConfiguration {
            // The check runs only here, so a Builder may hold a zero or negative amount until
            // build. Zero is rejected as well as negative values.
            if (amount <= 0) {
                throw TerminalException(TerminalErrorCode.INVALID_SURCHARGE_PARAMETER, "Surcharge amount must be a positive non-zero number")
            }

            // The private constructor makes build the only way to create an instance, so every one
            // passes the amount check.
            return SurchargeConfiguration(consent, amount)
        }
    }
}
