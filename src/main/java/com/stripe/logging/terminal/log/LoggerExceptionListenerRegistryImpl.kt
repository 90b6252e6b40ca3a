package com.stripe.logging.terminal.log

import com.stripe.loggingmodels.LoggerExceptionListener

/**
 * Passes each logger exception on to every registered listener, in the set's order. A listener
 * that throws does not keep the exception from the listeners after it.
 */
class LoggerExceptionListenerRegistryImpl(
    private val listeners: Set<LoggerExceptionListener>,
) : LoggerExceptionListener {
    override fun onLoggerException(throwable: Throwable) {
        listeners.forEach { listener ->
            runCatching { listener.onLoggerException(throwable) }
        }
    }
}
