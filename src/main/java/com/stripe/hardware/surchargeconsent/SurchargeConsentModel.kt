/*
 * Holds the base amount, surcharge amount and optional consent notice for a surcharge consent
 * prompt.
 */
package com.stripe.hardware.surchargeconsent

import com.stripe.currency.Amount

data class SurchargeConsentModel(
    val amount: Amount,
    val amountSurcharge: Amount,
    val consentNotice: String?,
) {
    /**
     * Always prints a fixed placeholder in place of consentNotice, even when it is null.
     */
    override fun toString(): String = "SurchargeConsentModel(" +
        "amount=$amount, " +
        "amountSurcharge=$amountSurcharge, " +
        "consentNotice=\u2588\u2588" +
        ")"
}
