/*
 * Asks the connected reader for its battery information and hands the result to the status
 * manager, as one internal operation run by the terminal's operation executor. run checks the
 * connection first, then the payment status, and calls the adapter only when both allow it. Each
 * refused request, and each adapter call that throws a TerminalException, goes to onFailure, which
 * here only logs.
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

internal class ReaderBatteryInfoPollingOperation(
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter
) : InternalOperation(logger, repository) {

    override fun run() {
        // Checked before the payment status, so a disconnected reader is reported as
        // NOT_CONNECTED_TO_READER and never as READER_BUSY.
        if (statusManager.connectionStatus != ConnectionStatus.CONNECTED) {
            onFailure(
                TerminalException(
                    errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
                    errorMessage = "Not connected to a reader to poll for battery information."
                )
            )
            return
        }

        // The reader is queried only while the payment status is READY; any other status is
        // reported as READER_BUSY, with that status in the message.
        if (statusManager.paymentStatus == PaymentStatus.READY) {
            try {
                val info = adapter.requestReaderBatteryInfo()
                // The reading is reported before onSuccess, so the status manager already holds it
                // when success is signalled.
                statusManager.reportReaderBatteryInfo(info)
                onSuccess()
            } catch (e: TerminalException) {
                // Only TerminalException is caught; an exception of any other type thrown by the
                // adapter leaves run uncaught.
                onFailure(e)
                return
            }
        } else {
            onFailure(
                TerminalException(
                    errorCode = TerminalErrorCode.READER_BUSY,
                    errorMessage = "Unable to poll battery information because the " +
                        "PaymentStatus is ${statusManager.paymentStatus}"
                )
            )
        }
    }

    /**
     * Failures are logged through the operation's logger and not rethrown.
     */
    override fun onFailure(e: TerminalException) {
        logger.e("ReaderBatteryInfoPollingOperation onFailure", e)
    }
}
