package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Details about an installment payment.
 *
 * @param enabled Indicates whether installments are available for this payment.
 * @param availablePlans The installment plans available for this payment.
 * @param plan The selected installment plan for this payment.
 */
@Serializable
data class InstallmentDetails(
    val enabled: Boolean? = null,
    val availablePlans: List<InstallmentPlanDetails> = emptyList(),
    val plan: InstallmentPlanDetails? = null,
) : java.io.Serializable
