package com.stripe.jvmcore.client

/**
 * Marker exception that wraps errors encountered while writing to the underlying sink,
 * allowing callers to distinguish those failures from other errors.
 */
internal class WrappedNetworkException(
    override val cause: Throwable
) : Throwable(cause = cause)
