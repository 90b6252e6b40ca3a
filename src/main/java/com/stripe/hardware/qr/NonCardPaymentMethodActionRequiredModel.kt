/*
 * Holds a non-card payment method needing action, with its image bytes, amount, and whether the
 * transaction can restart.
 */
package com.stripe.hardware.qr

import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.PaymentMethodType
import okio.ByteString

data class NonCardPaymentMethodActionRequiredModel(
  val paymentMethodType: PaymentMethodType,
  val imageData: ByteString,
  val amount: Amount,
  val transactionIsRestartable: Boolean,
)
