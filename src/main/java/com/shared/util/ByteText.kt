package com.shared.util

import com.s.dv.toHex as bytesToHex

/** Two upper-case hex digits per byte. */
fun ByteArray.toHex(): String = bytesToHex(this)

/**
 * The priority of an Application Priority Indicator byte: its low four bits (1 highest, 0 none);
 * the top bit (cardholder confirmation) is not part of it.
 */
fun Byte.toPriority(): Int = toInt() and 0x0F
