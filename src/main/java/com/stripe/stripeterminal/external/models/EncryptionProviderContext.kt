package com.stripe.stripeterminal.external.models

/**
 * Single-constant enum; a `when` over it without `else` needs updating once more contexts are
 * added.
 */
enum class EncryptionProviderContext {
    /**
     * Context used when the local session token is to be encrypted.
     */
    LOCAL_SESSION_TOKEN,
}
