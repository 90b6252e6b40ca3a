/*
 * An immutable bundle of the amount, the selected application string and the customer-cancellation
 * flag.
 */
package com.stripe.hardware.paymentcollection

import com.stripe.currency.Amount

data class PaymentConfirmationModel(
  val amount: Amount,
  val selectedApplication: String,
  val enableCustomerCancellation: Boolean
)
