package com.stripe.discoverreaders

/**
 * A discovery that gives way when a newer one is queued.
 */
interface CancelableDiscoverReadersOperation {
    fun cancelBecauseMultipleDiscoveryOperations()
}
