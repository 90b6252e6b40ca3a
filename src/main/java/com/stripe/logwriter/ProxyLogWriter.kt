package com.stripe.logwriter

/**
 * Hands every line on to [delegate].
 */
class ProxyLogWriter(private val delegate: LogWriter) : LogWriter by delegate
