package com.stripe.barcodescanning.models

/**
 * Provides detailed information about an available barcode scanner on the device.
 *
 * @property type The [ScannerType] indicating how the barcode is scanned (e.g., camera).
 * @property location The [ScannerLocation] of the camera (e.g., front- or rear-facing)
 * @property hasLight A `Boolean` indicating whether the scanner has a light / torch available.
 * @property supportedFormats A set of [BarcodeFormat] that this scanner can recognize.
 */
data class ScannerInfo(
    val type: ScannerType,
    val location: ScannerLocation,
    val supportedFormats: Set<BarcodeFormat>,
    val hasLight: Boolean
)
