package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Extension function that cancels a CancelableOperation and blocks until the cancel callback
 * is received (or a 30-second timeout is reached).
 *
 * Call this from a background thread (not the main thread) since it blocks.
 */
internal fun CancelableOperation<*>.awaitCancel(
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    operationName: String,
    intentId: String
) {
    logger.i("cancelIntent invoked, canceling ongoing $operationName", "intentId" to intentId)
    // Completed on either outcome; the caller only waits for an answer, not a success.
    val deferred = CompletableDeferred<Unit>()
    startCancel(object : Callback {
        override fun onSuccess() {
            logger.i("cancelIntent $operationName cancel succeeded", "intentId" to intentId)
            deferred.complete(Unit)
        }
        override fun onFailure(e: TerminalException) {
            logger.i("cancelIntent $operationName cancel failed", "intentId" to intentId)
            deferred.complete(Unit)
        }
    })
    runBlocking {
        // Gives up after 30 seconds so a callback that never fires cannot block the thread
        // forever; a null result means the wait timed out.
        withTimeoutOrNull(AWAIT_CANCEL_TIMEOUT_MS) {
            deferred.await()
        }.also { result ->
            result ?: logger.w("cancelIntent $operationName timed out waiting for cancel callback", "intentId" to intentId)
        }
    }
}

private const val AWAIT_CANCEL_TIMEOUT_MS = 30_000L
