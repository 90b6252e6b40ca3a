/*
 * Holds session state that operations read and replace: the last refund parameters and the
 * operation in progress, which resets to one shared NullOperation.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.RefundParameters

class DefaultTerminalSessionRepository(
  logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : TerminalSessionRepository {
  override var previousRefundParams: RefundParameters? = null

  /**
   * Built once with this repository, so nullOperation() always returns this same instance.
   */
  private val nullOp: NullOperation = NullOperation(logger, this)

  override var operationInProgress: TerminalRunnable = nullOperation()

  override fun reset() {
    previousRefundParams = null
    operationInProgress = nullOperation()
  }

  override fun nullOperation(): NullOperation {
    return nullOp
  }
}
