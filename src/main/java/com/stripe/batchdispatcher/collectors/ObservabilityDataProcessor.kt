/*
 * Adapts ObservabilityData records to LogProcessor by setting a uuid, adding a logging_framework
 * tag to whichever payload holds tags, taking the event time from metadata, and round-tripping
 * records through protobuf bytes.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import java.io.IOException

/**
 * [LogProcessor] implementation for [ObservabilityData] records.
 */
class ObservabilityDataProcessor(private val clock: Clock) : LogProcessor<ObservabilityData> {

    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ObservabilityData
    ): ObservabilityData {
        val loggingFrameworkTag = "logging_framework" to "SQLITE_KMP"

        // metric_data is checked first, so a record carrying both payloads gets the tag only on
        // metric_data; a record with neither gets only the new uuid.
        return when {
            // The !! reads rely on this branch condition having already confirmed the payload is
            // non-null.
            logEvent.metric_data != null -> logEvent.copy(
                uuid = uuid,
                metric_data = logEvent.metric_data!!.copy(
                    tags = logEvent.metric_data!!.tags + mapOf(loggingFrameworkTag)
                )
            )
            logEvent.legacy_trace_data != null -> logEvent.copy(
                uuid = uuid,
                legacy_trace_data = logEvent.legacy_trace_data!!.copy(
                    tags = logEvent.legacy_trace_data!!.tags + mapOf(loggingFrameworkTag)
                )
            )
            else -> logEvent.copy(
                uuid = uuid
            )
        }
    }

    /**
     * If metadata or its client_timestamp_ms is null, the clock's current time is used instead.
     */
    override fun getEventTimestamp(logEvent: ObservabilityData): Long =
        logEvent.metadata?.client_timestamp_ms ?: clock.currentTimeMillis()

    override fun encode(logEvent: ObservabilityData): ByteArray =
        logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<ObservabilityData> =
        try {
            // A decode error raised as IOException becomes a Failure; other exceptions propagate
            // to the caller.
            DecodeResult.Success(ObservabilityData.ADAPTER.decode(byteArray))
        } catch (exception: IOException) {
            DecodeResult.Failure(exception)
        }

    override fun getUuidsFromList(logEvent: List<ObservabilityData>): List<String> =
        logEvent.map { it.uuid }

    override fun getRecordType(): LogRecordType = LogRecordType.OBSERVABILITY_DATA

    override fun getProtobufType(): ProtobufType = ProtobufType.OBSERVABILITY_DATA
}
