package com.stripe.stripeterminal.internal.common.tokenrepositories

/**
 * Source of connection tokens for the SDK's requests and reader activation.
 */
interface ConnectionTokenRepository {
    /**
     * A fresh token from the integration's provider; a failure is a TerminalException with
     * CONNECTION_TOKEN_PROVIDER_ERROR.
     */
    suspend fun getTokenAndRefresh(): String
}
