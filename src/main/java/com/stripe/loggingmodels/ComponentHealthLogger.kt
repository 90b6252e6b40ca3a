package com.stripe.loggingmodels

import com.squareup.wire.WireEnum
import kotlin.time.Duration

interface ComponentHealthLogger {
    /**
     * Initializes the ComponentHealthLogger
     */
    fun init()

    /**
     * Starts a timer for a Component Health operation with a given [eventName]
     * with the duration expected for this event.
     *
     * The handler for a timeout can be set by the user with the [onTimeout] param
     */
    fun <T> startTimer(scope: Class<T>, eventName: T, expectedDuration: Duration, onTimeout: (() -> Unit)? = null): ComponentHealthMetricTimer
            where T : Enum<T>, T : WireEnum
}
