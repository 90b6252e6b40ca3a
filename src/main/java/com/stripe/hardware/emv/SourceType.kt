package com.stripe.hardware.emv

/**
 * The payments API source type a card read becomes: Interac cards are their own type.
 */
enum class SourceType {
    CARD_PRESENT,
    INTERAC_PRESENT,
}
