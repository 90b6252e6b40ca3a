@file:JvmName("EmvFormats")

package com.lorlatec.util

import java.util.Calendar
import java.util.Date

/** The date as EMV n6 YYMMDD: 3 bytes of BCD. */
fun Date.toEmvDate(): ByteArray {
    val calendar = Calendar.getInstance().apply { time = this@toEmvDate }
    return byteArrayOf(
        bcd(calendar.get(Calendar.YEAR) % 100),
        bcd(calendar.get(Calendar.MONTH) + 1),
        bcd(calendar.get(Calendar.DAY_OF_MONTH))
    )
}

/** The value as an EMV numeric of [size] bytes: BCD digits, left-padded with zeros. */
fun Int.toEmvNumeric(size: Int): ByteArray {
    require(this >= 0) { "Negative value" }
    val text = toString().padStart(size * 2, '0')
    require(text.length == size * 2) { "Value does not fit in $size bytes" }
    return ByteArray(size) { ((text[2 * it] - '0') shl 4 or (text[2 * it + 1] - '0')).toByte() }
}

private fun bcd(value: Int): Byte = ((value / 10) shl 4 or (value % 10)).toByte()
