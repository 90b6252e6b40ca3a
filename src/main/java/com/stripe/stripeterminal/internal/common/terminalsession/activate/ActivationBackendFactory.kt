package com.stripe.stripeterminal.internal.common.terminalsession.activate

/**
 * Creates an [ActivationBackend] from the given delegate.
 */
internal fun interface ActivationBackendFactory {
    /**
     * Receives the backend to wrap and returns the one to use; returning the delegate unchanged is
     * valid.
     */
    fun create(delegate: ActivationBackend): ActivationBackend
}
