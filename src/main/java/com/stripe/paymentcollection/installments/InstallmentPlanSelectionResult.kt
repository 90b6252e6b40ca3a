package com.stripe.paymentcollection.installments

import com.stripe.hardware.installments.InstallmentPlan

/**
 * Sealed class representing the result of an installment plan selection.
 */
sealed class InstallmentPlanSelectionResult {
  /** User selected an installment plan. */
  data class Selected(val plan: InstallmentPlan) : InstallmentPlanSelectionResult()
  /** User chose to pay in full. */
  data object PayInFull : InstallmentPlanSelectionResult()
}
