package com.stripe.stripeterminal.internal.common.log

/**
 * Sends an unexpected failure to the SDK's error reporting.
 */
internal interface ErrorReporter {
    fun reportError(throwable: Throwable)
}
