package com.stripe.stripeterminal.internal.common.log

/**
 * Sends an unexpected failure of the SDK to its error reporting.
 */
interface ErrorReporter {
    fun reportError(throwable: Throwable)
}
