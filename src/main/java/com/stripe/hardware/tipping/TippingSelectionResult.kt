/*
 * Reports a tipping selection's outcome: the resulting amount, how it was chosen, and a failure
 * reason that stays null unless one is passed.
 */
package com.stripe.hardware.tipping

import com.stripe.currency.Amount

data class TippingSelectionResult(
    val amount: Amount,
    val tippingType: TippingSelectionType,
    val tipSelectionFailure: TippingSelectionFailureReason? = null,
) {
    override fun toString(): String =
        "TippingSelectionResult(" +
            "amount=$amount, " +
            "tippingType=$tippingType, " +
            "tipSelectionFailure=$tipSelectionFailure" +
            ")"
}
