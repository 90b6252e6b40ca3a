package com.stripe.jvmcore.client

import okio.Buffer
import okio.Sink

/**
 * Sink wrapper that converts any write/flush failures to [WrappedNetworkException].
 */
internal class WrappedNetworkSink(
    private val delegate: Sink
) : Sink by delegate {
    override fun write(
        source: Buffer,
        byteCount: Long
    ) = runWrapping {
        delegate.write(source, byteCount)
    }

    override fun flush() = runWrapping {
        delegate.flush()
    }

    /**
     * Closing the gzip stream must not close the request sink, which the caller owns.
     */
    override fun close() {
        // The delegate is intentionally left open.
    }

    /**
     * Any Throwable, including errors, is wrapped; the wrapper is unwrapped again in
     * GzipRequestBody.writeTo.
     */
    private fun <T> runWrapping(block: () -> T): T = runCatching(block).getOrElse {
        throw WrappedNetworkException(cause = it)
    }
}
