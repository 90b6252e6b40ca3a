package com.talrolio.mpos.sdk.transaction.outcome

/**
 * The CVM outcome parameter (EMV contactless Book A), with its value as two hex digits.
 */
enum class CardholderVerificationMethod(val value: String) {
    NO_CVM("00"),
    SIGNATURE("10"),
    ONLINE_PIN("20"),
    CONFIRMATION_CODE_VERIFIED("30"),
    N_A("F0")
}
