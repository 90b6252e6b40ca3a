package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An implementation of [RefundCallback] that wraps a [Continuation] from its caller.
 * The [onSuccess] or [onFailure] methods resume the continuation.
 */
internal class RefundContinuation(
    private val continuation: Continuation<Refund>
) : RefundCallback {
  /**
   * The refund becomes the suspended call's result; a second resume throws.
   */
  override fun onSuccess(refund: Refund) {
    continuation.resume(refund)
  }
  /**
   * The exception is rethrown at the caller's suspension point.
   */
  override fun onFailure(e: TerminalException) {
    continuation.resumeWithException(e)
  }
}
