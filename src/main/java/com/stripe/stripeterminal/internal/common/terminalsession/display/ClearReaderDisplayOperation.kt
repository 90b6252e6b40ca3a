/*
 * Clears what the connected reader is showing, as an external terminal operation. Execution
 * requires a connected reader, asks the adapter to clear the display and reports a success
 * response. onSuccess then chains base handling with the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.display

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class ClearReaderDisplayOperation(
    callback: Callback,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<Callback>(callback) {

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.clearReaderDisplay()
    }

    override fun execute() {
        // The connection requirement comes before the adapter call, so the adapter is only asked
        // to clear the display once that check has passed.
        statusManager.requireConnectedReader()

        adapter.clearReaderDisplay()
        onSuccess(SdkResponse.success())
    }

    /**
     * Base success handling runs before the caller's callback, so the caller is notified last.
     */
    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }
}
