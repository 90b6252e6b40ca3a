package com.stripe.barcodescanning.models

/**
 * Defines the orientation for the scanning camera.
 *
 */
enum class ScanOrientation {
    /**
     * AUTO is the default used by ScanOptions when no orientation is given.
     */
    AUTO,
    LANDSCAPE,
    PORTRAIT
}
