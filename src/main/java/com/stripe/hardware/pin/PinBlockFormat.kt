package com.stripe.hardware.pin

/**
 * The ISO 9564 format an encrypted PIN block is built in.
 */
enum class PinBlockFormat {
    ISO_0,
    ISO_1,
    ISO_2,
    ISO_3,
    ISO_4,
}
