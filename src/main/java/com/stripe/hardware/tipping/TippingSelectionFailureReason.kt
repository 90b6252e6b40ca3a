package com.stripe.hardware.tipping

/**
 * Why no tip could be selected: the tipping configuration offered no valid choice.
 */
enum class TippingSelectionFailureReason {
    INVALID_TIP_CONFIGURATION,
}
