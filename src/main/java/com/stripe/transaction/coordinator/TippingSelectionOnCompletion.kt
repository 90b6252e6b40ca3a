/*
 * Completion callback for a tipping selection that accepts any disposition and ignores it.
 */
package com.stripe.transaction.coordinator

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.tipping.TippingSelectionResult

internal object TippingSelectionOnCompletion : (Disposition<TippingSelectionResult>) -> Unit {
    override fun invoke(it: Disposition<TippingSelectionResult>) {}
}
