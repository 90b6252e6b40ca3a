package com.stripe.stripeterminal.external.models

import java.io.Serializable

/**
 * The type of operation that was performed on a gift card
 *
 * @property ACTIVATION A gift card has just been activated
 * @property RELOAD A gift card has just been reloaded
 * @property CASHOUT A gift card was just cashed out
 * @property BALANCE_CHECK A gift card's balance was just checked.
 */
enum class GiftCardOperationType : Serializable {
    /**
     * Java serialization stores enum constants by name, so renaming one breaks reading previously
     * serialized values.
     */
    ACTIVATION,
    RELOAD,
    CASHOUT,
    BALANCE_CHECK,
}
