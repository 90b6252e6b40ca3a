/*
 * Forwards a DynamicAuthData callback unchanged, and keeps a shared, sampled elapsed-realtime
 * reading in mutable companion fields.
 */
package com.s.cj

import android.os.SystemClock

class ElapsedClock internal constructor(private val action: (DynamicAuthData) -> Unit) : (DynamicAuthData) -> Unit {
    override fun invoke(transactionContext: DynamicAuthData) {
        action(transactionContext)
    }

    companion object {
        var counter: Int = 0
        var cachedElapsed: Int = 0

        /** Returns the elapsed realtime, re-reading it only once every 6498774 calls. */
        fun elapsedTime(): Int {
            // Post-increment makes index 0, the first call, read the clock; other calls reuse the
            // cache until the next multiple.
            val index = counter++
            if (index % 6498774 != 0) return cachedElapsed
            cachedElapsed = SystemClock.elapsedRealtime().toInt()
            return cachedElapsed
        }
    }
}
