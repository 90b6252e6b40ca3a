package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.currency.Amount
import java.io.Serializable

/**
 * Parameters required to display the surcharge consent UI.
 *
 * @property amount The original amount before surcharge.
 * @property amountSurcharge The surcharge amount to be added.
 * @property surchargeNotice The notice text displayed to the customer about the surcharge.
 */
data class TtpSurchargeConsentParameters(
    val amount: Amount,
    val amountSurcharge: Amount,
    val surchargeNotice: String?,
    val uxConfig: TtpUxConfig? = null
) : Serializable
