/*
 * Converts barcode-scanning models to and from the proto message types in both directions: scan
 * options to a scan request, scan results to and from a scan response, and scanner lists to and
 * from a discover-scanners response. Public entry points delegate to private helpers for nested
 * messages and enums, and withProtoTransform chains a request build, a caller-supplied exchange
 * and the response parse. Every proto *_INVALID enum value is mapped to a fixed internal value, so
 * such values do not survive a round trip. Incoming format lists become sets, so duplicates
 * collapse. The functions hold no state and need no call order.
 */
package com.stripe.barcodescanning.transform

import com.stripe.barcodescanning.models.BarcodeFormat
import com.stripe.barcodescanning.models.ErrorCode
import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.barcodescanning.models.ScannerLocation
import com.stripe.barcodescanning.models.ScannerType
import com.stripe.proto.api.sdk.DiscoverScannersResponse
import com.stripe.proto.api.sdk.ScanBarcodeRequest
import com.stripe.proto.api.sdk.ScanBarcodeResponse
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Request transformations
fun ScanOptions.toProtoRequest(): ScanBarcodeRequest {
    // Only the options field is filled, with every option nested as converted by
    // toProtoScanOptions.
    return ScanBarcodeRequest(options = this.toProtoScanOptions())
}

/**
 * Returns null when the request carries no options, leaving the caller to choose how to handle it.
 */
fun ScanBarcodeRequest.toScanOptions(): ScanOptions? {
    return options?.toScanOptions()
}

// Response transformations
fun ScanBarcodeResponse.toScanResult(): ScanResult {
    // A response without a scan_result becomes a GENERIC_ERROR failure rather than null, so
    // callers always receive a ScanResult.
    return scan_result?.toScanResult()
        ?: ScanResult.Failure(
            errorCode = ErrorCode.GENERIC_ERROR,
            message = "No scan result in response"
        )
}

/**
 * Inverse of ScanBarcodeResponse.toScanResult, and always sets scan_result, so reading the
 * response back never takes the "No scan result" branch.
 */
fun ScanResult.toProtoResponse() =
    ScanBarcodeResponse(
        scan_result = this.toProtoScanResult(),
    )


// Discover scanners transformations
fun DiscoverScannersResponse.toScannerInfoList(): List<ScannerInfo> {
    // Keeps the proto order and converts each entry with toScannerInfo, so invalid enum values
    // inside entries fold to their defaults.
    return scanners.map { it.toScannerInfo() }
}

fun List<ScannerInfo>.toProtoDiscoverScannersResponse() = DiscoverScannersResponse(
    this.map { it.toProtoScannerInfo() }
)

// Model transformations
private fun ScanOptions.toProtoScanOptions() = com.stripe.proto.api.sdk.ScanOptions(
    scanners = this.scanners.map { it.toProtoScannerInfo() },
    formats = this.formats.map { it.toProtoBarcodeFormat() },
    show_controls = this.showControls,
    enable_light = this.enableLight,
    timeout_ms = this.timeoutMs.inWholeMilliseconds
)

// Runs the block on the proto request built from the options and maps its response back
fun withProtoTransform(
    scanOptions: ScanOptions,
    block: (request: ScanBarcodeRequest) -> ScanBarcodeResponse
): ScanResult {
    // The options are converted first, then the block performs the exchange, and only then is its
    // response parsed. Any exception the block throws is not caught here and reaches the caller.
    return block(scanOptions.toProtoRequest()).toScanResult()
}

/**
 * Formats pass through toSet, so [QR_CODE, QR_CODE, EAN_8] becomes {QR_CODE, EAN_8}. A timeout_ms
 * of 1500 becomes a 1.5 s Duration. The outgoing path uses inWholeMilliseconds, which drops
 * sub-millisecond parts, so 1.5009 s is sent as 1500.
 */
