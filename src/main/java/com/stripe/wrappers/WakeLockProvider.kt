package com.stripe.wrappers

import android.os.PowerManager

/**
 * Wake Lock Provider: PowerManager.newWakeLock() is called lazily, while Dagger is not lazy.
 * This prevents us from initializing a lock we never use.
 *
 * NOTE: If you plan to inject the class, then annotate the class as @Singleton to
 *   ensure this Wake Lock is actually reused and is not creating a new Wake Lock
 *   reference for usages within the library.
 */
internal class WakeLockProvider (
        powerManager: PowerManager,
        levelAndFlags: Int,
        tag: String
) {
    /**
     * The lock is built on the first get() call only, so an unused provider never creates one.
     * Later calls return the same wrapper.
     */
    private val wakeLock: WakeLockWrapper by lazy {
        WakeLockWrapper(powerManager.newWakeLock(levelAndFlags, tag)).apply {
            setReferenceCounted(true)
        }
    }

    fun get(): WakeLockWrapper {
        return wakeLock
    }
}
