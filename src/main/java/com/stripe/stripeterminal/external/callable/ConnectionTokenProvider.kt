package com.stripe.stripeterminal.external.callable

/**
 * Supplies the SDK with connection tokens from the app's backend.
 */
interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}
