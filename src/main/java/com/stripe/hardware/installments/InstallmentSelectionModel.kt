package com.stripe.hardware.installments

import com.stripe.currency.Amount

/**
 * The installment plans offered for [paymentAmount], with or without a cancel button.
 */
data class InstallmentSelectionModel(
    val paymentAmount: Amount,
    val availablePlans: List<InstallmentPlan>,
    val showCancelButton: Boolean,
)
