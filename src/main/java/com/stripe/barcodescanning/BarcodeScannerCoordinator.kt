package com.stripe.barcodescanning

import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo

/**
 * The main entry point for barcode scanning.
 * Use this to discover available scanners and initiate a scan with specific options.
 */
interface BarcodeScannerCoordinator {

    /**
     * Discovers available barcode scanners.
     *
     * @return A list of [ScannerInfo] objects for each compatible scanner found.
     * An empty list signifies no compatible scanners are installed.
     */
    fun discoverScanners(): List<ScannerInfo>

    /**
     * Starts the barcode scanning process.
     *
     * @param options The [ScanOptions] that define how the scan should be configured.
     * @param isHandoff Whether the scan is started in handoff mode.
     * @return A [ScanResult] indicating the outcome of the scanning process.
     */
    suspend fun scanBarcode(
        options: ScanOptions,
        isHandoff: Boolean,
    ): ScanResult

    /**
     * Cancels the barcode scanning process.
     */
    fun cancelBarcodeScanning()
}
