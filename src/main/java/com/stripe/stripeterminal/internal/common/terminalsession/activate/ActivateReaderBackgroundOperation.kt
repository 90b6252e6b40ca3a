/*
 * Runs a reader activation attempt in the background and turns its outcome into repository state.
 * run asks the BackgroundReaderActivator for a result and takes one of four paths: cancel, queue a
 * regular activate-reader operation, succeed, or fail. Cancel and failure both reset the operation
 * in progress to the null operation, and failure also forces a reader disconnect.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ActivateReaderBackgroundOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val reader: Reader,
    private val config: ConnectionConfiguration,
    private val backgroundReaderActivator: BackgroundReaderActivator,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val factory: ActivateReaderOperationFactory,
    private val readerSession: ReaderSession
) : InternalOperation(logger, repository) {
    override fun run() {
        super.run()
        when (val result = backgroundReaderActivator.activateInBackground(reader, config)) {
            is BackgroundActivationResult.ActivationCanceled -> {
                cancel()
            }
            is BackgroundActivationResult.CannotBeAttempted -> {
                // When background activation cannot be attempted, an activate-reader operation for
                // the same reader and config is queued on the executor. This operation itself
                // reports neither success nor failure on that path.
                terminalOperationExecutor.enqueueOperation(
                    factory.createActivateReaderOp(
                        reader = reader,
                        connectionConfiguration = config
                    )
                )
            }
            is BackgroundActivationResult.ActivationCompleted -> {
                onSuccess()
            }
            is BackgroundActivationResult.ActivationFailed -> {
                // Only the ActivationFailed case carries an exception, and it is passed through
                // unchanged.
                onFailure(result.exception)
            }
        }
    }

    override fun cancel() {
        logger.d("on cancel activate reader operation")
        // Cancel only clears the in-progress slot. Unlike onFailure, it leaves the reader
        // connected.
        repository.operationInProgress = repository.nullOperation()
    }

    override fun onFailure(e: TerminalException) {
        // The slot is cleared before the disconnect, so no operation is marked in progress while
        // the reader is being dropped.
        repository.operationInProgress = repository.nullOperation()

        // Disconnect the reader after a failed activation
        readerSession.emergencyDisconnectReader(DisconnectReason.UNKNOWN)

        logger.w(e, "ActivateReaderBackgroundOperation failed.")
    }
}
