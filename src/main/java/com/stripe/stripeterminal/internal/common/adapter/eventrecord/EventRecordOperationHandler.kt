/*
 * Drains the connected reader's event records. It reads the first batch at sequence zero and
 * decodes each batch through the firmware handler. Every decoded record is logged as a structured
 * event tagged with the reader's firmware version and serial number, and the loop follows the next
 * sequence number until no batch remains. It then erases up to the last sequence number seen, so
 * those records are not read again.
 */
package com.stripe.stripeterminal.internal.common.adapter.eventrecord

import com.stripe.firmware.eventrecord.EventRecordHandler
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.eventrecord.EventRecordController
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * When executed, this operation processes all the asynchronous event records from the reader.
 */
internal class EventRecordOperationHandler(
    private val controller: EventRecordController,
    private val structuredEventLogger: StructuredEventLogger,
    private val statusManager: TerminalStatusManager,
    private val handler: EventRecordHandler,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    /**
     * Captured once at construction, so a reader connected or changed later is not seen by this
     * instance.
     */
    private val reader: Reader? = statusManager.activeReader

    @Throws(TerminalException::class)
    suspend fun processEventRecords() {
        // Fails before any read when no reader was active at construction.
        reader ?: throw TerminalException(
            errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            errorMessage = "Cannot process event records without an active reader."
        )

        doWork()
    }

    @Throws(TerminalException::class)
    private suspend fun doWork() {
        // Stays null when no batch was decoded, in which case nothing is erased after the loop.
        var sequenceNumber: Int? = null
        var rawEventRecord = controller.readEventRecord(0)

        // Stops reading once the reader has no more records or the coroutine is no longer active
        while (rawEventRecord.isNotEmpty() && coroutineContext.isActive) {
            val eventRecords = handler.processEventRecord(rawEventRecord)

            eventRecords.eventRecordsList.forEach { record ->
                val event = EventRecordEvent(
                    event_code = record.eventCode,
                    record_timestamp = record.timestamp,
                    firmware_version = reader?.firmwareVersion ?: "Unknown"
                )

                // Adds the reader's serial number to the log indices when it is known; otherwise
                // the indices pass through unchanged.
                structuredEventLogger.log(EventData(event = event), "EventRecordLogger") { indices ->
                    reader?.serialNumber?.let { sn ->
                        indices.copy(serialNumber = sn)
                    } ?: indices
                }
            }

            // Overwritten on each batch, so only the final batch's value is erased; for example,
            // batches ending at 7 and then 12 erase 12.
            sequenceNumber = eventRecords.lastSequenceNumber
            val nextSequenceNumber = eventRecords.nextSequenceNumber
            if (nextSequenceNumber != null) {
                logger.d("readEventRecord", "sequence_number" to nextSequenceNumber)
                rawEventRecord = controller.readEventRecord(nextSequenceNumber)
            } else {
                // An empty string ends the loop, just as when the reader returns no more records.
                rawEventRecord = ""
            }
        }

        sequenceNumber?.let {
            logger.d("eraseEventRecord", "sequence_number" to it)
            controller.eraseEventRecord(it)
        }
    }
}