private fun com.stripe.proto.api.sdk.ScanOptions.toScanOptions() = ScanOptions(
    scanners = this.scanners.map { it.toScannerInfo() },
    formats = this.formats.map { it.toBarcodeFormat() }.toSet(),
    showControls = this.show_controls,
    enableLight = this.enable_light,
    timeoutMs = this.timeout_ms.toDuration(DurationUnit.MILLISECONDS)
)

/**
 * Supported formats go from a set to a list, so the proto list follows the set's iteration order.
 */
private fun ScannerInfo.toProtoScannerInfo() =
    com.stripe.proto.api.sdk.ScannerInfo(
        type = this.type.toProtoScannerType(),
        location = this.location.toProtoScannerLocation(),
        supported_formats = this.supportedFormats.map { it.toProtoBarcodeFormat() },
        has_light = this.hasLight
    )

/**
 * Unlike the other model helpers this one is public. SCANNER_TYPE_INVALID becomes CAMERA and
 * SCANNER_LOCATION_INVALID becomes REAR.
 */
fun com.stripe.proto.api.sdk.ScannerInfo.toScannerInfo() =
    ScannerInfo(
        type = this.type.toScannerType(),
        location = this.location.toScannerLocation(),
        supportedFormats = this.supported_formats.map { it.toBarcodeFormat() }.toSet(),
        hasLight = this.has_light
    )

/**
 * The branches are checked in order and the first non-null field wins, so success takes precedence
 * if several are set. When no field is set, the result is a GENERIC_ERROR failure.
 */
private fun com.stripe.proto.api.sdk.ScanResult.toScanResult() = when {
    success != null -> ScanResult.Success(success!!.scan_data, success!!.format.toBarcodeFormat())
    user_canceled != null -> ScanResult.UserCanceled
    canceled != null -> ScanResult.Canceled
    timeout != null -> ScanResult.Timeout
    // The proto error code is mapped by toErrorCode, so ERROR_CODE_INVALID arrives as
    // GENERIC_ERROR while the message is kept unchanged.
    failure != null -> ScanResult.Failure(failure!!.error_code.toErrorCode(), failure!!.message)
    else -> ScanResult.Failure(ErrorCode.GENERIC_ERROR, "Unknown scan result type")
}

/**
 * Each variant sets exactly one field of the proto result. This matches the single-field checks in
 * the reverse conversion.
 */
private fun ScanResult.toProtoScanResult() = when (this) {
    is ScanResult.Success -> com.stripe.proto.api.sdk.ScanResult(
        success = com.stripe.proto.api.sdk.ScanResult.Success(
            scan_data = this.data,
            format = this.format.toProtoBarcodeFormat()
        )
    )

    is ScanResult.UserCanceled -> com.stripe.proto.api.sdk.ScanResult(user_canceled = com.stripe.proto.api.sdk.ScanResult.UserCanceled())
    is ScanResult.Canceled -> com.stripe.proto.api.sdk.ScanResult(canceled = com.stripe.proto.api.sdk.ScanResult.Canceled())
    is ScanResult.Timeout -> com.stripe.proto.api.sdk.ScanResult(timeout = com.stripe.proto.api.sdk.ScanResult.Timeout())
    is ScanResult.Failure -> com.stripe.proto.api.sdk.ScanResult(
        failure = com.stripe.proto.api.sdk.ScanResult.Failure(
            error_code = this.errorCode.toProtoErrorCode(),
            message = this.message
        )
    )
}

/**
 * Only one internal scanner type exists, so the when is exhaustive with a single branch.
 */
private fun ScannerType.toProtoScannerType() = when (this) {
    ScannerType.CAMERA -> com.stripe.proto.api.sdk.ScannerType.CAMERA
}

private fun com.stripe.proto.api.sdk.ScannerType.toScannerType() = when (this) {
    com.stripe.proto.api.sdk.ScannerType.CAMERA -> ScannerType.CAMERA
    // The invalid proto value has no internal counterpart and is mapped to CAMERA.
    com.stripe.proto.api.sdk.ScannerType.SCANNER_TYPE_INVALID -> ScannerType.CAMERA
}

