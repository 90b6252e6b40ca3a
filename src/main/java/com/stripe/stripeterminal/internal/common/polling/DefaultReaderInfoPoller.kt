/*
 * Runs a repeating background poll that invokes a callback every ten minutes, with support for
 * pausing and resuming. startPolling launches one coroutine loop. pausePolling cancels that loop
 * but remembers when it did so, while endPolling cancels it and forgets all timing. The loop and
 * these calls share two timestamps, and calculateDelayMillis reads them so that a restart after a
 * pause waits only for what was left of the interval.
 */
package com.stripe.stripeterminal.internal.common.polling

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class DefaultReaderInfoPoller(
    private val io: CoroutineDispatcher,
    private val clock: Clock,
    loggerFactory: LoggerFactory
) : ReaderInfoPoller {
    private var pollingJob: Job? = null
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(ReaderInfoPoller::class)
    // time of the most recent poll
    private var lastReceivedCommandTimeInMillis: Long? = null
    private var lastPollingJobPausedTimeInMillis: Long? = null

    companion object {
        private val POLLING_DELAY = 10.minutes.inWholeMilliseconds
    }

    override fun startPolling(onPoll: () -> Unit) {
        logger.i("ReaderInfoPoller startPolling")
        // A second start while the loop is running is ignored, and the first onPoll is kept.
        if (pollingJob?.isActive == true) return

        pollingJob = CoroutineScope(io + SupervisorJob()).launch {
            while (isActive) {
                delay(calculateDelayMillis())
                lastReceivedCommandTimeInMillis = clock.currentTimeMillis()
                lastPollingJobPausedTimeInMillis = null
                onPoll.invoke()
            }
        }
    }

    // Remaining delay before the next poll, taking into account time already waited before a pause
    private fun calculateDelayMillis(): Long {
        // Never polled yet, so poll immediately.
        val lastReceived = lastReceivedCommandTimeInMillis ?: return 0L

        val lastPaused = lastPollingJobPausedTimeInMillis ?: return POLLING_DELAY

        val currentTime = clock.currentTimeMillis()
        // The full interval has already elapsed since the last poll, so poll at once.
        if (lastReceived + POLLING_DELAY < currentTime) return 0L

        // For example, with a poll at 0 and a pause at 4 minutes, the loop waits 6 more minutes.
        return POLLING_DELAY - (lastPaused - lastReceived)
    }

    override fun pausePolling() {
        logger.i("ReaderInfoPoller pausePolling")
        lastPollingJobPausedTimeInMillis = clock.currentTimeMillis()
        pollingJob?.cancel()
    }

    override fun endPolling() {
        logger.i("ReaderInfoPoller endPolling")
        // Clearing both timestamps makes the next start poll immediately.
        lastReceivedCommandTimeInMillis = null
        lastPollingJobPausedTimeInMillis = null
        pollingJob?.cancel()
    }
}
