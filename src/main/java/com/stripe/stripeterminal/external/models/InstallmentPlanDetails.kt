/*
 * Carries an installment plan's type, count and interval, all nullable and defaulting to null.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentPlanDetails(
  val type: InstallmentPlanType? = null,
  val count: Int? = null,
  val interval: InstallmentPlanInterval? = null
) : java.io.Serializable
