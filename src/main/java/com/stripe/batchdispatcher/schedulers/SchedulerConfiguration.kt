package com.stripe.batchdispatcher.schedulers

/**
 * How long a scheduler waits before the next flush.
 */
interface SchedulerConfiguration {
    val schedulerIntervalMillis: Long
}
