package com.stripe.time

import android.os.SystemClock

/**
 * Clock backed by the system: wall time from [System.currentTimeMillis], elapsed time from
 * [SystemClock.elapsedRealtime].
 */
class DefaultClock : Clock {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun elapsedTimeMillis(): Long = SystemClock.elapsedRealtime()
}
