package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ConnectionTokenException

/**
 * Receives the outcome of [ConnectionTokenProvider.fetchConnectionToken]: the token secret or the
 * error that stopped the fetch.
 */
interface ConnectionTokenCallback {
    fun onSuccess(token: String)

    fun onFailure(e: ConnectionTokenException)
}
