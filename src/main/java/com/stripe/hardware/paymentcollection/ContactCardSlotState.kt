package com.stripe.hardware.paymentcollection

/** What the contact card slot holds. */
enum class ContactCardSlotState {
    EMPTY,
    CARD_INSERTED_CORRECTLY,
}
