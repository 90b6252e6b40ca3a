package com.stripe.discoverreaders

/**
 * Keeps one discovery at a time: queueing a new one cancels the one before it that hasn't ended.
 */
class EnsureSingleDiscoverOperation {
    private var current: CancelableDiscoverReadersOperation? = null

    @Synchronized
    fun onQueueDiscoverOperation(operation: CancelableDiscoverReadersOperation) {
        val previous = current
        current = operation
        if (previous != null && previous !== operation) {
            previous.cancelBecauseMultipleDiscoveryOperations()
        }
    }

    @Synchronized
    fun onCompleteDiscoverOperation(operation: CancelableDiscoverReadersOperation) {
        if (current === operation) current = null
    }
}
