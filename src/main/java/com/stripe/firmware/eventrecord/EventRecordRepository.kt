/*
 * Declares reporting event record batches and exposing them as a flow.
 */
package com.stripe.firmware.eventrecord

import kotlinx.coroutines.flow.Flow

internal interface EventRecordRepository {
    fun reportEventRecords(eventRecords: EventRecords)

    val eventRecordsFlow: Flow<EventRecords>
}
