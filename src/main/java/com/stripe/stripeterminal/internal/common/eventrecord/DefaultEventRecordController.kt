/*
 * Turns the device controller's callback-style event-record read and erase into suspend calls.
 * Each call launches a coroutine that waits for the next value on a status-listener flow, then
 * sends the device command, and resumes with the first value emitted.
 */
package com.stripe.stripeterminal.internal.common.eventrecord

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class DefaultEventRecordController(
    private val deviceController: DeviceControllerWrapper,
    internal val readerStatusListener: ReactiveReaderStatusListener,
) : EventRecordController {

    override suspend fun readEventRecord(
        sequenceNumber: Int
    ): String = suspendCoroutine { continuation ->
        CoroutineScope(continuation.context).launch {
            // first() waits with no timeout, and the value is not matched against sequenceNumber,
            // so any emission resumes this call.
            continuation.resume(readerStatusListener.eventRecordResultFlow.first())
        }

        deviceController.readEventRecord(sequenceNumber)
    }

    override suspend fun eraseEventRecord(
        sequenceNumber: Int
    ): Boolean = suspendCoroutine { continuation ->
        CoroutineScope(continuation.context).launch {
            // Same pattern as the read, resuming with the erase flow's first Boolean.
            continuation.resume(readerStatusListener.eraseEventRecordResultFlow.first())
        }

        deviceController.eraseEventRecord(sequenceNumber)
    }
}
