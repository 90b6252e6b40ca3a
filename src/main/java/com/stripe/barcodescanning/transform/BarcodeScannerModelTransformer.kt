package com.stripe.barcodescanning.transform

import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.ScanOptions as StripeScanOptions
import com.stripe.stripeterminal.external.models.ScanResult as StripeScanResult
import com.stripe.stripeterminal.external.models.ScannerInfo as StripeScannerInfo

/**
 * Interface for handling transformations between internal and external models
 */
interface BarcodeScannerModelTransformer {

    /**
     * Transform external to internal ScanOptions
     */
    fun toInternal(
        scanOptions: StripeScanOptions
    ): ScanOptions

    /**
     * Transform external Scanner Info to internal
     */
    fun toInternal(scannerInfo: StripeScannerInfo): ScannerInfo

    /**
     * Transform internal to external ScannerInfo
     */
    fun toPublic(scannerInfo: ScannerInfo): StripeScannerInfo

    /**
     * Transform a list of internal ScannerInfo to external
     */
    fun toPublic(scannerInfos: List<ScannerInfo>): List<StripeScannerInfo>

    /**
     * Transform internal successful scan result to external model
     */
    fun toPublic(scanResult: ScanResult.Success): StripeScanResult

    /**
     * Transform internal scan result to terminal exception model
     */
    fun toPublicException(
        scanResult: ScanResult
    ): TerminalException?
}
