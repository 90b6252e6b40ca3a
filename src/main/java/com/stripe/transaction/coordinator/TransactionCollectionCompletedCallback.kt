package com.stripe.transaction.coordinator

/**
 * Told once each time a collection ends, whatever its result.
 */
fun interface TransactionCollectionCompletedCallback {
    fun onCollectionCompleted()
}
