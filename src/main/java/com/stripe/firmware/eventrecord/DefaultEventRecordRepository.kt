/*
 * Forwards each reported event record batch to collectors of eventRecordsFlow by emitting it from
 * a coroutine launched in the injected scope, so callers never suspend.
 */
package com.stripe.firmware.eventrecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DefaultEventRecordRepository(private val scope: CoroutineScope) :
    EventRecordRepository {
    /**
     * Built with no replay and no buffer, so a batch reported while nothing is collecting is lost.
     */
    private val _eventRecordsFlow: MutableSharedFlow<EventRecords> = MutableSharedFlow()
    override val eventRecordsFlow: Flow<EventRecords> =
        _eventRecordsFlow

    override fun reportEventRecords(eventRecords: EventRecords) {
        scope.launch {
            _eventRecordsFlow.emit(value = eventRecords)
        }
    }
}
