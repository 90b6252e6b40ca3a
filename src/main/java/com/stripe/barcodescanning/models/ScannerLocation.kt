package com.stripe.barcodescanning.models

/**
 * Enumerates the possible locations of a barcode scanner relative to the reader or device.
 */
enum class ScannerLocation {
    /**
     * Where a scanner sits relative to the device, as reported in ScannerInfo.location.
     */
    BOTTOM,
    FRONT,
    REAR,
    TOP
}
