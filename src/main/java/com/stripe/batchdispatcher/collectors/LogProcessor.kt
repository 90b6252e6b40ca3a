/*
 * Per-type contract that lets shared code stamp, timestamp, serialize and deserialize records of
 * type T, and label them with a LogRecordType and a ProtobufType.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType

interface LogProcessor<T : Any> {
    fun copyWithUuidAndLoggingFrameworkTag(uuid: String, logEvent: T): T

    fun getEventTimestamp(logEvent: T): Long

    fun encode(logEvent: T): ByteArray

    fun decode(byteArray: ByteArray): DecodeResult<T>

    fun getUuidsFromList(logEvent: List<T>): List<String>

    fun getRecordType(): LogRecordType

    fun getProtobufType(): ProtobufType
}
