package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback

/**
 * Indicates that a [TerminalRunnable] implements cancellation logic
 */
interface TerminalCancelable : TerminalRunnable {

  /**
   * Starts cancellation and reports the outcome through callback.
   */
  fun startCancel(callback: Callback)
}
