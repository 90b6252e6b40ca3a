package com.stripe.stripeterminal.io.sentry

/**
 * The error-reporting scopes, handed on to the Sentry client's own.
 */
typealias Scopes = io.sentry.IScopes
