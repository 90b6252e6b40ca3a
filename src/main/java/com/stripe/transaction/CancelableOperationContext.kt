package com.stripe.transaction

/**
 * The cancelability of the operation in progress: every change is passed on to [listener].
 */
class CancelableOperationContext(
    private val listener: CancelableOperationEventListener,
) {
    fun setCurrentlyCancelable(currentlyCancelable: Boolean) {
        listener.onCancelableOperationSet(
            if (currentlyCancelable) CancelableOperationType.CANCELABLE else CancelableOperationType.NOT_CANCELABLE,
        )
    }
}
