package com.stripe.hardware.tipping

/** How the customer chose the tip. */
enum class TippingSelectionType {
    NO_TIP_SELECTION_TYPE_FROM_BBPOS,
    SELECTED_FIXED,
    SELECTED_FIXED_SMART_TIP,
    SELECTED_PERCENTAGE,
    SELECTED_PERCENTAGE_SMART_TIP,
    CUSTOMIZED,
}
