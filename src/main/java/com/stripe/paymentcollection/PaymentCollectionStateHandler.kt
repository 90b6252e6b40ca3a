package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.paymentcollection.AccessiblePinPadTouchEvent
import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.CardChoiceSelectionLogger
import com.stripe.paymentcollection.metrics.DiscreteEventLogger
import com.stripe.paymentcollection.metrics.StageEventLogger
import com.stripe.statemachine.StateMachine
import com.stripe.transaction.ChargeAttempt

/**
 * Handles one [PaymentCollectionState]: while the machine is in it, [timer] limits how long it may
 * stay (a timeout moves to [PaymentCollectionState.TIMEOUT]), and each update of the data goes to
 * [onPaymentCollectionDataUpdate]. What the state needs done outside goes out through [yieldEvent].
 *
 * The machine that registers the handler sets [eventDelegate] and the loggers before the first
 * transition.
 */
internal abstract class PaymentCollectionStateHandler(
    state: PaymentCollectionState,
    private val timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger,
) : StateMachine.StateHandler<PaymentCollectionState, PaymentCollectionData>(state) {

    lateinit var eventDelegate: PaymentCollectionEventDelegate
    lateinit var stageEventLogger: StageEventLogger
    lateinit var discreteEventLogger: DiscreteEventLogger
    lateinit var cardChoiceSelectionLogger: CardChoiceSelectionLogger

    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        timer.start(state, current) {
            logger.w("Payment collection timed out", "state" to state)
            transitionTo(PaymentCollectionState.TIMEOUT, "$state timed out.")
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        timer.cancel()
    }

    final override fun onUpdate(new: PaymentCollectionData, old: PaymentCollectionData?) {
        super.onUpdate(new, old)
        onPaymentCollectionDataUpdate(new, old)
    }

    /** The data changed from [old] to [data] while collection is in this state. */
    open fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) = Unit

    protected fun yieldEvent(event: PaymentCollectionEvent) {
        eventDelegate.onHandlePaymentCollectionEvent(event)
    }

    /** Shows the cart of [data], when it has one. */
    protected fun generateDisplayCartEvent(data: PaymentCollectionData) {
        val cart = data.cart ?: return
        yieldEvent(DisplayCartEvent(DisplayCartModel(cart = cart, isPredipEnabled = data.isPreDipEnabled)))
    }

    /** Marks collection as started (once) and moves on to collecting the card. */
    protected fun startCollectionIfNeeded(data: PaymentCollectionData) {
        if (!data.startCollection) {
            updateDataWithoutCallback(data.copy(startCollection = true))
        }
        transitionTo(PaymentCollectionState.COLLECTION, "Collection started.")
    }

    protected fun createPresentProcessingEvent(data: PaymentCollectionData): PaymentCollectionEvent =
        PresentProcessingEvent(
            transactionType = data.transactionType,
            language = data.selectedLanguage,
            amount = data.amount,
            applicationLabel = data.applicationLabel,
        )

    /**
     * When the transaction ended before this state got its answer (the reader reported an error
     * state, or the backend already answered the charge), moves on as that end requires and
     * returns true; otherwise returns false.
     */
    protected fun checkForPrematureTransactionCompletionAndTransitionIfNeeded(data: PaymentCollectionData): Boolean {
        return when {
            isTransactionErrorState(data) -> {
                transitionTo(PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN, "Transaction ended early.")
                true
            }
            data.chargeAttempt is ChargeAttempt.CompletedAttempt -> {
                transitionTo(PaymentCollectionState.COLLECTION_COMPLETE, "Transaction completed early.")
                true
            }
            else -> false
        }
    }

    protected fun generateStartPinEntryEvent() {
        yieldEvent(StartPinEntryEvent)
    }

    /** Shows the PIN pad. */
    protected fun generateUserInteractionEvent(
        paymentAmount: Amount,
        pinAsterisks: Int,
        acceptedLanguages: String?,
        pinEntryRetryReason: PinEntryRetryReason? = null,
        enableCustomerCancellation: Boolean,
        pinAccessibilityData: AccessiblePinPadTouchEvent?,
        pinSound: PinSound,
        cardholderName: String?,
        isRetry: Boolean,
    ) {
        yieldEvent(
            PresentPinEntryEvent(
                paymentAmount = paymentAmount,
                pinAsterisks = pinAsterisks,
                acceptedLanguages = acceptedLanguages,
                pinEntryRetryReason = pinEntryRetryReason,
                enableCustomerCancellation = enableCustomerCancellation,
                pinAccessibilityData = pinAccessibilityData,
                pinSound = pinSound,
                cardholderName = cardholderName,
                isRetry = isRetry,
            ),
        )
    }

    /** The touch on the accessible PIN pad since [old], null when there was none. */
    protected fun getPinEntryAccessibilityData(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ): AccessiblePinPadTouchEvent? =
        data.accessiblePinPadTouchEvent.takeIf { it != old?.accessiblePinPadTouchEvent }
}
