package com.stripe.cots.contactless.util

/**
 * General failure modes.
 *
 * @property CARD_NOT_SUPPORTED: a failure occurs because the card is not supported
 * @property CARD_DECLINED: a failure occurs because the card is declined
 */
enum class TtpEndToEndTestFailureType {
    /**
     * Failure cases expect CARD_NOT_SUPPORTED when the card is refused as an unsupported type, and
     * CARD_DECLINED when it is read but declined.
     */
    CARD_NOT_SUPPORTED,
    CARD_DECLINED,
}
