package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Interval length.
 */
@Serializable
enum class InstallmentPlanInterval : java.io.Serializable {
  /**
   * Month.
   */
  @SerialName("month")
  MONTH
}
