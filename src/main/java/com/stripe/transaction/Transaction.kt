package com.stripe.transaction

/**
 * A transaction the reader runs; [Type] tells what it collects.
 */
class Transaction {
    enum class Type {
        PAYMENT_METHOD,
        SETUP_INTENT,
        REUSABLE_CARD,
        PASSTHROUGH,
    }
}
