/*
 * Carries the result of a finished gift card operation as a user interaction event.
 */
package com.stripe.paymentcollection

import com.stripe.giftcards.GiftCardOperationResult

data class GiftCardOperationCompleteEvent(
    val result: GiftCardOperationResult
) : UserInteractionEvent()
