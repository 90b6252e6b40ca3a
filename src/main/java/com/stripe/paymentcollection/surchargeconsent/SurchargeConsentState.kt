package com.stripe.paymentcollection.surchargeconsent

/** Where the cardholder's consent to a surcharge stands. */
internal sealed class SurchargeConsentState {
    data object ConsentNotRequested : SurchargeConsentState()
    data object ConsentPending : SurchargeConsentState()
    data class Completed(val result: SurchargeConsentResult) : SurchargeConsentState()
}
