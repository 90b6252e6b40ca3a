package com.stripe.barcodescanning.models

/**
 * Enumerates common error codes that can occur during the scanning process.
 */
enum class ErrorCode {
    /**
     * Categories carried by ScanResult.Failure alongside a human-readable message.
     */
    INVALID_REQUEST,
    GENERIC_ERROR,
    SCANNER_UNAVAILABLE,
    SCANNER_NOT_FOUND,
    UNSUPPORTED_DEVICE
}
