package com.stripe.barcodescanning.models

import com.stripe.annotation.Redacted

/**
 * Represents the result of a barcode scanning operation.
 */
sealed interface ScanResult {

    /**
     * Indicates that the barcode scan was successful.
     *
     * @property data The decoded data contained within the barcode.
     * @property format The [BarcodeFormat] of the scanned barcode.
     */
    data class Success(
        @Redacted val data: String,
        val format: BarcodeFormat
    ) : ScanResult {
        /**
         * The decoded data is marked Redacted, so it is masked here to keep it out of logs; the
         * format is still shown.
         */
        override fun toString(): String {
            // The data class default toString would print data in full; this override only ever
            // prints the mask characters.
            return "Success(data=\u2588\u2588, format=$format)"
        }
    }

    /**
     * Indicates that the barcode scanning process failed.
     *
     * @property errorCode An [ErrorCode] that categorizes the failure.
     * @property message A human-readable description of the error.
     */
    data class Failure(
        val errorCode: ErrorCode,
        val message: String
    ) : ScanResult

    /**
     * Indicates that the scan was canceled.
     */
    data object Canceled : ScanResult

    /**
     * Indicates that the scan was canceled by the user.
     */
    data object UserCanceled : ScanResult

    /**
     * Indicates that the barcode scanning process timed out.
     */
    data object Timeout : ScanResult
}
