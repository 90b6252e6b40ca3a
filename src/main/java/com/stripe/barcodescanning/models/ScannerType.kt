package com.stripe.barcodescanning.models

/**
 * Enumerates the types of barcode scanners that can be discovered.
 */
enum class ScannerType {
    /**
     * Camera is the only type listed, so every ScannerInfo here reports CAMERA.
     */
    CAMERA
}
