package com.stripe.paymentcollection

/** Why a transaction ended before it was authorized. */
enum class EarlyTransactionAbortReason {
    PIN_ENTRY_CANCELED,
    PIN_ENTRY_TIMED_OUT,
}
