package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.FleetPromptType
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Joins the prompts shown to the customer with the payment collection state machine: a prompt's
 * answer comes back through [runInState] and is applied only while collection is still in the
 * state that showed the prompt.
 */
internal abstract class PaymentCollectionCoordinator(
    val logger: PaymentCollectionLogger,
) {
    /** The state collection is in; null before collection starts and after it ends. */
    @Volatile
    var currentState: PaymentCollectionState? = null
        protected set

    /** The context of the running collection, null when none runs. */
    @Volatile
    var paymentCollectionContext: PaymentCollectionContext? = null
        protected set

    /**
     * Runs [action] when collection is still in [state]. An answer to a prompt of a state that
     * collection has left (a late tap, a timed-out screen) is dropped.
     */
    fun runInState(state: PaymentCollectionState, action: () -> Unit) {
        val current = currentState
        if (current != state) {
            logger.w("Dropped an answer for a state collection has left", "state" to state, "current" to current)
            return
        }
        action()
    }

    /** The customer canceled collection on the reader's screen. */
    abstract fun cancelPaymentMethodCollectionViaCustomer()

    abstract fun setSelectedAccountType(accountType: AccountType)

    abstract fun setFleetPromptingResponses(responses: Map<FleetPromptType, String>)

    abstract fun setCompletedSurchargeConsent(result: SurchargeConsentResult)

    abstract fun setSelectedNonCardPaymentMethod(paymentMethodType: PaymentMethodType)

    /** Shows the non-card payment methods instead of the card prompt. */
    abstract fun displayNonCardPaymentMethods()

    /** Asks the customer to choose the card application from the collection screen. */
    abstract fun requestApplicationSelectionFromCollection()

    /** What one run of collection works with. */
    class PaymentCollectionContext(
        val paymentCollectionStateMachine: PaymentCollectionStateMachine,
        val paymentCollectionListener: PaymentCollectionListener,
    )
}

/** The payment collection state machine, as the answers to prompts drive it. */
internal interface PaymentCollectionStateMachine {
    fun setDonationResult(result: DonationResult)
    fun setSelectedApplicationIndex(index: Int)
    fun setUserPaymentConfirmationResult(result: PaymentConfirmationResult)
    fun setUserRetryRequested()
    fun resetTipSelection()
    fun returnToCardPaymentMethodCollection()
}

/** Hears how payment collection goes. */
internal interface PaymentCollectionListener {
    fun onDonationCollectionCompleted()
}
