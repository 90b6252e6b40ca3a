/*
 * Concrete Operation that takes its logger and repository from the constructor and adds a cancel
 * hook that does nothing unless overridden.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

open class InternalOperation(
  override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  override val repository: TerminalSessionRepository
) : Operation() {
  open fun cancel() {
    // No-op by default
  }
}
