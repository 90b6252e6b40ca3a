package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An implementation of [PaymentIntentCallback] that wraps a [Continuation] from its caller.
 * The [onSuccess] or [onFailure] methods resume the continuation.
 */
internal class PaymentIntentContinuation(
    private val continuation: Continuation<PaymentIntent>
) : PaymentIntentCallback {
  /**
   * The intent is passed through as received; a second resume of the same continuation throws.
   */
  override fun onSuccess(paymentIntent: PaymentIntent) {
    continuation.resume(paymentIntent)
  }

  /**
   * The failure surfaces as an exception at the caller's suspension point.
   */
  override fun onFailure(e: TerminalException) {
    continuation.resumeWithException(e)
  }
}
