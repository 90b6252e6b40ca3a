/*
 * Singleton reporter that discards every compression failure;
 * noOpRequestCompressionFailureReporter returns it.
 */
package com.stripe.jvmcore.logginginterceptors

internal object NoOpRequestCompressionFailureReporter : RequestCompressionFailureReporter {
    override fun reportFailure(
        service: String?,
        method: String?,
        originalBytes: Long,
        compressedBytes: Long,
        throwable: Throwable,
    ) = Unit
}
