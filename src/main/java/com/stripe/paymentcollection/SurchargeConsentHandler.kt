/*
 * Drives the SURCHARGE_CONSENT state: on entry it either skips consent for strong customer
 * authentication or emits a SurchargeConsentEvent with the amount and surcharge, then waits for
 * data updates. Each update is routed by the surcharge consent state: accepted moves to
 * ONLINE_AUTHORIZATION, declined, error, unrequested or missing consent move to CANCEL, and
 * pending only logs.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentState

internal class SurchargeConsentHandler(
    timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(PaymentCollectionState.SURCHARGE_CONSENT, timer, logger) {

    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        // With no data, nothing is yielded and the state waits for later updates.
        current ?: return
        // For SCA transactions the surcharge counts as already approved, so SkipSurchargeConsent
        // is yielded instead of asking again.
        if (current.transactionType == TransactionType.STRONG_CUSTOMER_AUTHENTICATION) {
            logger.d("cardholder previously approved surcharge before SCA, yielding SkipSurchargeConsent")
            yieldEvent(SkipSurchargeConsent)
            return
        }

        // Without surcharge confirm data no consent event is emitted.
        val surchargeConfirmData = current.surchargeConfirmData ?: return
        yieldEvent(
            SurchargeConsentEvent(
                amount = current.amount,
                amountSurcharge = surchargeConfirmData.amountSurcharge,
                consentNotice = surchargeConfirmData.surchargeConsentNotice,
            ),
        )
    }

    override fun onPaymentCollectionDataUpdate(
        new: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(new, old)

        // A null surchargeConfirmData and a null consent state both fall into the null branch
        // below.
        when (val surchargeConsentState = new.surchargeConfirmData?.surchargeConsentState) {
            is SurchargeConsentState.Completed -> {
                when (surchargeConsentState.result) {
                    SurchargeConsentResult.Accepted -> {
                        transitionTo(
                            PaymentCollectionState.ONLINE_AUTHORIZATION,
                            "cardholder accepted surcharge",
                        )
                    }
                    SurchargeConsentResult.Declined -> {
                        transitionTo(
                            PaymentCollectionState.CANCEL,
                            "cardholder declined surcharge, canceling transaction",
                        )
                    }
                    SurchargeConsentResult.Error -> {
                        transitionTo(
                            PaymentCollectionState.CANCEL,
                            "received error from surcharge consent, shouldn't happen",
                        )
                    }
                }
            }
            // Being in this state without a requested consent is treated as inconsistent and
            // cancels the transaction.
            SurchargeConsentState.ConsentNotRequested, null -> {
                val reason = "in SURCHARGE_CONSENT but surcharge consent state is ${surchargeConsentState}, shouldn't happen"
                transitionTo(
                    PaymentCollectionState.CANCEL,
                    reason,
                )
            }
            // No transition here; a later update carrying a Completed state moves the handler on.
            SurchargeConsentState.ConsentPending -> {
                logger.i("awaiting cardholder surcharge consent")
            }
        }
    }
}
