package com.stripe.hardware.installments

import com.stripe.stripeterminal.external.models.InstallmentPlanInterval
import com.stripe.stripeterminal.external.models.InstallmentPlanType

/**
 * One installment plan the reader offers the customer: its type, and for fixed-count plans the
 * number of installments and their interval.
 */
data class InstallmentPlan(
    val type: InstallmentPlanType,
    val count: Int? = null,
    val interval: InstallmentPlanInterval? = null,
)
