/*
 * Holds a hardware transaction result and its TLV string as a second-gen-AC response.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult

data class EmvSecondGenACResponse(
    val hardwareResult: TransactionResult.Result,
    val tlv: String,
) : SecondGenACResponse() {

    override fun toString(): String {
        // Prints a fixed marker instead of the tlv value.
        return "EmvSecondGenACResponse(hardwareResult=$hardwareResult, tlv=██)"
    }
}
