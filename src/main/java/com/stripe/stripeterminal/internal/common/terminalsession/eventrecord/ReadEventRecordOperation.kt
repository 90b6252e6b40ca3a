/*
 * Reads an event record through the Adapter as an internal session operation. run first calls the
 * InternalOperation base run, then adapter.readEventRecord, then onSuccess. If the adapter call
 * throws, onSuccess is never reached.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.eventrecord

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ReadEventRecordOperation(
    private val adapter: Adapter,
    repository: TerminalSessionRepository,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : InternalOperation(logger, repository) {

    override fun run() {
        super.run()

        adapter.readEventRecord()

        onSuccess()
    }
}
