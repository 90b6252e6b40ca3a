package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.PaymentIntent

/**
 * Completion of a payment intent step: the updated intent or the failure.
 */
interface PaymentIntentCallback : ErrorCallback {
    fun onSuccess(paymentIntent: PaymentIntent)
}
