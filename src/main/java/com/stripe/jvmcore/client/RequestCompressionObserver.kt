package com.stripe.jvmcore.client

import okhttp3.Request

/**
 * Callbacks run during body writing; anything they throw is ignored.
 */
interface RequestCompressionObserver {
    /** Byte count values are stable at the time of this callback being called. */
    fun onRequestCompressed(
        request: Request,
        originalBytes: Long,
        compressedBytes: Long
    )

    /** Byte count values may not be final. */
    fun onRequestCompressionFailed(
        request: Request,
        originalBytes: Long,
        compressedBytes: Long,
        throwable: Throwable
    )
}
