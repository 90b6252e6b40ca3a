/*
 * Turns the callback-based ConnectionTokenProvider into a suspending call. fetchToken posts the
 * provider call to the executor and suspends on a CompletableDeferred. The provider's callback, or
 * any exception the provider throws synchronously, completes that deferred with one result
 * variant, and a timeout becomes a variant too. getTokenAndRefresh then either stamps
 * lastFetchedAtMs and returns the token, or logs every error variant and rethrows it as a
 * TerminalException.
 */
package com.stripe.stripeterminal.internal.common.tokenrepositories

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService

/**
 * Asks the integration's [connectionTokenProvider] for a token on [executor] and waits at most
 * [connectionTokenFetchTimeoutMs] for its answer; a provider that never answers times out
 * instead of hanging the caller. A failed fetch is logged through [loggerFactory]'s logger where
 * one is given.
 */
class DefaultConnectionTokenRepository(
    private val connectionTokenProvider: ConnectionTokenProvider,
    private val epochProvider: () -> Long,
    private val executor: ExecutorService,
    private val connectionTokenFetchTimeoutMs: Long,
    loggerFactory: LoggerFactory? = null,
) : ConnectionTokenRepository {
    private val logger = loggerFactory?.create(DefaultConnectionTokenRepository::class)

    /**
     * When the last token arrived, in epoch milliseconds (0 before the first).
     */
    @Volatile
    var lastFetchedAtMs: Long = 0
        private set

    override suspend fun getTokenAndRefresh(): String =
        when (val result = fetchToken()) {
            is FetchConnectionTokenResult.FetchConnectionTokenResultSuccess -> {
                // Stamped when the token has arrived, not when the request was sent.
                lastFetchedAtMs = epochProvider()
                result.token
            }
            is FetchConnectionTokenResult.FetchConnectionTokenResultError -> {
                logger?.e(result.message, result.throwable)
                // Every failure kind, timeout included, surfaces with the same error code; the
                // variant's message and throwable tell them apart.
                throw TerminalException(
                    errorCode = TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                    errorMessage = result.message,
                    cause = result.throwable
                )
            }
        }

    private suspend fun fetchToken(): FetchConnectionTokenResult {
        val answer = CompletableDeferred<FetchConnectionTokenResult>()
        return try {
            executor.execute {
                // Only throws raised while fetchConnectionToken itself runs on the executor land
                // here; an exception thrown later on another thread is not caught.
                try {
                    connectionTokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
                        override fun onSuccess(token: String) {
                            // complete takes effect only once; a second callback, or a callback
                            // after a caught throw, is ignored.
                            answer.complete(FetchConnectionTokenResult.FetchConnectionTokenResultSuccess(token))
                        }

                        override fun onFailure(e: ConnectionTokenException) {
                            answer.complete(
                                FetchConnectionTokenResult.FetchConnectionTokenResultConnectionTokenException(e)
                            )
                        }
                    })
                } catch (e: InterruptedException) {
                    answer.complete(FetchConnectionTokenResult.FetchConnectionTokenResultInterruptedException(e))
                } catch (e: ExecutionException) {
                    answer.complete(FetchConnectionTokenResult.FetchConnectionTokenResultExecutionException(e))
                } catch (e: Throwable) {
                    answer.complete(FetchConnectionTokenResult.FetchConnectionTokenResultUnhandledException(e))
                }
            }
            // Example: with a 10000 ms limit and a provider that never calls back, withTimeout
            // throws after 10000 ms and the caller gets the timeout variant. The executor task may
            // still finish later, into a deferred nobody awaits.
            withTimeout(connectionTokenFetchTimeoutMs) { answer.await() }
        } catch (e: TimeoutCancellationException) {
            FetchConnectionTokenResult.FetchConnectionTokenResultTimeoutCancellationException(e)
        }
    }
}
