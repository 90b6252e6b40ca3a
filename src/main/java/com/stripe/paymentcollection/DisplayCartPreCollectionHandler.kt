/*
 * Shows the cart before collection and waits for the data to show that collection may start,
 * either because it is confirmed or because pre-dip is enabled. Both cases go to
 * startCollectionIfNeeded, and any other update only regenerates the cart event. Entry emits the
 * cart once and, unless pre-dip is enabled, opens a START_COLLECTION wait log, which exit closes
 * under the same condition.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.PendingPosCommand

/**
 * Handles the [PaymentCollectionState.DISPLAY_CART_PRE_COLLECTION] state which simply waits for
 * the POS to update the payment collection data and call start collection.
 */
internal class DisplayCartPreCollectionHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(
    state = PaymentCollectionState.DISPLAY_CART_PRE_COLLECTION,
    timer = timer,
    logger = logger,
) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        if (current != null) {
            generateDisplayCartEvent(current)
            // With pre-dip enabled no POS wait is logged; onExit checks the flag again on the data
            // held at exit, so the log is closed only if the flag is still false then.
            if (!current.isPreDipEnabled) {
                stageEventLogger.openWaitForPosCommandLog(PendingPosCommand.START_COLLECTION)
            }
        }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, old)
        when {
            // onEnter does not call this, so even with pre-dip already enabled, collection starts
            // only on the first data update after entry.
            data.confirmedCollection || data.isPreDipEnabled -> startCollectionIfNeeded(data)
            else -> generateDisplayCartEvent(data)
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        data?.let {
            if (!it.isPreDipEnabled) {
                stageEventLogger.closeWaitForPosCommandLog(
                    paymentCollectionData = it,
                    command = PendingPosCommand.START_COLLECTION,
                )
            }
        }
    }
}
