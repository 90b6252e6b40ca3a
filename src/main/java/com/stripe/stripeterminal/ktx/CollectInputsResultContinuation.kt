package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.CollectInputsResultCallback
import com.stripe.stripeterminal.external.models.CollectInputsResult
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An implementation of [CollectInputsResultCallback] that wraps a [Continuation] from its caller.
 * The [onSuccess] or [onFailure] methods resume the continuation.
 */
internal class CollectInputsResultContinuation(
    private val continuation: Continuation<List<CollectInputsResult>>
) : CollectInputsResultCallback {
    /**
     * A continuation may be resumed only once, so the SDK must call exactly one of these methods,
     * one time.
     */
    override fun onSuccess(results: List<CollectInputsResult>) {
        continuation.resume(results)
    }
    /**
     * The exception is rethrown at the suspension point in the awaiting coroutine.
     */
    override fun onFailure(e: TerminalException) {
        continuation.resumeWithException(e)
    }
}
