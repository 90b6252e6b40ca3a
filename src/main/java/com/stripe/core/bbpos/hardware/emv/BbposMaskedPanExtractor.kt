/*
 * Pulls masked PAN fragments from TLV tag C4.
 */
package com.stripe.core.bbpos.hardware.emv

import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.hardware.emv.TlvMap

internal object BbposMaskedPanExtractor : MaskedPanExtractor {
    /**
     * Null when C4 is absent or under six characters.
     */
    override fun getFirstSix(tlvMap: TlvMap): String? = tlvMap["C4"]
        ?.take(6)
        ?.let {
            if (it.length != 6) {
                null
            } else {
                it
            }
        }

    /**
     * Drops every F, then keeps four; e.g. "476173FFFFFF0010F" becomes "4761730010", then "0010".
     */
    override fun getLastFour(tlvMap: TlvMap): String? = tlvMap["C4"]
        ?.replace("F", "")
        ?.takeLast(4)
        ?.let {
            if (it.length != 4) {
                null
            } else {
                it
            }
        }
}
