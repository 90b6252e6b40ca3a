/*
 * Converts barcode scanner models between the terminal SDK's public types and this module's
 * internal types, in both directions. Scanner info, scan options and scan results are rebuilt
 * field by field, and every enum case is translated by a when expression with no else branch, so a
 * constant added on either side stops compilation until it gets a branch. Scan outcomes leave
 * through two routes: a success becomes a public result, and every other outcome becomes a
 * TerminalException. The class keeps no state between calls.
 */
package com.stripe.barcodescanning.transform

import com.stripe.barcodescanning.models.BarcodeFormat
import com.stripe.barcodescanning.models.ErrorCode
import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanOrientation
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.barcodescanning.models.ScannerLocation
import com.stripe.barcodescanning.models.ScannerType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.BarcodeFormat as ExternalBarcodeFormat
import com.stripe.stripeterminal.external.models.ScanOptions as ExternalScanOptions
import com.stripe.stripeterminal.external.models.ScanResult as ExternalScanResult
import com.stripe.stripeterminal.external.models.ScannerInfo as ExternalScannerInfo
import com.stripe.stripeterminal.external.models.ScannerLocation as ExternalScannerLocation
import com.stripe.stripeterminal.external.models.ScannerType as ExternalScannerType

internal class DefaultBarcodeScannerModelTransformer : BarcodeScannerModelTransformer {

    override fun toInternal(scannerInfo: ExternalScannerInfo): ScannerInfo {
        // Formats pass through map, which gives a List, so toSet turns them back into a Set;
        // duplicates collapse and first-seen order is kept.
        return ScannerInfo(
            type = toInternalScannerType(scannerInfo.type),
            location = toInternalScannerLocation(scannerInfo.location),
            supportedFormats = scannerInfo.supportedFormats.map { toInternalBarcodeFormat(it) }.toSet(),
            hasLight = scannerInfo.hasLight
        )
    }

    override fun toPublic(scannerInfo: ScannerInfo): ExternalScannerInfo {
        return ExternalScannerInfo(
            type = toPublicScannerType(scannerInfo.type),
            location = toPublicScannerLocation(scannerInfo.location),
            supportedFormats = scannerInfo.supportedFormats.map { toPublicBarcodeFormat(it) }.toSet(),
            hasLight = scannerInfo.hasLight
        )
    }

    /**
     * Keeps the order and size of the input, and an empty list gives an empty list.
     */
    override fun toPublic(scannerInfos: List<ScannerInfo>): List<ExternalScannerInfo> {
        return scannerInfos.map { toPublic(it) }
    }

    /**
     * Orientation is not read from the public options, so every converted request asks for AUTO.
     * The timeout is copied into timeoutMs unchanged, with no unit conversion.
     */
    override fun toInternal(scanOptions: ExternalScanOptions): ScanOptions {
        // Each requested scanner goes through the ExternalScannerInfo overload of toInternal, so
        // its type, location and formats are converted the same way as standalone scanner info.
        return ScanOptions(
            scanners = scanOptions.scanners.map { toInternal(it) },
            formats = scanOptions.formats.map { toInternalBarcodeFormat(it) }.toSet(),
            orientation = ScanOrientation.AUTO,
            showControls = scanOptions.showControls,
            enableLight = scanOptions.enableLight,
            timeoutMs = scanOptions.timeout
        )
    }

    /**
     * Takes only Success, so data and format are always present; every other outcome must go
     * through toPublicException.
     */
    override fun toPublic(scanResult: ScanResult.Success): ExternalScanResult {
        return ExternalScanResult(
            data = scanResult.data,
            format = toPublicBarcodeFormat(scanResult.format)
        )
    }

    /**
     * ScanResult must be sealed for this when to compile without an else, so a new result subtype
     * forces a branch here. Success returns null, so callers can treat a non-null value as the
     * error to report.
     */
    override fun toPublicException(scanResult: ScanResult): TerminalException? {
        return when (scanResult) {
            is ScanResult.UserCanceled -> {
                // A user cancel and a programmatic cancel both map to CANCELED; only the message
                // tells them apart.
                TerminalException(
                    TerminalErrorCode.CANCELED,
                    "Barcode scanning was cancelled by the user"
                )
            }
            is ScanResult.Canceled -> {
                TerminalException(
                    TerminalErrorCode.CANCELED,
                    "Barcode scanning was cancelled programmatically"
                )
            }
            is ScanResult.Timeout -> {
                // A timeout maps to REQUEST_TIMED_OUT instead of CANCELED, so callers can tell a
                // timeout from a cancel by the error code.
                TerminalException(
                    TerminalErrorCode.REQUEST_TIMED_OUT,
                    "Barcode scanning timed out"
                )
            }
            is ScanResult.Failure -> {
                // A failure keeps its own message, and only its code is translated.
                TerminalException(
                    toPublicErrorCode(scanResult.errorCode),
                    scanResult.message
                )
            }
            is ScanResult.Success -> null
        }
    }

    /**
     * ScannerType has a single constant here, so this when has one branch; a second constant would
     * need a branch both here and in toPublicScannerType.
     */
    private fun toInternalScannerType(type: ExternalScannerType): ScannerType {
        return when (type) {
            ExternalScannerType.CAMERA -> ScannerType.CAMERA
        }
    }

    private fun toPublicScannerType(type: ScannerType): ExternalScannerType {
        return when (type) {
            ScannerType.CAMERA -> ExternalScannerType.CAMERA
        }
    }

