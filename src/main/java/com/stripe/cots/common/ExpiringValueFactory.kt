package com.stripe.cots.common

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.time.Clock

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import kotlin.time.Duration

/**
 * Creates ExpiringValues bound to the injected app scope and clock.
 */
class ExpiringValueFactory @Inject constructor(
    @AppScope private val appScope: CoroutineScope,
    private val clock: Clock,
){
    /**
     * Create a new ExpiringValue of the given value.
     *
     * @param T the type of value
     * @param value the value
     *
     * @return the new ExpiringValue
     */
    fun <T : Any> create(value: T) = ExpiringValue(value, appScope, clock)

    /**
     * Create a new ExpiringValue of the given value and set an expiration on it.
     *
     * @param T the type of value
     * @param value the value
     * @param expiresIn the duration before expiration
     *
     * @return the new ExpiringValue
     */
    fun <T : Any> create(value: T, expiresIn: Duration) = create(value).expiresIn(expiresIn)
}
