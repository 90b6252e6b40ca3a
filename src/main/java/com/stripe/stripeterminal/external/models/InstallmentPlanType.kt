package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Plan type.
 */
@Serializable
enum class InstallmentPlanType : java.io.Serializable {
  /**
   * Plan of fixed count.
   */
  @SerialName("fixed_count")
  FIXED_COUNT,

  /**
   * Bonus plan.
   */
  @SerialName("bonus")
  BONUS,

  /**
   * Revolving plan.
   */
  @SerialName("revolving")
  REVOLVING
}
