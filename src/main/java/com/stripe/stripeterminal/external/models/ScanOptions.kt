package com.stripe.stripeterminal.external.models

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Defines configuration options used to customize barcode scanning behavior.
 *
 * Use [ScanOptions.Builder] to construct an instance, specifying allowed barcode formats, whether to show scanner
 * controls, and whether to enable the light if the scanner supports it.
 *
 * Validation is performed upon build to ensure required parameters are provided.
 *
 * @property scanners The sources to scan barcodes from.
 * @property formats A set of supported [BarcodeFormat] values to restrict decoding.
 * @property showControls Whether to display on-screen camera or scanner controls.
 * @property enableLight Whether to enable the light on supported devices.
 * @property timeout The timeout for the barcode scan.
 */
data class ScanOptions private constructor(
    val scanners: List<ScannerInfo>,
    val formats: Set<BarcodeFormat> = setOf(BarcodeFormat.ALL_FORMATS),
    val showControls: Boolean = true,
    val enableLight: Boolean = false,
    val timeout: Duration = 1.minutes,
) {

    /**
     * Both checks run on every construction, so an empty scanner list or format set fails here
     * with IllegalArgumentException rather than at scan time.
     */
    init {
        require(scanners.isNotEmpty()) { "At least one ScannerInfo must be provided" }
        require(formats.isNotEmpty()) { "At least one BarcodeFormat must be provided" }
    }

    class Builder {

        /**
         * Starts empty: build() without any addScanner or addScanners call throws in the init
         * block.
         */
        private val scanners: MutableList<ScannerInfo> = mutableListOf()
        /**
         * Defaults mirror the constructor defaults, so a builder that never calls a setter yields
         * the same values the constructor would.
         */
        private var formats: Set<BarcodeFormat> = setOf(BarcodeFormat.ALL_FORMATS)
        private var showControls = true
        private var enableLight = false
        private var timeout: Duration = 1.minutes

        /**
         * Adds a single scanner source to the scan configuration.
         */
        fun addScanner(scanner: ScannerInfo): Builder = apply {
            this.scanners.add(scanner)
        }

        /**
         * Adds multiple scanner sources to the scan configuration.
         */
        fun addScanners(scanners: List<ScannerInfo>): Builder = apply {
            // Appends rather than replaces; duplicates are kept, and calling it with an empty list
            // adds nothing.
            this.scanners.addAll(scanners)
        }

        /**
         * Sets the set of barcode formats that should be supported.
         *
         * If empty, an [IllegalArgumentException] will be thrown at build time.
         */
        fun setFormats(formats: Set<BarcodeFormat>): Builder = apply {
            // Replaces the default set rather than merging with it; no check happens here, only at
            // build time.
            this.formats = formats
        }

        /**
         * Sets whether to show control buttons or UI overlays during scanning.
         */
        fun setShowControls(showControls: Boolean): Builder = apply {
            this.showControls = showControls
        }

        /**
         * Sets whether to enable the light during scanning.
         */
        fun setEnableLight(enableLight: Boolean): Builder = apply {
            this.enableLight = enableLight
        }

        /**
         * Sets the timeout for the barcode scan.
         */
        fun setTimeout(timeout: Duration): Builder = apply {
            // Accepted as given; this code does not check for zero or negative durations.
            this.timeout = timeout
        }

        /**
         * Builds the [ScanOptions] object.
         */
        fun build(): ScanOptions {
            // The copy made by toList() keeps later builder calls from changing a ScanOptions that
            // has already been built.
            return ScanOptions(
                scanners = scanners.toList(),
                formats = formats,
                showControls = showControls,
                enableLight = enableLight,
                timeout = timeout,
            )
        }
    }
}
