/*
 * Fetches reader info by sending a request to the reader and waiting up to three seconds for the
 * first reader-info or reader-exception event from the status listener. Each successful result is
 * cached in a state flow that callers observe as readerInfo. The retry wrapper times every attempt
 * and reports it to the health logger, and clears the cache only if its final attempt fails.
 * Buzzer volume changes patch the cached value directly without a fetch.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.reactive.MutableReaderInfoFetcher
import com.stripe.core.hardware.reactive.ReaderInfoFetcher
import com.stripe.hardware.reactive.ReaderInfoHealthLogger
import com.stripe.hardware.reactive.awaitFirstWithBlockAndTimeout
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update

/**
 * Handles fetching reader info from the hardware reader and caching it.
 */
internal class DefaultReaderInfoFetcher(
    private val readerInfoController: ReaderInfoController,
    private val readerStatusListener: ReactiveReaderStatusListener,
    private val readerInfoHealthLogger: ReaderInfoHealthLogger
) : ReaderInfoFetcher, CacheClearingReaderInfoFetcher, MutableReaderInfoFetcher {
    /**
     * Holds the most recent successful fetch, or null before the first success and after a retry
     * run ends in failure.
     */
    private val _readerInfo = MutableStateFlow<ReaderInfo?>(null)
    override val readerInfo = _readerInfo.asStateFlow()

    override fun updateCachedBuzzerVolume(volume: Int) {
        // If nothing is cached the update keeps null, so a volume change never creates reader info
        // on its own.
        _readerInfo.update { it?.copy(buzzerVolume = volume) }
    }

    override suspend fun fetchReaderInfo(): Result<ReaderInfo> {
        // Merging both flows means whichever event arrives first settles the fetch, so a reader
        // error ends the wait early instead of running into the timeout.
        return merge(
            readerStatusListener.readerInfoFlow,
            readerStatusListener.readerExceptionFlow
        ).awaitFirstWithBlockAndTimeout(
            timeout = FETCH_TIMEOUT
        ) {
            readerInfoController.requestReaderInfo()
        }.map {
            // The mapping yields a nested Result, and the fold below flattens it so a timeout and
            // a reader exception both come back as one failure.
            when (it) {
                is ReaderInfo -> {
                    _readerInfo.value = it
                    Result.success(it)
                }
                is ReaderException -> Result.failure(it)
                else -> Result.failure(Exception("Should never happen"))
            }
        }.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun awaitRefreshWithRetryClearsCacheOnFailure(
        retries: Int
    ): Result<ReaderInfo> {
        // With retries = 3 the loop makes attempts at i = 0 and 1, delaying only after i = 0, and
        // the final call below is the third attempt; with retries of 1 or less the loop is skipped
        // and only the final attempt runs.
        for (i in 0 until retries - 1) {
            val result = fetchReaderInfoLoggingHealth()
            if (result.isSuccess) {
                return result
            } else if (i < retries - 2) {
                delay(RETRY_DELAY_MS)
            }
        }

        // Last attempt: a failure here drops the cached reader info
        return fetchReaderInfoLoggingHealth().onFailure { _readerInfo.value = null }
    }

    private suspend fun fetchReaderInfoLoggingHealth(): Result<ReaderInfo> {
        // The elapsed time and the result are logged together for every attempt, successful or
        // not.
        return TimeSource.Monotonic.measureTimedValue { fetchReaderInfo() }
            .also { readerInfoHealthLogger.onEvent(ReaderInfoHealthLogger.Event.RequestReaderInfo(it)) }
            .value
    }

    private companion object {
        val FETCH_TIMEOUT = 3.toDuration(DurationUnit.SECONDS)

        const val RETRY_DELAY_MS = 500L
    }
}
