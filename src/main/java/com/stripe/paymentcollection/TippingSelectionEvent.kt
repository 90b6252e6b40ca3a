/*
 * User-interaction event wrapping a TippingSelectionModel for tipping selection.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.tipping.TippingSelectionModel

internal data class TippingSelectionEvent(
    val model: TippingSelectionModel,
) : UserInteractionEvent()
