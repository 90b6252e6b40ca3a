package com.stripe.stripeterminal.internal.common.activation

/**
 * The credential a reader's activation is authorized with.
 */
enum class ActivationAuthType {
    /** The integration's connection token, or the local session token kept for offline use. */
    CONNECTION_TOKEN_OR_LOCAL_SESSION_TOKEN,
}
