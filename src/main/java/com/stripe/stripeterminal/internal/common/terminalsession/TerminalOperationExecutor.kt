package com.stripe.stripeterminal.internal.common.terminalsession

/**
 * In charge of executing the [TerminalRunnable] objects passed to [enqueueOperation].
 */
internal interface TerminalOperationExecutor {

  /**
   * Hands the operation over to be run.
   */
  fun enqueueOperation(operation: TerminalRunnable)
}
