/*
 * Tipping flow states: SelectionNeeded waits for the customer, while Completed (holding the
 * selection result) and Ineligible are end states.
 */
package com.stripe.paymentcollection.tipping

import com.stripe.hardware.tipping.TippingSelectionResult

internal sealed class TippingState {
    sealed class IntermediateState : TippingState()

    data object SelectionNeeded : IntermediateState()

    /**
     * Code can match on EndState to catch both terminal outcomes at once.
     */
    sealed class EndState : TippingState()

    data class Completed(
        val result: TippingSelectionResult
    ) : EndState()

    data object Ineligible : EndState()
}
