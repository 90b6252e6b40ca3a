package com.stripe.hardware.paymentcollection

/**
 * A touch on the accessible PIN pad, told apart from other touches of the same [type] by [id].
 */
data class AccessiblePinPadTouchEvent(
    val type: Type,
    val id: String,
) {
    /** What the touch entered. */
    enum class Type {
        DIGIT,
        DELETE,
        SUBMIT,
        CANCEL,
    }
}
