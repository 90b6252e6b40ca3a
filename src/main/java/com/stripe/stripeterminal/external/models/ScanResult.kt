package com.stripe.stripeterminal.external.models

/**
 * Represents the result of a successful barcode scan operation.
 *
 * Contains the decoded value and its associated format.
 *
 * @property data The decoded string contained in the barcode.
 * @property format The detected [BarcodeFormat] of the barcode.
 */
data class ScanResult(
    val data: String,
    val format: BarcodeFormat
)
