package com.stripe.stripeterminal.internal.common.adapter

/**
 * Reads current session tokens and writes them to the TtpClient via `updateSessionTokens`.
 */
internal suspend fun TtpAdapter.pushSessionTokensToTtp() {
    // Any failure from the repository or the client is logged and swallowed, so a token push never
    // throws to the caller.
    runCatching {
        ttpClient.updateSessionTokens(
            sessionToken = sessionTokenRepository.getStripeSessionToken() ?: "",
            sdkRpcSessionToken = sessionTokenRepository.getSdkRpcSessionToken() ?: "",
            readerRpcSessionToken = sessionTokenRepository.getReaderRpcSessionToken() ?: "",
        )
    }.onFailure { e ->
        tapToPaySdkLogger.e("Failed to push session tokens to TTP: $e")
    }
}
