package com.stripe.batchdispatcher.collectors

import com.squareup.wire.ProtoAdapter
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import java.io.IOException

/**
 * Turns the queue file's records into bytes with [adapter] and back. An entry that no longer
 * decodes is reported and read as [emptyInstance], so the queue's entries and the records read
 * from them stay one to one.
 */
class QueueFileProtoSerializer<T : Any>(
    private val adapter: ProtoAdapter<T>,
    private val emptyInstance: T,
    private val loggingQueueFileListener: QueueFileListener,
    private val monitorLogSystem: MonitorLogSystem,
    val exportFrom: ProtobufType,
) {
    fun toBytes(record: T): ByteArray = adapter.encode(record)

    fun fromBytes(bytes: ByteArray): T = try {
        adapter.decode(bytes)
    } catch (e: IOException) {
        val message = "${e::class.simpleName} - ${e.stackTraceToString()}"
        loggingQueueFileListener.onQueueFileError("Could not decode a $exportFrom entry", e)
        monitorLogSystem.onDroppedLog(
            loggingFramework = LoggingFramework.TAPE,
            dropReason = DropReason.EXCEPTION_WHILE_DECODING_PROTO,
            protobufType = exportFrom,
            errorMessage = message,
        )
        emptyInstance
    }
}
