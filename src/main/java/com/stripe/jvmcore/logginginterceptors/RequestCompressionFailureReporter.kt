package com.stripe.jvmcore.logginginterceptors

/**
 * Reports request compression failures for observability.
 */
fun interface RequestCompressionFailureReporter {
    /**
     * Called when request compression fails.
     */
    fun reportFailure(
        service: String?,
        method: String?,
        originalBytes: Long,
        compressedBytes: Long,
        throwable: Throwable,
    )
}

/**
 * Default implementation that does nothing.
 */
fun noOpRequestCompressionFailureReporter(): RequestCompressionFailureReporter =
    NoOpRequestCompressionFailureReporter
