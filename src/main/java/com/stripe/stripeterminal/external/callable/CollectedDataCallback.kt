package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.CollectedData

/**
 * Completion of a collect-data call: the data the reader collected, or the failure.
 */
interface CollectedDataCallback : ErrorCallback {
    fun onSuccess(collectedData: CollectedData)
}
