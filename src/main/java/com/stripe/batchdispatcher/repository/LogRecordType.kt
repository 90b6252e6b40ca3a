package com.stripe.batchdispatcher.repository

/**
 * Represents the types of log records used to categorize different kinds of log data.
 *
 * This enum is used to specify the type of log records being stored, retrieved, or processed
 * within the application.
 *
 * - [PROXY_SPAN_PB]: Protocol Buffer representation of a proxy span.
 * - [OBSERVABILITY_DATA]: Data related to observability (e.g., traces, metrics).
 * - [PROXY_EVENT_PB]: Protocol Buffer representation of a proxy event.
 * - [LOG_EVENT]: Standard log event data.
 */
enum class LogRecordType {
    /**
     * Each constant names a separate record type in LogRepository calls, so renaming or removing
     * one changes which records those calls select.
     */
    PROXY_SPAN_PB,
    OBSERVABILITY_DATA,
    PROXY_EVENT_PB,
    LOG_EVENT,
}