    /**
     * Locations map by matching name, and toPublicScannerLocation reverses this, so a round trip
     * returns the starting value.
     */
    private fun toInternalScannerLocation(location: ExternalScannerLocation): ScannerLocation {
        return when (location) {
            ExternalScannerLocation.BOTTOM -> ScannerLocation.BOTTOM
            ExternalScannerLocation.FRONT -> ScannerLocation.FRONT
            ExternalScannerLocation.REAR -> ScannerLocation.REAR
            ExternalScannerLocation.TOP -> ScannerLocation.TOP
        }
    }

    private fun toPublicScannerLocation(location: ScannerLocation): ExternalScannerLocation {
        return when (location) {
            ScannerLocation.BOTTOM -> ExternalScannerLocation.BOTTOM
            ScannerLocation.FRONT -> ExternalScannerLocation.FRONT
            ScannerLocation.REAR -> ExternalScannerLocation.REAR
            ScannerLocation.TOP -> ExternalScannerLocation.TOP
        }
    }

    /**
     * ALL_FORMATS maps to its own constant rather than being expanded into the individual formats;
     * any expansion happens wherever the internal value is read.
     */
    private fun toInternalBarcodeFormat(format: ExternalBarcodeFormat): BarcodeFormat {
        return when (format) {
            ExternalBarcodeFormat.CODE_39 -> BarcodeFormat.CODE_39
            ExternalBarcodeFormat.CODE_93 -> BarcodeFormat.CODE_93
            ExternalBarcodeFormat.CODE_128 -> BarcodeFormat.CODE_128
            ExternalBarcodeFormat.CODABAR -> BarcodeFormat.CODABAR
            ExternalBarcodeFormat.DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
            ExternalBarcodeFormat.EAN_8 -> BarcodeFormat.EAN_8
            ExternalBarcodeFormat.EAN_13 -> BarcodeFormat.EAN_13
            ExternalBarcodeFormat.ITF -> BarcodeFormat.ITF
            ExternalBarcodeFormat.QR_CODE -> BarcodeFormat.QR_CODE
            ExternalBarcodeFormat.UPC_A -> BarcodeFormat.UPC_A
            ExternalBarcodeFormat.UPC_E -> BarcodeFormat.UPC_E
            ExternalBarcodeFormat.PDF_417 -> BarcodeFormat.PDF_417
            ExternalBarcodeFormat.AZTEC -> BarcodeFormat.AZTEC
            ExternalBarcodeFormat.ALL_FORMATS -> BarcodeFormat.ALL_FORMATS
        }
    }

    /**
     * This is the exact inverse of toInternalBarcodeFormat, so formats survive a round trip
     * unchanged.
     */
    private fun toPublicBarcodeFormat(format: BarcodeFormat): ExternalBarcodeFormat {
        return when (format) {
            BarcodeFormat.CODE_39 -> ExternalBarcodeFormat.CODE_39
            BarcodeFormat.CODE_93 -> ExternalBarcodeFormat.CODE_93
            BarcodeFormat.CODE_128 -> ExternalBarcodeFormat.CODE_128
            BarcodeFormat.CODABAR -> ExternalBarcodeFormat.CODABAR
            BarcodeFormat.DATA_MATRIX -> ExternalBarcodeFormat.DATA_MATRIX
            BarcodeFormat.EAN_8 -> ExternalBarcodeFormat.EAN_8
            BarcodeFormat.EAN_13 -> ExternalBarcodeFormat.EAN_13
            BarcodeFormat.ITF -> ExternalBarcodeFormat.ITF
            BarcodeFormat.QR_CODE -> ExternalBarcodeFormat.QR_CODE
            BarcodeFormat.UPC_A -> ExternalBarcodeFormat.UPC_A
            BarcodeFormat.UPC_E -> ExternalBarcodeFormat.UPC_E
            BarcodeFormat.PDF_417 -> ExternalBarcodeFormat.PDF_417
            BarcodeFormat.AZTEC -> ExternalBarcodeFormat.AZTEC
            BarcodeFormat.ALL_FORMATS -> ExternalBarcodeFormat.ALL_FORMATS
        }
    }

    /**
     * Runs in one direction only, internal to public, because the public error codes are only
     * produced here. The names differ between the two sides; for example, SCANNER_NOT_FOUND
     * becomes BARCODE_REQUESTED_SCANNER_NOT_FOUND.
     */
    private fun toPublicErrorCode(errorCode: ErrorCode): TerminalErrorCode {
        return when (errorCode) {
            // A malformed internal request is reported as a missing or invalid required parameter,
            // and GENERIC_ERROR on the next line becomes UNEXPECTED_SDK_ERROR.
            ErrorCode.INVALID_REQUEST -> TerminalErrorCode.INVALID_REQUIRED_PARAMETER
            ErrorCode.GENERIC_ERROR -> TerminalErrorCode.UNEXPECTED_SDK_ERROR
            ErrorCode.SCANNER_UNAVAILABLE -> TerminalErrorCode.BARCODE_SCANNER_UNAVAILABLE
            ErrorCode.SCANNER_NOT_FOUND -> TerminalErrorCode.BARCODE_REQUESTED_SCANNER_NOT_FOUND
            ErrorCode.UNSUPPORTED_DEVICE -> TerminalErrorCode.BARCODE_SCANNING_UNSUPPORTED_DEVICE
        }
    }
}
