/*
 * Adds call-site helpers over ComponentHealthLogger and ComponentHealthMetricTimer, which Java
 * callers reach through the class named ComponentHealthLoggerKt.
 */
@file:JvmName("ComponentHealthLoggerKt")

package com.stripe.loggingmodels

import com.squareup.wire.WireEnum
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import kotlin.time.Duration

/**
 * Takes the enum class from the reified type, so Kotlin callers pass only the event; onTimeout is
 * noinline because it is passed on as a value.
 */
inline fun <reified T> ComponentHealthLogger.startTimer(eventName: T, expectedDuration: Duration, noinline onTimeout: (() -> Unit)? = null): ComponentHealthMetricTimer
        where T : Enum<T>, T: WireEnum {
    return startTimer(T::class.java, eventName, expectedDuration, onTimeout)
}

/**
 * Turns the tag pairs into a map for the map-taking end, where a repeated key keeps its last
 * value, so tags "a" to "1" and "a" to "2" record "2".
 */
fun ComponentHealthMetricTimer.end(
    resultCode: ComponentHealthResultCodes,
    vararg tags: Pair<String, String>
) = end(resultCode, mapOf(*tags))
