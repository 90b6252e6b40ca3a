package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A no-op, Callback implementation exclusively for [Continuation] instances.
 * As no value needs to be returned, this implementation simply resumes the continuation.
 *
 * @param continuation The continuation to resume upon completion.
 * @param shouldIgnoreException A function allowing callers to determine whether incoming
 * [TerminalException] instances should be ignored and cause the [continuation] to be resumed.
 */
internal class NoOpCallback(
  private val continuation: Continuation<Unit>,
  private val shouldIgnoreException: (TerminalException) -> Boolean = { false }
) : Callback {

  // Resuming a second time throws, so this relies on the callback firing once.
  override fun onSuccess() {
    continuation.resume(Unit) // No value, so this is Unit
  }

  override fun onFailure(e: TerminalException) {
    // With the default predicate every failure propagates; a true result turns the failure into a
    // normal completion.
    val shouldResume = shouldIgnoreException(e)
    if (shouldResume) {
      continuation.resume(Unit) // No value, so this is Unit
    } else {
      // The awaiting coroutine sees the original TerminalException unchanged.
      continuation.resumeWithException(e)
    }
  }
}
