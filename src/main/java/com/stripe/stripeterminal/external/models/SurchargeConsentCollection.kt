package com.stripe.stripeterminal.external.models

/**
 * Controls whether the reader collects customer consent before applying a surcharge.
 *
 *
 *  * `ENABLED`: Customer consent to the surcharge is collected.
 *  * `DISABLED`: No consent is collected.
 *
 */
enum class SurchargeConsentCollection {
    /**
     * This is the value Builder uses when no collection is given.
     */
    DISABLED,
    ENABLED
}
