package com.stripe.loggingmodels

/**
 * The start of a traced operation: the [service] and [method] it calls.
 */
abstract class ApplicationTrace(
    val service: String,
    val method: String,
)
