/*
 * User-interaction event carrying the amount, its surcharge and an optional, redacted consent
 * notice.
 */
package com.stripe.paymentcollection

import com.stripe.annotation.Redacted
import com.stripe.currency.Amount

internal data class SurchargeConsentEvent(
    val amount: Amount,
    val amountSurcharge: Amount,
    @Redacted val consentNotice: String?,
) : UserInteractionEvent()
