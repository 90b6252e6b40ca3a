/*
 * Two fixed outcomes: CONFIRM or RESELECT_APPLICATION.
 */
package com.stripe.hardware.paymentcollection

enum class PaymentConfirmationResult {
  CONFIRM, RESELECT_APPLICATION
}
