package com.stripe.loggingmodels

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData

/**
 * Logs structured events, each under the name of the logger that reports it.
 */
interface StructuredEventLogger {
    fun log(eventData: EventData, loggerName: String)
}
