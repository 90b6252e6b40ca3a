package com.stripe.stripeterminal.internal.common.log

import com.stripe.stripeterminal.io.sentry.Scopes

/**
 * An implementation of [ErrorReporter] that uses [Scopes]
 */
internal class ErrorReporterImpl(private val scopes: Scopes) : ErrorReporter {
    /**
     * Passes the throwable as-is to Sentry's captureException on the injected scopes.
     */
    override fun reportError(throwable: Throwable) {
        scopes.captureException(throwable)
    }
}
