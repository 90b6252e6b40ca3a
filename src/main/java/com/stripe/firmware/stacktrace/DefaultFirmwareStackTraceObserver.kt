/*
 * Turns each stack trace emitted by the repository into a structured FirmwareStackTraceEvent log
 * entry, then asks the handler to clear that crash by its hex ID. init launches one collector
 * coroutine in the given scope, and dispose cancels it. Both share loggingJob, so init does
 * nothing while a collector is active. Emissions are handled one at a time, in order.
 */
package com.stripe.firmware.stacktrace

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.FirmwareStackTraceEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Observes the [firmwareStackTraceRepository] and upon emission of a new [FirmwareStackTrace],
 * logs it as a [FirmwareStackTraceEvent] through the [structuredEventLogger].
 *
 * After logging, the [FirmwareStackTrace] is cleared from the firmware.
 */
internal class DefaultFirmwareStackTraceObserver(
    private val scope: CoroutineScope,
    private val firmwareStackTraceRepository: FirmwareStackTraceRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val serialSupplier: () -> String?,
    private val clearStackTraceHandler: ClearStackTraceHandler,
) : FirmwareStackTraceObserver {

    companion object {
        internal const val FIRMWARE_STACK_TRACE_OBSERVER_LOGGER_NAME =
            "FirmwareStackTraceObserver"
    }

    /**
     * Holds the running collector; it is null before init and after dispose.
     */
    private var loggingJob: Job? = null

    override fun init() {
        val loggingJob = this.loggingJob
        // Returns early so a second init never starts a duplicate collector while the current job
        // is still active.
        if (loggingJob?.isActive == true) {
            return
        }

        this.loggingJob = scope.launch {
            // Each trace is logged with the serial number from serialSupplier added to the search
            // indices when it is non-null; otherwise the indices pass through unchanged.
            firmwareStackTraceRepository.firmwareStackTraceFlow.collect { firmwareStackTrace ->
                structuredEventLogger.log(
                    eventData = EventData(
                        firmwareStackTraceEvent = FirmwareStackTraceEvent(
                            firmware_crash_id = firmwareStackTrace.crashID,
                            firmware_crash_cfsr = firmwareStackTrace.cfsr,
                            firmware_crash_stack_trace_addresses = listOf(
                                firmwareStackTrace.addr0,
                                firmwareStackTrace.addr1
                            ),
                            firmware_version = firmwareStackTrace.firmwareVersion
                        )
                    ),
                    loggerName = FIRMWARE_STACK_TRACE_OBSERVER_LOGGER_NAME,
                    updateSearchIndices = { indices -> serialSupplier()?.let { indices.copy(serialNumber = it) } ?: indices },
                )

                // Runs only after log returns for this trace; if log throws, the clear is skipped
                // and collection ends.
                clearStackTraceHandler.clearStackTrace(firmwareStackTrace.crashIDHex)
            }
        }
    }

    override fun dispose() {
        loggingJob?.cancel()
        // Dropping the reference lets a later init launch a fresh collector.
        loggingJob = null
    }
}
