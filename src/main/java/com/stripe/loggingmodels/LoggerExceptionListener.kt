package com.stripe.loggingmodels

/**
 * Told about an exception that the logging system caught in its own work (writing, storing or
 * sending logs), which it does not rethrow.
 */
fun interface LoggerExceptionListener {
    fun onLoggerException(throwable: Throwable)
}
