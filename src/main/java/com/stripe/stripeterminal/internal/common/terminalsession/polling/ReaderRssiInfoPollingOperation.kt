/*
 * Asks the connected reader for its signal strength and records each attempt as a traced operation
 * named request_reader_rssi_info. It applies the same connection and payment status checks as the
 * battery poll. run opens the trace before any check, and each of its branches closes it with
 * either the RSSI result or a failure carrying the exception. Unlike the battery poll, the reading
 * is not passed to the status manager; the trace result is its only destination here.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.polling

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ReaderRssiInfoPollingOperation(
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter
) : InternalOperation(logger, repository) {

    override fun run() {
        // The trace starts before the checks, so even a refused request gets a matching
        // endOperation under the same name.
        logger.startOperation(ReaderRssiInfoPollingTrace.Request, "request_reader_rssi_info")

        // A disconnected reader fails at once with NOT_CONNECTED_TO_READER, and the adapter is not
        // called.
        if (statusManager.connectionStatus != ConnectionStatus.CONNECTED) {
            val exception = TerminalException(
                errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
                errorMessage = "Not connected to a reader to poll for RSSI."
            )

            onFailure(exception)
            logger.endOperation(
                result = ApplicationTraceResult.failure(failure = exception),
                "request_reader_rssi_info"
            )
            return
        }

        // The adapter is queried only when the payment status is READY; any other status becomes
        // READER_BUSY, with the current status in the message.
        if (statusManager.paymentStatus == PaymentStatus.READY) {
            try {
                val readerRssiInfo = adapter.requestReaderRssiInfo()
                onSuccess()
                // The trace result carries the reading itself, so a successful poll is visible
                // only through the logger.
                logger.endOperation(
                    result = ReaderRssiInfoPollingTrace.Result(readerRssiInfo),
                    "request_reader_rssi_info"
                )
            } catch (e: TerminalException) {
                // Only TerminalException is caught; for such an adapter error the trace is closed
                // as a failure carrying that exception.
                onFailure(e)
                logger.endOperation(
                    result = ApplicationTraceResult.failure(failure = e),
                    "request_reader_rssi_info"
                )
            }
        } else {
            val exception = TerminalException(
                errorCode = TerminalErrorCode.READER_BUSY,
                errorMessage = "Unable to poll RSSI because the " +
                    "PaymentStatus is ${statusManager.paymentStatus}"
            )

            onFailure(exception)
            logger.endOperation(
                result = ApplicationTraceResult.failure(failure = exception),
                "request_reader_rssi_info"
            )
        }
    }

    /**
     * Only logs the failure; trace bookkeeping stays in run, which calls endOperation after each
     * onFailure.
     */
    override fun onFailure(e: TerminalException) {
        logger.e("ReaderRssiInfoPollingOperation onFailure", e)
    }
}
