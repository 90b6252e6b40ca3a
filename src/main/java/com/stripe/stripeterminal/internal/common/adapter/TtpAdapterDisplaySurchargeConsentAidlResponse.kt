/*
 * Asks the client to show a surcharge consent prompt built from the cached payment's amount, the
 * surcharge amount and notice text.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.aidlservice.TtpDisplaySurchargeConsentResponse
import com.stripe.cots.common.TtpClient
import com.stripe.currency.Amount

internal suspend fun TtpClient.displaySurchargeConsentAidlResponse(
    cached: TtpAdapter.CachedPayment,
    amountSurcharge: Amount,
    surchargeConsentNotice: String
): TtpDisplaySurchargeConsentResponse {
    // The stored UX configuration is optional; when the repository holds none, null is passed
    // instead of a default.
    return this.displaySurchargeConsent(
        cached.amount,
        amountSurcharge,
        surchargeConsentNotice,
        TapToPayUxConfigurationRepository.getUxConfig()?.toProto()
    )
}
