package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ConnectionTokenException

/**
 * Hands a fetched connection token, or the failure to fetch one, back to the SDK.
 */
interface ConnectionTokenCallback {
    fun onSuccess(token: String)

    fun onFailure(e: ConnectionTokenException)
}
