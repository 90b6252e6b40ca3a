/*
 * InternalOperation with no behavior of its own that the repository shares as the idle value of
 * operationInProgress, restored by Operation's onSuccess and onFailure.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

class NullOperation(
  logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  terminalSessionRepository: TerminalSessionRepository
) : InternalOperation(logger, terminalSessionRepository)
