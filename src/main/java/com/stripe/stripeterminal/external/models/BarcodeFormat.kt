/*
 * Lists barcode symbologies as enum constants, with ALL_FORMATS as an extra entry.
 */
package com.stripe.stripeterminal.external.models

enum class BarcodeFormat {
    ALL_FORMATS,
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
}
