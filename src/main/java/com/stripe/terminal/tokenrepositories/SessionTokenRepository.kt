package com.stripe.terminal.tokenrepositories

/**
 * Holds the session tokens of the activated reader: the API session token and the RPC session
 * tokens of the SDK and of the reader. All are null until a reader is activated, and again after
 * [clear].
 */
class SessionTokenRepository {
    @Volatile
    private var tokens: Tokens? = null

    fun getStripeSessionToken(): String? = tokens?.stripeSessionToken

    fun getSdkRpcSessionToken(): String? = tokens?.sdkRpcSessionToken

    fun getReaderRpcSessionToken(): String? = tokens?.readerRpcSessionToken

    /** Keeps the tokens an activation answered with. */
    fun setTokens(stripeSessionToken: String?, sdkRpcSessionToken: String?, readerRpcSessionToken: String?) {
        tokens = Tokens(stripeSessionToken, sdkRpcSessionToken, readerRpcSessionToken)
    }

    fun clear() {
        tokens = null
    }

    private data class Tokens(
        val stripeSessionToken: String?,
        val sdkRpcSessionToken: String?,
        val readerRpcSessionToken: String?,
    )
}
