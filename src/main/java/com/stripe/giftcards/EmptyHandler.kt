/*
 * Handler for the idle EMPTY state; it adds no behaviour of its own.
 */
package com.stripe.giftcards

internal class EmptyHandler(
    eventDelegate: GiftCardEventDelegate
) : GiftCardOperationStateHandler(GiftCardOperationState.EMPTY, eventDelegate)
