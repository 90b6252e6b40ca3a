package com.stripe.paymentcollection.surchargeconsent

/** How the customer answered the surcharge notice. */
enum class SurchargeConsentResult {
    Accepted,
    Declined,
    Error,
}
