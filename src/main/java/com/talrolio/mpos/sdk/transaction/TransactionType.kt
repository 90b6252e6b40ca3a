package com.talrolio.mpos.sdk.transaction

/**
 * Transaction type with its EMV value (tag 9C, first two digits of the processing code).
 */
enum class TransactionType(code: Int) {
    PURCHASE(0x00),
    CASH(0x01),
    PURCHASE_WITH_CASHBACK(0x09),
    REFUND(0x20);

    val emvValue: ByteArray = byteArrayOf(code.toByte())
        get() = field.copyOf()
}
