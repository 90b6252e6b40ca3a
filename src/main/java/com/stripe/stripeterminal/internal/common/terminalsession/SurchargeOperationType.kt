/*
 * Lists four surcharge kinds an operation may involve, including NO_SURCHARGE.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

internal enum class SurchargeOperationType {
  AMOUNT_SURCHARGE,
  SURCHARGE_NOTICE,
  SURCHARGE_CONSENT,
  NO_SURCHARGE
}
