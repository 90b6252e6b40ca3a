/*
 * Turns typed amounts such as " 12,5" into whole minor units, throwing IllegalArgumentException
 * with the shown messages on bad input.
 */
package com.example.helloandroid

import java.math.BigDecimal

object PaymentAmount {
    private val amountPattern = Regex("""(?:[0-9]+(?:\.[0-9]{0,2})?|\.[0-9]{1,2})""")
    private val maximumMinorUnits = 99_999_999L

    fun toMinorUnits(input: String): Long {
        val normalized = input.trim().replace(',', '.')
        require(normalized.matches(amountPattern)) {
            "Enter an amount with no more than two decimal places"
        }

        // 12.5 becomes 1250 here; the pattern allows at most two decimals, so no fraction is left.
        val units = BigDecimal(normalized).movePointRight(2).longValueExact()
        require(units in 1..maximumMinorUnits) {
            "Enter an amount between 0.01 and 999,999.99"
        }
        return units
    }
}
