/*
 * Adapts ProxySpanPb records to LogProcessor by putting the uuid on the record and the
 * logging_framework tag on its nested trace, using the trace start time as the event time, and
 * round-tripping records through protobuf bytes.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.time.Clock
import java.io.IOException

/**
 * [LogProcessor] implementation for [ProxySpanPb] records.
 */
class ProxySpanPbProcessor(private val clock: Clock) : LogProcessor<ProxySpanPb> {

    /**
     * A null trace stays null, so only the uuid is set.
     */
    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ProxySpanPb
    ): ProxySpanPb = logEvent.copy(
        uuid = uuid,
        trace = logEvent.trace?.copy(
            tags = buildMap {
                putAll(logEvent.trace?.tags.orEmpty())
                // Put last so it overwrites any logging_framework tag already on the trace.
                put("logging_framework", "SQLITE_KMP")
            }
        )
    )

    /**
     * A missing trace or a null start_time_ms falls back to the clock's current time.
     */
    override fun getEventTimestamp(logEvent: ProxySpanPb): Long =
        logEvent.trace?.start_time_ms ?: clock.currentTimeMillis()

    override fun encode(logEvent: ProxySpanPb): ByteArray =
        logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<ProxySpanPb> =
        try {
            DecodeResult.Success(ProxySpanPb.ADAPTER.decode(byteArray))
        } catch (exception: IOException) {
            DecodeResult.Failure(exception)
        }

    override fun getUuidsFromList(logEvent: List<ProxySpanPb>): List<String> =
        logEvent.map { it.uuid }

    override fun getRecordType(): LogRecordType = LogRecordType.PROXY_SPAN_PB

    override fun getProtobufType(): ProtobufType = ProtobufType.PROXY_SPAN
}
