/*
 * Trace pair for a reader RSSI poll: Request names the SDK call, and Result carries the reading.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.polling

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

/**
 * Log trace for a reader RSSI poll.
 */
internal interface ReaderRssiInfoPollingTrace {
    data object Request : ApplicationTrace("SdkRequest", "requestReaderRssiInfo")

    /**
     * Its outcome is always SUCCESS; no failure result is declared here.
     */
    data class Result(
        val readerRssiInfo: Int
    ) : ApplicationTraceResult(
        outcome = ApplicationTraceResult.ApplicationTraceOutcome.SUCCESS
    )
}
