package com.stripe.hardware.reactive

import java.util.concurrent.TimeoutException
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Runs [block] and collects the first value emitted from the wrapped [Flow], failing with a
 * [TimeoutException] if no value arrives within [timeout].
 */
internal suspend inline fun <reified T : Any?> Flow<T>.awaitFirstWithBlockAndTimeout(
    timeout: Duration,
    crossinline block: () -> Unit
): Result<T> = coroutineScope {
    val deferred = CompletableDeferred<Result<T>>()

    launch {
        // A null result means the timeout expired. Flow errors are caught inside the timeout, so
        // they come back as failures rather than being reported as timeouts.
        val result = withTimeoutOrNull(timeout) {
            // An empty flow makes first() throw NoSuchElementException, which is returned as a
            // failure.
            runCatching {
                first()
            }
        }

        deferred.complete(
            result ?: Result.failure(
                TimeoutException("Timed out after ${timeout.inWholeSeconds} seconds")
            )
        )
    }

    // Let the collector start before the block triggers the emission.
    yield()

    runCatching(block).onFailure { e ->
        return@coroutineScope Result.failure(e)
    }

    return@coroutineScope deferred.await()
}

/**
 * Runs <block> and collects the first value emitted from the wrapped [Flow].
 *
 * During collecting the flow, the [block] is run in context to trigger a flow-generating side effect in the context of the collecting coroutine. In this way
 * we can start collecting without blocking the calling thread.
 */
internal suspend inline fun <reified T : Any?> Flow<T>.awaitFirstWithBlock(
    crossinline block: suspend () -> Unit
): Result<T> =
    coroutineScope {
        val deferred = CompletableDeferred<Result<T>>()
        val getResultJob = launch {
            deferred.complete(runCatching { first() })
        }
        // This yields so the collector subscribes before block triggers the emission. Otherwise a
        // value from a hot flow could be emitted and missed.
        yield()

        // The collector is cancelled on failure; otherwise coroutineScope would keep waiting for a
        // value that may never arrive.
        runCatching { block() }.onFailure { e ->
            getResultJob.cancel()
            return@coroutineScope Result.failure(e)
        }
        deferred.await()
    }
