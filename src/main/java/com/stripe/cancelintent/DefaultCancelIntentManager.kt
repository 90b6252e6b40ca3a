package com.stripe.cancelintent

import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the operation queued or running for each intent id; cancelling an intent cancels that
 * operation (and waits for it), an intent with none has nothing to cancel.
 */
internal class DefaultCancelIntentManager : CancelIntentManager {
    private val operations = ConcurrentHashMap<String, CancelableIntentOperation>()

    override fun onQueueIntentOperation(
        intentId: String,
        intentOperation: CancelableIntentOperation,
        adapterType: AdapterType
    ) {
        operations[intentId] = intentOperation
    }

    override fun onCompleteIntentOperation(intentId: String, intentOperation: CancelableIntentOperation) {
        operations.remove(intentId, intentOperation)
    }

    override fun cancelIntent(intentId: String) {
        operations[intentId]?.cancelIntent()
    }
}
