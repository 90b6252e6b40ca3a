package com.stripe.hardware.emv

/** How the reader runs the EMV transaction. */
enum class EmvTransactionType {
    TRADITIONAL,
}
