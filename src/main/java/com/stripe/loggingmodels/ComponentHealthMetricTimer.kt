package com.stripe.loggingmodels

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes

/**
 * A running component health timer; ending it reports the elapsed time with [resultCode] and
 * [tags]. Returns false when the timer had already ended (by a call or by its timeout).
 */
interface ComponentHealthMetricTimer {
    fun end(resultCode: ComponentHealthResultCodes, tags: Map<String, String> = emptyMap()): Boolean
}
