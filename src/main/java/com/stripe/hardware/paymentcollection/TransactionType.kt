package com.stripe.hardware.paymentcollection

/** The kind of transaction a payment collection runs for. */
enum class TransactionType {
    CHARGE,
    SETUP,
    REFUND,
    MAGSTRIPE_PASSTHROUGH,
    NFC_UID_PASSTHROUGH,
    GIFT_CARD,
    STRONG_CUSTOMER_AUTHENTICATION,
    REUSABLE_CARD,
}
