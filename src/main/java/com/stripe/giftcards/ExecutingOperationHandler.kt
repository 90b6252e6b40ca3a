/*
 * Handles EXECUTING_OPERATION. On entry it checks the stored swipe and either sends it for
 * processing or sends the machine back to reader configuration.
 */
package com.stripe.giftcards

internal class ExecutingOperationHandler(
    eventDelegate: GiftCardEventDelegate
) : GiftCardOperationStateHandler(GiftCardOperationState.EXECUTING_OPERATION, eventDelegate) {

    override fun onEnter(
        current: GiftCardOperationData?,
        from: GiftCardOperationState?
    ) {
        super.onEnter(current, from)
        current?.let {
            val encryptedTrackData = current.encryptedTrackData
            // A missing track, or a blank track2 or KSN, counts as a bad swipe. The data is reset
            // the same way restartOperation does it and CONFIGURE_READER is entered again, so the
            // reader is reconfigured and nothing empty is sent for processing.
            if (
                encryptedTrackData == null ||
                encryptedTrackData.encryptedTrack2.isBlank() ||
                encryptedTrackData.ksn.isBlank()
            ) {
                updateDataWithoutCallback(
                    newData = current.copy(
                        isWaitingForCard = false,
                        swipeError = GiftCardSwipeError.BAD_SWIPE,
                        encryptedTrackData = null,
                    )
                )
                transitionTo(to = GiftCardOperationState.CONFIGURE_READER)
                return
            }

            eventDelegate.showProcessing(current)
            eventDelegate.requestExecuteOperation(
                encryptedTrackData.encryptedTrack2,
                encryptedTrackData.ksn,
                current.operationType,
                current.brand,
                current.loadAmount,
            )
        }
    }
}
