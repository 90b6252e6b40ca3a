/*
 * Result of clearing cached credentials: Failure carries a TerminalException, Success's error is
 * null, and isSuccessful tests that null.
 */
package com.stripe.stripeterminal.external.models

sealed interface ClearCachedCredentialsResult {
    data class Failure(override val error: TerminalException) : ClearCachedCredentialsResult
    data object Success : ClearCachedCredentialsResult {
        override val error: TerminalException? = null
    }

    val error: TerminalException?
    fun isSuccessful() = error == null
}
