/*
 * Keeps the cart on screen after collection until the payment data is marked confirmed, then moves
 * to COLLECTION_COMPLETE. Until that happens, each data update produces a fresh cart display
 * event. Entry opens a wait log for the START_COLLECTION command and exit closes it, so the log
 * covers the time spent in this state.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.PendingPosCommand

/**
 * Handles the [PaymentCollectionState.DISPLAY_CART_POST_COLLECTION] state which attempts to
 * complete the payment collection.
 */
internal class DisplayCartPostCollectionHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(
    state = PaymentCollectionState.DISPLAY_CART_POST_COLLECTION,
    timer = timer,
    logger = logger,
) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        if (current != null) {
            // Opened only when entry data is present, while onExit closes it unconditionally using
            // the handler's current data.
            stageEventLogger.openWaitForPosCommandLog(PendingPosCommand.START_COLLECTION)
            // Call update immediately to see if we've already been confirmed
            onPaymentCollectionDataUpdate(current, current)
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        stageEventLogger.closeWaitForPosCommandLog(data, PendingPosCommand.START_COLLECTION)
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, old)
        when {
            // Checked first, so a confirmed update leaves the state without emitting another cart
            // event.
            data.confirmedCollection -> {
                transitionTo(
                    to = PaymentCollectionState.COLLECTION_COMPLETE,
                )
            }
            else -> {
                generateDisplayCartEvent(data)
            }
        }
    }
}
