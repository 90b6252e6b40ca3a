package com.stripe.kmpcore.ktlv.wire

/**
 * True for 0-9, a-f and A-F.
 */
internal fun Char.isHexDigit(): Boolean = this in '0'..'9' || this in 'a'..'f' || this in 'A'..'F'
