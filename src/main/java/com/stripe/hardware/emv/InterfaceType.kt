package com.stripe.hardware.emv

/**
 * How the card was read, from the POS entry mode (tag 9F39).
 */
enum class InterfaceType {
    CONTACT,
    CONTACTLESS,
    MAGSTRIPE,
}
