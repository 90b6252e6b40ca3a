package com.stripe.stripeterminal.external.models

/**
 * Describes how customer surcharge consent is collected for a transaction.
 */
data class SurchargeConsent private constructor(
    val collection: SurchargeConsentCollection,
    val notice: String?,
) {
    // The notice text is masked so it never shows up in logs.
    override fun toString(): String = "SurchargeConsent(collection=$collection, notice=\u2588\u2588)"

    /**
     * With no argument, collection is DISABLED, so consent is off unless the caller passes
     * ENABLED.
     */
    class Builder @JvmOverloads constructor(
        val collection: SurchargeConsentCollection = SurchargeConsentCollection.DISABLED
    ) {

        /**
         * Optional custom disclosure text displayed on the consent screen.
         */
        var notice: String? = null
            /**
             * The setter is private, so callers change the notice only through setNotice, which
             * returns the builder for chaining.
             */
            private set

        fun setNotice(value: String?): Builder = apply {
            notice = value
        }

        /**
         * Builds the [SurchargeConsent].
         */
        fun build(): SurchargeConsent {
            // The constructor is private, so build() is the only way to create a SurchargeConsent.
            return SurchargeConsent(
                collection = collection,
                notice = notice
            )
        }

    }

}
