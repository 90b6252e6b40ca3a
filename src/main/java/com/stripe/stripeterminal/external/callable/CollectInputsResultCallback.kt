package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.CollectInputsResult

/**
 * Completion of a collect-inputs form: one result per input, in form order, or the failure.
 */
interface CollectInputsResultCallback : ErrorCallback {
    fun onSuccess(results: List<CollectInputsResult>)
}
