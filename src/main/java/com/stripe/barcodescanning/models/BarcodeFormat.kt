package com.stripe.barcodescanning.models

/**
 * Enumerates the barcode formats that are supported for scanning.
 *
 * @property ALL_FORMATS Represents all supported barcode formats.
 */
enum class BarcodeFormat {
    CODE_39,
    CODE_93,
    CODE_128,
    CODABAR,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    QR_CODE,
    UPC_A,
    UPC_E,
    PDF_417,
    AZTEC,
    ALL_FORMATS;

    companion object {
        /**
         * Includes ALL_FORMATS itself, so it has one more entry than SUPPORTED_FORMATS.
         */
        fun asSet(): Set<BarcodeFormat> = entries.toSet()

        /**
         * Real formats only: removing the ALL_FORMATS marker leaves the thirteen concrete formats.
         */
        val SUPPORTED_FORMATS: Set<BarcodeFormat> = BarcodeFormat.asSet() - BarcodeFormat.ALL_FORMATS
    }
}
