package com.sdk.amount

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

/**
 * A money amount in major units, with its currency when known.
 */
data class Amount @JvmOverloads constructor(
    val amount: Double,
    val currency: Currency? = null
) : Comparable<Amount> {
    fun value(): BigDecimal = BigDecimal.valueOf(amount)

    override fun compareTo(other: Amount): Int = value().compareTo(other.value())

    /** The amount in minor units of [currency] as an EMV n12 value: 6 bytes of BCD. */
    fun toEmvNumeric(currency: Currency): ByteArray {
        val digits = currency.defaultFractionDigits.coerceAtLeast(0)
        val minor = value().movePointRight(digits).setScale(0, RoundingMode.HALF_UP).toLong()
        require(minor in 0..999_999_999_999L) { "Amount out of n12 range" }
        val text = minor.toString().padStart(12, '0')
        return ByteArray(6) { ((text[2 * it] - '0') shl 4 or (text[2 * it + 1] - '0')).toByte() }
    }
}
