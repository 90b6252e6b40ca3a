package com.stripe.hardware.paymentcollection

/** The sound played for a PIN entry outcome. */
enum class PinSound {
    NONE,
    CORRECT,
    INCORRECT,
}
