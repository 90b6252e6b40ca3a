/*
 * Declares how cancelable operations are tracked per intent id: each is queued with an adapter
 * type, later marked complete, and can be canceled by id.
 */
package com.stripe.cancelintent

import com.stripe.stripeterminal.internal.common.enum_.AdapterType

internal interface CancelIntentManager {
    fun onQueueIntentOperation(
        intentId: String,
        intentOperation: CancelableIntentOperation,
        adapterType: AdapterType
    )
    fun onCompleteIntentOperation(
        intentId: String,
        intentOperation: CancelableIntentOperation
    )
    /**
     * Canceling by id may block and is declared to throw InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun cancelIntent(intentId: String)
}