private fun ScannerLocation.toProtoScannerLocation() = when (this) {
    ScannerLocation.BOTTOM -> com.stripe.proto.api.sdk.ScannerLocation.BOTTOM
    ScannerLocation.FRONT -> com.stripe.proto.api.sdk.ScannerLocation.FRONT
    ScannerLocation.REAR -> com.stripe.proto.api.sdk.ScannerLocation.REAR
    ScannerLocation.TOP -> com.stripe.proto.api.sdk.ScannerLocation.TOP
}

private fun com.stripe.proto.api.sdk.ScannerLocation.toScannerLocation() = when (this) {
    com.stripe.proto.api.sdk.ScannerLocation.BOTTOM -> ScannerLocation.BOTTOM
    com.stripe.proto.api.sdk.ScannerLocation.FRONT -> ScannerLocation.FRONT
    com.stripe.proto.api.sdk.ScannerLocation.REAR -> ScannerLocation.REAR
    com.stripe.proto.api.sdk.ScannerLocation.TOP -> ScannerLocation.TOP
    // An invalid proto location is reported as REAR.
    com.stripe.proto.api.sdk.ScannerLocation.SCANNER_LOCATION_INVALID -> ScannerLocation.REAR
}

private fun BarcodeFormat.toProtoBarcodeFormat() = when (this) {
    BarcodeFormat.ALL_FORMATS -> com.stripe.proto.api.sdk.BarcodeFormat.ALL_FORMATS
    BarcodeFormat.CODE_39 -> com.stripe.proto.api.sdk.BarcodeFormat.CODE_39
    BarcodeFormat.CODE_93 -> com.stripe.proto.api.sdk.BarcodeFormat.CODE_93
    BarcodeFormat.CODE_128 -> com.stripe.proto.api.sdk.BarcodeFormat.CODE_128
    BarcodeFormat.CODABAR -> com.stripe.proto.api.sdk.BarcodeFormat.CODABAR
    BarcodeFormat.DATA_MATRIX -> com.stripe.proto.api.sdk.BarcodeFormat.DATA_MATRIX
    BarcodeFormat.EAN_8 -> com.stripe.proto.api.sdk.BarcodeFormat.EAN_8
    BarcodeFormat.EAN_13 -> com.stripe.proto.api.sdk.BarcodeFormat.EAN_13
    BarcodeFormat.ITF -> com.stripe.proto.api.sdk.BarcodeFormat.ITF
    BarcodeFormat.QR_CODE -> com.stripe.proto.api.sdk.BarcodeFormat.QR_CODE
    BarcodeFormat.UPC_A -> com.stripe.proto.api.sdk.BarcodeFormat.UPC_A
    BarcodeFormat.UPC_E -> com.stripe.proto.api.sdk.BarcodeFormat.UPC_E
    BarcodeFormat.PDF_417 -> com.stripe.proto.api.sdk.BarcodeFormat.PDF_417
    BarcodeFormat.AZTEC -> com.stripe.proto.api.sdk.BarcodeFormat.AZTEC
}

