/*
 * Adapts LogEvent records to the LogProcessor contract by giving each a uuid and a
 * logging_framework tag, picking its event time, and converting it to and from protobuf bytes with
 * the generated encode and ADAPTER.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.time.Clock
import java.io.IOException

/**
 * [LogProcessor] implementation for [LogEvent] records.
 */
class LogEventProcessor(private val clock: Clock) : LogProcessor<LogEvent> {

    override fun copyWithUuidAndLoggingFrameworkTag(uuid: String, logEvent: LogEvent): LogEvent {
        val loggingFrameworkTagKey = "logging_framework"
        val loggingFrameworkTagValue = "SQLITE_KMP"
        // Map plus puts the right-hand entries last, so an existing logging_framework tag is
        // replaced rather than kept.
        return logEvent.copy(
            uuid = uuid,
            tags = logEvent.tags + mapOf(loggingFrameworkTagKey to loggingFrameworkTagValue)
        )
    }

    /**
     * Uses the event's own instant when present; a null instant falls back to the injected clock's
     * current time.
     */
    override fun getEventTimestamp(logEvent: LogEvent): Long =
        logEvent.instant?.millis ?: clock.currentTimeMillis()

    override fun encode(logEvent: LogEvent): ByteArray = logEvent.encode()

    /**
     * Only IOException becomes a Failure; any other exception thrown while decoding reaches the
     * caller.
     */
    override fun decode(byteArray: ByteArray): DecodeResult<LogEvent> =
        try {
            DecodeResult.Success(LogEvent.ADAPTER.decode(byteArray))
        } catch (exception: IOException) {
            DecodeResult.Failure(exception)
        }

    override fun getUuidsFromList(logEvent: List<LogEvent>): List<String> = logEvent.map { it.uuid }

    override fun getRecordType(): LogRecordType = LogRecordType.LOG_EVENT

    override fun getProtobufType(): ProtobufType = ProtobufType.LOG_EVENT
}
