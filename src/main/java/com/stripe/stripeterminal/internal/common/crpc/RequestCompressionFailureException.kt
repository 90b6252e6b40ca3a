/*
 * Builds an IllegalStateException whose message names the service and method only when they are
 * non-null, then both byte counts, and keeps the compression error as its cause.
 */
package com.stripe.stripeterminal.internal.common.crpc

internal class RequestCompressionFailureException(
  service: String?,
  method: String?,
  originalBytes: Long,
  compressedBytes: Long,
  cause: Throwable
) : IllegalStateException(
  buildString {
    append("Failed to compress request body ")
    if (service != null) {
      append("service=$service ")
    }
    if (method != null) {
      append("method=$method ")
    }
    append("original_bytes=$originalBytes compressed_bytes=$compressedBytes")
  },
  cause
)
