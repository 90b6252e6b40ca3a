package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An implementation of [ReaderCallback] that wraps a [Continuation] from its caller.
 * The [onSuccess] or [onFailure] methods resume the continuation.
 */
internal class ReaderContinuation(
  private val continuation: Continuation<Reader>
) : ReaderCallback {
  /**
   * Only one of onSuccess or onFailure may fire, since a continuation resumes once.
   */
  override fun onSuccess(reader: Reader) {
    continuation.resume(reader)
  }

  /**
   * The awaiting coroutine receives this exception where it suspended.
   */
  override fun onFailure(e: TerminalException) {
    continuation.resumeWithException(e)
  }
}
