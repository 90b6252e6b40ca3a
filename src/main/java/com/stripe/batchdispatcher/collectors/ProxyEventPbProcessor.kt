/*
 * Adapts ProxyEventPb records to LogProcessor by setting a uuid on the record and a
 * logging_framework tag on its nested event, encoding and decoding protobuf bytes, and always
 * timestamping with the clock.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.time.Clock
import java.io.IOException

/**
 * [LogProcessor] implementation for [ProxyEventPb] records.
 */
class ProxyEventPbProcessor(private val clock: Clock) : LogProcessor<ProxyEventPb> {

    /**
     * When event is null, the copy keeps it null, so only the uuid changes and no tag is added.
     */
    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ProxyEventPb
    ): ProxyEventPb = logEvent.copy(
        uuid = uuid,
        event = logEvent.event?.copy(
            tags = buildMap {
                putAll(logEvent.event?.tags.orEmpty())
                // Put after putAll so this value overrides any logging_framework entry copied from
                // the event.
                put("logging_framework", "SQLITE_KMP")
            }
        )
    )

    /**
     * The record is not consulted, so the timestamp is the time of this call, not the time of the
     * event.
     */
    override fun getEventTimestamp(logEvent: ProxyEventPb): Long =
        clock.currentTimeMillis()

    override fun encode(logEvent: ProxyEventPb): ByteArray =
        logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<ProxyEventPb> =
        try {
            DecodeResult.Success(ProxyEventPb.ADAPTER.decode(byteArray))
        } catch (exception: IOException) {
            DecodeResult.Failure(exception)
        }

    override fun getUuidsFromList(logEvent: List<ProxyEventPb>): List<String> =
        logEvent.map { it.uuid }

    override fun getRecordType(): LogRecordType = LogRecordType.PROXY_EVENT_PB

    override fun getProtobufType(): ProtobufType = ProtobufType.PROXY_EVENT
}
