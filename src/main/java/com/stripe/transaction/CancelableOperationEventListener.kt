package com.stripe.transaction

/**
 * Told when the current operation becomes cancelable (or stops being so) and when it is canceled.
 */
interface CancelableOperationEventListener {
    fun onCancelableOperationSet(cancelableOperationType: CancelableOperationType)

    fun onCancelableOperationCanceled(cancelableOperationType: CancelableOperationType)
}
