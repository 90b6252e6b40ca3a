package com.stripe.paymentcollection

import com.stripe.hardware.installments.InstallmentSelectionModel
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handles the installment selection step by delegating UI presentation to the surface layer
 * and awaiting the [InstallmentPlanSelectionResult] via [InstallmentSelectionStatus.Completed].
 */
internal class InstallmentSelectionHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(PaymentCollectionState.INSTALLMENT_SELECTION, timer, logger) {

    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        // Process the data already present on entry.
        if (current != null) {
            // Passing current as both data and old treats entry as an update with no change, so an
            // already-known status is acted on at once.
            onPaymentCollectionDataUpdate(current, current)
        }
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        super.onPaymentCollectionDataUpdate(data, old)
        // If the transaction already completed, that check handles the transition and selection is
        // skipped.
        if (checkForPrematureTransactionCompletionAndTransitionIfNeeded(data)) {
            return
        }

        val status = data.installmentSelectionStatus
        // Pending may yield the present event again on each update while it stays pending; only
        // Completed or NotEnabled leave the state.
        when (status) {
            is InstallmentSelectionStatus.Completed -> {
                // Selection finished — proceed to processing.
                transitionTo(PaymentCollectionState.PROCESSING, "Installment selection completed")
            }
            is InstallmentSelectionStatus.Pending -> {
                // Plans are loaded and ready — present the UI to the surface layer.
                yieldEvent(
                    PresentInstallmentSelectionEvent(
                        model = InstallmentSelectionModel(
                            paymentAmount = data.amount,
                            availablePlans = status.availablePlans,
                            showCancelButton = data.enableCustomerCancellation,
                        )
                    )
                )
            }
            is InstallmentSelectionStatus.NotEnabled -> {
                // No plans available — skip installment selection entirely.
                transitionTo(PaymentCollectionState.PROCESSING, "No installment plans available")
            }
        }
    }
}
