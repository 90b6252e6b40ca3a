package com.stripe.terminal.activate

/**
 * Credentials a terminal can activate with; the sealed hierarchy keeps the set of token kinds
 * closed.
 */
sealed class ActivationAuthToken {

    companion object {
        // Value of ActivationAuthToken.ConnectionToken used for offline activation
        const val OFFLINE_CONNECTION_TOKEN = "psst_offline_token"
    }

    /**
     * Carries a connection token; OFFLINE_CONNECTION_TOKEN is the value used when activating
     * offline.
     */
    data class ConnectionToken(
        val value: String
    ) : ActivationAuthToken()

    // This token is internal to the tap to pay SDK
    internal data class LocalSessionToken(
        val value: String
    ) : ActivationAuthToken()
}
