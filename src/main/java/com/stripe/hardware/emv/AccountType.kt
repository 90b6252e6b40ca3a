package com.stripe.hardware.emv

/** The account of the card the customer chose to pay from. */
enum class AccountType {
    DEFAULT,
    SAVINGS,
    CHECKING,
    CREDIT,
}
