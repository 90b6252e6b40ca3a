package com.stripe.stripeterminal.external.callable

/**
 * The integration's source of connection tokens, asked whenever the SDK needs a new one.
 */
interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}