private fun com.stripe.proto.api.sdk.BarcodeFormat.toBarcodeFormat() = when (this) {
    com.stripe.proto.api.sdk.BarcodeFormat.ALL_FORMATS -> BarcodeFormat.ALL_FORMATS
    com.stripe.proto.api.sdk.BarcodeFormat.CODE_39 -> BarcodeFormat.CODE_39
    com.stripe.proto.api.sdk.BarcodeFormat.CODE_93 -> BarcodeFormat.CODE_93
    com.stripe.proto.api.sdk.BarcodeFormat.CODE_128 -> BarcodeFormat.CODE_128
    com.stripe.proto.api.sdk.BarcodeFormat.CODABAR -> BarcodeFormat.CODABAR
    com.stripe.proto.api.sdk.BarcodeFormat.DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
    com.stripe.proto.api.sdk.BarcodeFormat.EAN_8 -> BarcodeFormat.EAN_8
    com.stripe.proto.api.sdk.BarcodeFormat.EAN_13 -> BarcodeFormat.EAN_13
    com.stripe.proto.api.sdk.BarcodeFormat.ITF -> BarcodeFormat.ITF
    com.stripe.proto.api.sdk.BarcodeFormat.QR_CODE -> BarcodeFormat.QR_CODE
    com.stripe.proto.api.sdk.BarcodeFormat.UPC_A -> BarcodeFormat.UPC_A
    com.stripe.proto.api.sdk.BarcodeFormat.UPC_E -> BarcodeFormat.UPC_E
    com.stripe.proto.api.sdk.BarcodeFormat.PDF_417 -> BarcodeFormat.PDF_417
    com.stripe.proto.api.sdk.BarcodeFormat.AZTEC -> BarcodeFormat.AZTEC
    // An invalid proto format becomes ALL_FORMATS. After toSet in the callers, it merges with any
    // real ALL_FORMATS entry.
    com.stripe.proto.api.sdk.BarcodeFormat.BARCODE_FORMAT_INVALID -> BarcodeFormat.ALL_FORMATS
}

private fun com.stripe.proto.api.sdk.ScanResult.ErrorCode.toErrorCode() = when (this) {
    com.stripe.proto.api.sdk.ScanResult.ErrorCode.INVALID_REQUEST -> com.stripe.barcodescanning.models.ErrorCode.INVALID_REQUEST
    com.stripe.proto.api.sdk.ScanResult.ErrorCode.GENERIC_ERROR -> com.stripe.barcodescanning.models.ErrorCode.GENERIC_ERROR
    com.stripe.proto.api.sdk.ScanResult.ErrorCode.SCANNER_UNAVAILABLE -> com.stripe.barcodescanning.models.ErrorCode.SCANNER_UNAVAILABLE
    com.stripe.proto.api.sdk.ScanResult.ErrorCode.SCANNER_NOT_FOUND -> com.stripe.barcodescanning.models.ErrorCode.SCANNER_NOT_FOUND
    com.stripe.proto.api.sdk.ScanResult.ErrorCode.UNSUPPORTED_DEVICE -> com.stripe.barcodescanning.models.ErrorCode.UNSUPPORTED_DEVICE
    // ERROR_CODE_INVALID becomes GENERIC_ERROR. Because the reverse mapping has no invalid branch,
    // a round trip turns it into GENERIC_ERROR.
    com.stripe.proto.api.sdk.ScanResult.ErrorCode.ERROR_CODE_INVALID -> com.stripe.barcodescanning.models.ErrorCode.GENERIC_ERROR
}

/**
 * Every internal code maps to the proto code of the same name. ERROR_CODE_INVALID is never
 * produced here.
 */
private fun com.stripe.barcodescanning.models.ErrorCode.toProtoErrorCode() = when (this) {
    com.stripe.barcodescanning.models.ErrorCode.INVALID_REQUEST -> com.stripe.proto.api.sdk.ScanResult.ErrorCode.INVALID_REQUEST
    com.stripe.barcodescanning.models.ErrorCode.GENERIC_ERROR -> com.stripe.proto.api.sdk.ScanResult.ErrorCode.GENERIC_ERROR
    com.stripe.barcodescanning.models.ErrorCode.SCANNER_UNAVAILABLE -> com.stripe.proto.api.sdk.ScanResult.ErrorCode.SCANNER_UNAVAILABLE
    com.stripe.barcodescanning.models.ErrorCode.SCANNER_NOT_FOUND -> com.stripe.proto.api.sdk.ScanResult.ErrorCode.SCANNER_NOT_FOUND
    com.stripe.barcodescanning.models.ErrorCode.UNSUPPORTED_DEVICE -> com.stripe.proto.api.sdk.ScanResult.ErrorCode.UNSUPPORTED_DEVICE
}
