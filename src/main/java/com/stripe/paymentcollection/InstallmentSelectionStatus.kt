package com.stripe.paymentcollection

import com.stripe.hardware.installments.InstallmentPlan
import com.stripe.paymentcollection.installments.InstallmentPlanSelectionResult

/**
 * Represents the status of the installment selection flow step within [PaymentCollectionData].
 */
internal sealed class InstallmentSelectionStatus {
    /** Installment selection is not applicable (e.g., no available plans). */
    data object NotEnabled : InstallmentSelectionStatus()

    /** Available plans are present but the user has not yet made a selection. */
    data class Pending(val availablePlans: List<InstallmentPlan>) : InstallmentSelectionStatus()

    /** Installment selection has finished with the given result. */
    data class Completed(val result: InstallmentPlanSelectionResult) : InstallmentSelectionStatus()
}
