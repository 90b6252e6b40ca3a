package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.suspendCoroutine

/**
 * A helper method for cancelling an outstanding cancelable request and blocking the thread until
 * it completes.
 *
 * If the [Cancelable] is already completed, this method returns immediately.
 *
 * @param ignoreErrorPredicate an optional function that takes the [TerminalException] as an
 * argument and returns a boolean indicating whether the exception should be ignored.
 * Default is a lambda returning false.
 * @throws TerminalException If there is an error and [ignoreErrorPredicate] returns false.
 */
public fun Cancelable.cancelBlocking(
  ignoreErrorPredicate: (TerminalException) -> Boolean = { false }
) {
  // runBlocking parks the calling thread until the cancel callback resumes the coroutine, so
  // calling this on a thread the SDK needs for delivering callbacks would never return.
  runBlocking {
    // Skipping cancel on a completed request keeps the coroutine from suspending on a callback
    // that may never arrive.
    if (!isCompleted) {
      // A failure not ignored by the predicate resumes with the exception, which runBlocking
      // rethrows to the caller.
      suspendCoroutine { continuation ->
        cancel(NoOpCallback(continuation, ignoreErrorPredicate))
      }
    }
  }
}

/**
 * A helper method for cancelling an outstanding cancelable request without blocking the thread.
 *
 * If the [Cancelable] is already completed, this method returns immediately.
 *
 * @param ignoreErrorPredicate an optional function that takes the [TerminalException] as an
 * argument and returns a boolean indicating whether the exception should be ignored.
 * Default is a lambda returning false.
 * The cancel callback rethrows the [TerminalException] if [ignoreErrorPredicate] returns false.
 */
public fun Cancelable.cancelAsync(
  ignoreErrorPredicate: (TerminalException) -> Boolean = { false }
) {
  // Returning early avoids cancelling a request that has already finished.
  if (isCompleted) {
    return
  }

  this.cancel(
    object : Callback {
      override fun onSuccess() {}
      override fun onFailure(e: TerminalException) {
        if (!ignoreErrorPredicate(e)) {
          // This throw happens on whatever thread delivers the callback, not in the caller of
          // cancelAsync, which has already returned.
          throw e
        }
      }
    }
  )
}
