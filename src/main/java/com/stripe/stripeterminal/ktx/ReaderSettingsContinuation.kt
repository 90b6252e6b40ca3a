package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An implementation of [ReaderSettingsCallback] that wraps a [Continuation] from its caller.
 * The [onSuccess] or [onFailure] methods resume the continuation.
 */
internal class ReaderSettingsContinuation(
  private val continuation: Continuation<ReaderSettings>
) : ReaderSettingsCallback {
  /**
   * A callback for requests that reach a successful state.
   */
  override fun onSuccess(readerSettings: ReaderSettings) {
    // The settings reach the suspended caller as the return value; resuming twice throws.
    continuation.resume(readerSettings)
  }

  /**
   * A callback for requests that fail when called or that are cancelled before normal
   * completion.
   */
  override fun onFailure(e: TerminalException) {
    // Cancellation arrives here too, so a cancelled request surfaces as a TerminalException, not
    // as a coroutine cancellation.
    continuation.resumeWithException(e)
  }
}
