/*
 * Suspend interface for reading and erasing reader event records by sequence number.
 */
package com.stripe.stripeterminal.internal.common.eventrecord

internal interface EventRecordController {
    suspend fun readEventRecord(sequenceNumber: Int): String

    suspend fun eraseEventRecord(sequenceNumber: Int): Boolean
}
