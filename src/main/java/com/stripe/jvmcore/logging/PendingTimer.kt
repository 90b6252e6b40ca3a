package com.stripe.jvmcore.logging

import com.stripe.loggingmodels.Outcome
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A timer started by [HealthLogger.startTimer]. Ending it (through [HealthLogger.endTimer])
 * reports the time since the start once; later ends report nothing.
 */
class PendingTimer internal constructor(
    private val startTimeMillis: Long,
    private val startTags: Map<String, String>,
    private val report: (durationMillis: Long, outcome: Outcome, tags: Map<String, String>) -> Unit,
) {
    private val ended = AtomicBoolean(false)

    /**
     * Reports the elapsed time with [outcome]; the end [tags] are added to those given at the
     * start (an end tag replaces a start tag of the same key). Returns false if already ended.
     */
    internal fun end(endTimeMillis: Long, outcome: Outcome, tags: Map<String, String>): Boolean {
        if (ended.getAndSet(true)) return false
        report(endTimeMillis - startTimeMillis, outcome, startTags + tags)
        return true
    }
}
