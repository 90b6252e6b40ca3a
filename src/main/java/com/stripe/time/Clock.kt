package com.stripe.time

/**
 * Source of time, so that callers can be given a fixed clock in place of the system one.
 */
interface Clock {
    /** Wall-clock time in milliseconds since the epoch. */
    fun currentTimeMillis(): Long

    /** Milliseconds since boot, counting deep sleep; never goes back, unlike wall-clock time. */
    fun elapsedTimeMillis(): Long
}
