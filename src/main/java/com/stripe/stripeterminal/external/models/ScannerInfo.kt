/*
 * Describes one scanner source that ScanOptions needs at least one of: its type, location,
 * supported barcode formats and whether it has a light.
 */
package com.stripe.stripeterminal.external.models

data class ScannerInfo(
    val type: ScannerType,
    val location: ScannerLocation,
    val supportedFormats: Set<BarcodeFormat>,
    val hasLight: Boolean,
)
