/*
 * Shared base for the gift card state handlers: each data update is first checked for the end of
 * the operation, and only updates that keep it running reach the subclass hook.
 */
package com.stripe.giftcards

import com.stripe.statemachine.StateMachine

internal abstract class GiftCardOperationStateHandler(
    state: GiftCardOperationState,
    protected val eventDelegate: GiftCardEventDelegate,
) : StateMachine.StateHandler<GiftCardOperationState, GiftCardOperationData>(state) {

    /**
     * Final so no subclass can skip the finish checks; a cancel needs both flags, so a merchant
     * cancel not yet confirmed by the kernel keeps the operation going.
     */
    final override fun onUpdate(
        new: GiftCardOperationData,
        old: GiftCardOperationData?,
    ) {
        super.onUpdate(new, old)

        if (new.operationResult != null) {
            transitionTo(GiftCardOperationState.FINISHED)
            return
        }

        if (new.isMerchantCancelled && new.kernelConfirmedCancel) {
            transitionTo(GiftCardOperationState.FINISHED)
            return
        }

        onProcessDataUpdate(new, old)
    }

    /**
     * Called from [onUpdate] when the new data does not move the operation
     * to [GiftCardOperationState.FINISHED].
     */
    protected open fun onProcessDataUpdate(
        new: GiftCardOperationData,
        old: GiftCardOperationData?,
    ) = Unit
}
