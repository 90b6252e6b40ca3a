/*
 * Runs the online-confirmation step of the payment collection state machine. On entry it emits a
 * processing event and checks the current data at once. Each data update then chooses the next
 * state. On exit it logs the confirmation result only when no charge attempt was recorded.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentState

internal class OnlineConfirmationHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger,
) :
    PaymentCollectionStateHandler(PaymentCollectionState.ONLINE_CONFIRMATION, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)

        current?.let {
            val event = createPresentProcessingEvent(it)
            yieldEvent(event)
            // Passing the same data as new and old runs the routing check right away, so data that
            // already calls for a transition doesn't wait for a later update.
            onPaymentCollectionDataUpdate(current, current)
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)

        data?.let {
            if (it.chargeAttempt == null) {
                discreteEventLogger.logOnlineConfirmResult(it)
            }
        }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, old)

        val consentState = data.surchargeConfirmData?.surchargeConsentState
        // Branch order sets priority: pending consent beats a DCC request, which beats a charge
        // attempt; with no match, the handler stays in this state.
        when {
            // Note: Even if data.chargeAttempt has been provided, we still transition to
            // SURCHARGE_CONSENT first.
            consentState == SurchargeConsentState.ConsentPending -> {
                transitionTo(PaymentCollectionState.SURCHARGE_CONSENT)
            }
            // Note: Even if data.chargeAttempt has been provided, we still transition to
            // DCC_SELECTION first.
            data.dynamicCurrencyConversionSelectionStatus
                == DynamicCurrencyConversionSelectionStatus.Requested -> {
                transitionTo(PaymentCollectionState.DCC_SELECTION)
            }
            data.chargeAttempt != null -> {
                transitionTo(
                    PaymentCollectionState.COLLECTION_COMPLETE,
                    "Received payment confirmation.",
                )
            }
        }
    }
}
