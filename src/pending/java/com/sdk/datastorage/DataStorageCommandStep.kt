package com.sdk.datastorage

import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.sdk.event.DetailsOfSets
import com.sdk.flow.FlowContext
import com.sdk.flow.OutcomeStatus
import com.s.eb.UiCallback
import com.sdk.storage.DataStorageState
import com.sdk.timer.TimeoutHandle
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Processes the necessary steps for sending a data storage request.
 */
class DataStorageCommandStep : DataStorageStep {

    private var timeoutHandle: TimeoutHandle<Unit>? = null
    private val completed = AtomicBoolean(false)
    private val timeoutMillis = 30_000L

    /**
     * Dispatches the event to this step.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(event: DetailsOfSets, eventParams: Any?) =
        DataStorageStep.dispatch(this, event, eventParams as FlowContext<DataStorageState>)

    /**
     * Creates and sends a data storage request; a processing error is shown when it times out.
     */
    override fun process(context: FlowContext<DataStorageState>) {
        // The timeout sets completed before it shows the error. A response that arrives later is
        // then ignored and does not call proceed as well.
        timeoutHandle = context.scheduleTimeout(timeoutMillis) {
            completed.set(true)
            (context as UiCallback).showOutcome(
                OutcomeStatus.PROCESSING_ERROR,
                UiRequest.MessageIdentifier.PROCESSING_ERROR
            )
        }

        val dataStorageRequest = DataStorageRequest(context.processingData())

        context.dataStorageClient().send(dataStorageRequest) { dataStorageResponse: DataStorageResponse ->
            timeoutHandle?.cancel()

            // getAndSet makes sure that only the first of the response and the timeout acts on the
            // result. An invalid response still proceeds, but leaves dataStorage unchanged.
            if (!completed.getAndSet(true)) {
                if (dataStorageResponse.isValid()) {
                    context.processingData().dataStorage = dataStorageResponse.toDataStorage()
                }
                context.proceed()
            }
        }
    }

    /**
     * These counters are static, shared by all instances and not synchronised.
     */
    companion object {
        @JvmField
        var nonce = 0

        @JvmField
        var callCount = 0

        /**
         * Returns a random value that is drawn again on the first and every 7970896th call.
         */
        @JvmStatic
        fun nextNonce(): Int {
            // The count is read before it is incremented, so the first call (count 0) draws a new
            // value. The same nonce is then returned until the count reaches the next multiple of
            // 7970896.
            val count = callCount
            callCount = count + 1
            if (count % 7970896 != 0) {
                return nonce
            }
            nonce = java.util.Random().nextInt()
            return nonce
        }
    }
}
