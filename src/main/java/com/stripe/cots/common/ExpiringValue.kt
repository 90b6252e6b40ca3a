package com.stripe.cots.common

import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * A value that is dropped once its expiration passes: [value] answers null from then on. The drop
 * runs in [scope] (so the held object is released even if nobody reads it again) and reads check
 * [clock] too, so a late scope cannot hand out an expired value.
 */
class ExpiringValue<T : Any>(
    value: T,
    private val scope: CoroutineScope,
    private val clock: Clock,
) {
    @Volatile
    private var held: T? = value

    @Volatile
    private var expiresAtMillis: Long = Long.MAX_VALUE

    private var expiration: Job? = null

    val value: T?
        get() = held?.takeIf { clock.elapsedTimeMillis() < expiresAtMillis }

    /** Sets (or replaces) the expiration: the value is dropped after [duration] from now. */
    @Synchronized
    fun expiresIn(duration: Duration): ExpiringValue<T> {
        expiresAtMillis = clock.elapsedTimeMillis() + duration.inWholeMilliseconds
        expiration?.cancel()
        expiration = scope.launch {
            delay(duration)
            held = null
        }
        return this
    }
}
