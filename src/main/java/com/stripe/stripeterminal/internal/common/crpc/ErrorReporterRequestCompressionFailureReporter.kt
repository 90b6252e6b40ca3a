/*
 * Adapts the compression failure callback to the error reporter: each failure's service, method,
 * byte counts and cause are wrapped in one RequestCompressionFailureException and reported as a
 * single error.
 */
package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.jvmcore.logginginterceptors.RequestCompressionFailureReporter
import com.stripe.stripeterminal.internal.common.log.ErrorReporter

internal class ErrorReporterRequestCompressionFailureReporter(
  private val errorReporter: ErrorReporter
) : RequestCompressionFailureReporter {

  override fun reportFailure(
    service: String?,
    method: String?,
    originalBytes: Long,
    compressedBytes: Long,
    throwable: Throwable
  ) {
    errorReporter.reportError(
      RequestCompressionFailureException(
        service,
        method,
        originalBytes,
        compressedBytes,
        throwable
      )
    )
  }
}
