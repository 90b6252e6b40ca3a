/*
 * Shorthand for wrapping a payment intent in a ConfirmablePaymentIntent, which reads its id
 * immediately.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal fun PaymentIntent.asConfirmable(): Confirmable<PaymentIntent> =
    ConfirmablePaymentIntent(this)
