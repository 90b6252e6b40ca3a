package com.stripe.transaction

/**
 * Whether the operation in progress may be canceled now; every change is passed on to [listener].
 */
class CancelableOperationContext(
    private val listener: CancelableOperationEventListener,
) {
    @Volatile
    private var currentlyCancelable = true

    val cancelableOperationType: CancelableOperationType
        get() = if (currentlyCancelable) {
            CancelableOperationType.CANCELABLE
        } else {
            CancelableOperationType.NOT_CANCELABLE
        }

    fun isCurrentlyCancelable(): Boolean = currentlyCancelable

    fun setCurrentlyCancelable(currentlyCancelable: Boolean) {
        this.currentlyCancelable = currentlyCancelable
        listener.onCancelableOperationSet(cancelableOperationType)
    }

    /**
     * Reports the cancel of the operation; false (and nothing reported) when it can't be canceled
     * now.
     */
    fun cancel(): Boolean {
        if (!currentlyCancelable) return false
        listener.onCancelableOperationCanceled(cancelableOperationType)
        return true
    }
}
