package com.stripe.loggingmodels

import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData

/**
 * Logs structured events, each under the name of the logger that reports it. [updateSearchIndices]
 * fills in the indices the event is stored under (e.g. the reader's serial number).
 */
interface StructuredEventLogger {
    fun log(
        eventData: EventData,
        loggerName: String,
        updateSearchIndices: (SearchIndices) -> SearchIndices = { it },
    )
}
