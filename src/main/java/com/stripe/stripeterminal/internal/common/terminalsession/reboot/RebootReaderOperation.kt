/*
 * Reboots the reader that the status manager reports as active, run as an ExternalOperation with
 * the given exception handler, logger and session repository. execute requires a connected reader,
 * hands it to the adapter and then reports a success response to the base class. The no-argument
 * onSuccess override is where the caller's Callback is told of success.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reboot

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class RebootReaderOperation(
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    callback: Callback,
) : ExternalOperation<Callback>(callback) {
    override fun execute() {
        val activeReader = statusManager.activeReader
        // A null active reader counts as no connection, so the throw stops execute before the
        // adapter is ever called.
        if (activeReader == null) {
            throw TerminalException(
                TerminalErrorCode.NOT_CONNECTED_TO_READER,
                "No connected reader on rebootReader call"
            )
        }

        adapter.rebootReader(activeReader)
        // This is reached only if rebootReader returned without throwing.
        onSuccess(SdkResponse.success())
    }

    override fun sdkRequest() = SdkRequest.rebootReader()

    override fun onSuccess() {
        // The base class's success handling runs before the caller's callback is notified.
        super.onSuccess()
        callback.onSuccess()
    }
}
