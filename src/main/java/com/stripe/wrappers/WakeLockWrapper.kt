package com.stripe.wrappers

import android.os.PowerManager

/**
 * Wraps a platform wake lock so that it can be handed around and replaced in tests.
 */
internal class WakeLockWrapper(private val wakeLock: PowerManager.WakeLock) {
    fun setReferenceCounted(value: Boolean) {
        wakeLock.setReferenceCounted(value)
    }
}
