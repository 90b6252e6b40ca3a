/*
 * Wraps a batch of event records and derives its highest sequence number and the number expected
 * after it. Both are null when the list is empty, and a highest value of 5 gives 6.
 */
package com.stripe.firmware.eventrecord

internal class EventRecords(val eventRecordsList: List<EventRecord>) {
    val lastSequenceNumber: Int? = eventRecordsList.maxOfOrNull { it.sequenceNumber }

    // Sequence numbers wrap back to 1 after the maximum
    val nextSequenceNumber: Int? = lastSequenceNumber?.let {
        // At MAX_SEQUENCE_NUMBER the next value is 1, never 0.
        if (it != MAX_SEQUENCE_NUMBER) {
            it + 1
        } else {
            1
        }
    }

    internal companion object {
        private const val MAX_SEQUENCE_NUMBER: Int = 0xfffe
    }
}
