package com.stripe.barcodescanning.models

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Configuration for a barcode scan operation.
 *
 * @property scanners A list of [ScannerInfo] to be used for scanning. At least one scanner is required, at most two are allowed.
 * @property formats A set of [BarcodeFormat] to specify which barcode formats to look for.
 * Defaults to [BarcodeFormat.ALL_FORMATS].
 * @property orientation The desired scan orientation.
 * Defaults to [ScanOrientation.AUTO].
 * @property showControls In addition to the viewfinder, whether to show other scanner controls, if applicable.
 * Defaults to `true`.
 * @property enableLight Whether to enable the light on the scanner, if available.
 * Defaults to `false`.
 * @property timeoutMs The maximum duration for the scan operation.
 * Defaults to 1 minute.
 */
data class ScanOptions(
    val scanners: List<ScannerInfo>,
    val formats: Set<BarcodeFormat> = setOf(BarcodeFormat.ALL_FORMATS),
    val orientation: ScanOrientation = ScanOrientation.AUTO,
    val showControls: Boolean = true,
    val enableLight: Boolean = false,
    val timeoutMs: Duration = 1.minutes
) {
    /**
     * Checked at construction, so an invalid option set throws IllegalArgumentException and is
     * never created.
     */
    init {
        // An empty list leaves nothing to scan with; for example, passing the result of an empty
        // discovery fails here.
        require(scanners.isNotEmpty()) { "scanners must contain at least 1 scanner" }
        // Three or more scanners are rejected, even when discovery reports that many.
        require(scanners.size <= 2) { "scanners must contain at most 2 scanners" }
    }
}
