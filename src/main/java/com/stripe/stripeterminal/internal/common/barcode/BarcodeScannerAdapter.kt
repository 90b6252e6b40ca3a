package com.stripe.stripeterminal.internal.common.barcode

import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Abstraction over barcode scanning; discovery and scanning may throw TerminalException, while
 * cancellation is declared without it.
 */
internal interface BarcodeScannerAdapter {
  /**
   * Discover available barcode scanners
   */
  @Throws(TerminalException::class)
  fun discoverScanners(): List<ScannerInfo>

  /**
   * Scan a barcode.
   * This is a blocking call that will wait for a barcode scan in [scanOptions]
   */
  @Throws(TerminalException::class)
  fun scanBarcode(scanOptions: ScanOptions): ScanResult

  /**
   * Cancel an ongoing barcode scan.
   */
  fun cancelScanBarcode()
}
