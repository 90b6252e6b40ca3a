/*
 * Runs the payment-confirmation step of collection. On entry and on every data update, it reads
 * userPaymentConfirmationStatus together with cancellation, PIN and application-label data. Based
 * on that, it moves to PROCESSING, requests application reselection, or presents a confirmation
 * prompt. A final answer is recorded by writing a Completed status back into the shared data
 * through updateDataWithoutCallback and then yielding SendFinalConfirmEvent. The confirmation log
 * opens in onEnter and closes in onExit from the handler's stored data.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.paymentcollection.PaymentCollectionState.PAYMENT_CONFIRMATION
import com.stripe.paymentcollection.PaymentCollectionState.PROCESSING
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class PaymentConfirmationHandler(
    timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(
    PAYMENT_CONFIRMATION,
    timer,
    logger
) {

    /**
     * When current is null, nothing is logged or evaluated. Otherwise the same decision logic as a
     * live update runs, with current passed as both the new and the old snapshot.
     */
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)

        current?.let {
            cardChoiceSelectionLogger.openPaymentConfirmationLog(it)

            // Run through the same data flow in case we've missed any prior update
            onPaymentCollectionDataUpdate(current, current)
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        // Uses the handler's stored data rather than a parameter, so the log is only closed if
        // data is non-null at exit.
        data?.let {
            cardChoiceSelectionLogger.closePaymentConfirmationLog(it)
        }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, old)
        // Branch order in the when below matters: cancellation wins over every status, so a
        // cancelled payment yields a false confirmation even if the status is already
        // Completed(true).
        val noConfirmationNeeded =
            data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.NotRequested

        // Requested is treated as implicitly confirmed when any PIN status other than NotRequested
        // exists, or when there is no label to show. For example, Requested with pinEntryStatus
        // Success yields true, while Requested with NotRequested and a non-empty label falls
        // through to the prompt.
        val explicitConfirmationNotNeeded =
            data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Requested &&
                (data.pinEntryStatus != PinEntryStatus.NotRequested ||
                    data.applicationLabel.isNullOrEmpty())

        val reselectApp =
            data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.ChangeApplication

        val completed =
            data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Completed

        when {
            data.isCancelled -> {
                yieldFinalConfirmationEvent(false)
                transitionTo(PROCESSING, "Payment is cancelled.")
            }
            noConfirmationNeeded -> {
                transitionTo(PROCESSING, "Does not need confirmation.")
            }
            explicitConfirmationNotNeeded -> {
                yieldFinalConfirmationEvent(true)
                transitionTo(PROCESSING, "Explicit confirmation after pin not needed.")
            }
            completed -> {
                yieldFinalConfirmationEvent(
                    (data.userPaymentConfirmationStatus as UserPaymentConfirmationStatus.Completed).confirmed
                )
                transitionTo(PROCESSING, "Payment confirmation completed.")
            }
            reselectApp -> {
                cardChoiceSelectionLogger.openApplicationSelectionLog(data)
                // Rewriting the status to ApplicationSelectionRequested means a later update no
                // longer matches the ChangeApplication branch, so the selection event is yielded
                // once per request.
                updateDataWithoutCallback(data.copy(userPaymentConfirmationStatus = UserPaymentConfirmationStatus.ApplicationSelectionRequested))
                generateApplicationSelectionEvent()
                transitionTo(PROCESSING)
            }
            // The prompt is shown only when the premature-completion check reports no transition.
            // If it returns true, this update does nothing further. A null application label is
            // shown as an empty string.
            !checkForPrematureTransactionCompletionAndTransitionIfNeeded(data) -> {
                generateUserInteractionEvent(
                    PaymentConfirmationModel(
                        amount = data.amount,
                        selectedApplication = data.applicationLabel ?: "",
                        enableCustomerCancellation = data.enableCustomerCancellation
                    )
                )
            }
        }
    }

    /**
     * If data is null, the Completed status is not stored, but SendFinalConfirmEvent is still
     * yielded.
     */
    private fun yieldFinalConfirmationEvent(confirmed: Boolean) {
        data?.let {
            updateDataWithoutCallback(
                it.copy(
                    userPaymentConfirmationStatus = UserPaymentConfirmationStatus.Completed(
                        confirmed
                    )
                )
            )
        }
        yieldEvent(SendFinalConfirmEvent(confirmed))
    }

    private fun generateUserInteractionEvent(model: PaymentConfirmationModel) {
        yieldEvent(
            PresentPaymentConfirmationEvent(
                paymentConfirmationModel = model
            )
        )
    }

    private fun generateApplicationSelectionEvent() {
        yieldEvent(RequestApplicationSelectionEvent)
    }
}
