package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An implementation of [SetupIntentCallback] that wraps a [Continuation] from its caller.
 * The [onSuccess] or [onFailure] methods resume the continuation.
 */
internal class SetupIntentContinuation(
    private val continuation: Continuation<SetupIntent>
) : SetupIntentCallback {
  /**
   * The setup intent is returned to the suspended caller; only one resume is allowed.
   */
  override fun onSuccess(setupIntent: SetupIntent) {
    continuation.resume(setupIntent)
  }

  /**
   * The caller's coroutine resumes by throwing this TerminalException.
   */
  override fun onFailure(e: TerminalException) {
    continuation.resumeWithException(e)
  }
}
