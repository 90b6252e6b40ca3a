/*
 * Carries out a disconnect the caller asked for, reporting through a plain Callback. Building the
 * SDK request also ends the trace session. execute asks the adapter to disconnect with
 * DISCONNECT_REQUESTED. It then notifies the activation listener and the status manager, even if
 * the adapter throws. Only a normal return leads to a success response, whose override also calls
 * the callback's onSuccess.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class DisconnectReaderOperation(
    callback: Callback,
    private val traceManager: TraceManager,
    private val readerActivationListener: ReaderActivationListener,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<Callback>(callback) {

    /**
     * Ending the session is a side effect of building the request, so each call to sdkRequest ends
     * the current trace session.
     */
    override fun sdkRequest(): SdkRequest {
        val request = SdkRequest.disconnectReader()
        traceManager.endSession()
        return request
    }

    @Throws(TerminalException::class)
    override fun execute() {
        val disconnectReason = DisconnectReason.DISCONNECT_REQUESTED
        // The finally block keeps the listener and status manager in step with the disconnect even
        // when the adapter throws. In that case the exception still propagates and the success
        // response is never sent.
        try {
            adapter.disconnectReader(disconnectReason)
        } finally {
            readerActivationListener.onReaderDisconnected()
            statusManager.reportReaderDisconnected(disconnectReason)
        }
        onSuccess(SdkResponse.success())
    }

    /**
     * Base success handling runs first, so the caller's onSuccess fires only after it.
     */
    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }
}
