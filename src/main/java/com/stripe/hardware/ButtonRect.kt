package com.stripe.hardware

/**
 * Where a PIN pad button sits on the screen, by its edges in pixels.
 */
data class ButtonRect(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
