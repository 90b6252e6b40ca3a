/*
 * Emits a donation event on entry and then watches the donation state in each data update,
 * returning to COLLECTION once the donation has finished. An update is acted on only when its
 * donationState is not equal to the previous data's, so repeated updates with an equal state do
 * nothing. Every finished outcome (skipped, selected, error or ineligible) leads back to
 * COLLECTION; the outcomes differ only in what is logged and in the transition reason. A Pending
 * state keeps the handler waiting.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handles the [PaymentCollectionState.DONATION_COLLECTION] state which manages the process of
 * collecting a donation from the customer.
 *
 * This handler yields a [DonationCollectionEvent] and then waits for the donation state in the
 * payment collection data to know when it can return to the collection.
 */
internal class DonationCollectionHandler(
    timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(
    state = PaymentCollectionState.DONATION_COLLECTION,
    timer = timer,
    logger = logger,
) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        // With null entry data no event is emitted, and only a later data update can move the
        // state on.
        current?.run {
            yieldEvent(DonationCollectionEvent(amount))
        }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, old)
        // When old is null any state counts as changed, so the first update is always evaluated;
        // for example, going from old Pending to new Completed(Skipped) triggers a transition,
        // while an update that is equal to the old state is ignored.
        val donationStateChanged = data.donationState != old?.donationState
        if (donationStateChanged) {
            when (val donationState = data.donationState) {
                is DonationState.Pending -> Unit // continue waiting
                is DonationState.Completed -> {
                    when (val result = donationState.result) {
                        is DonationResult.Skipped -> {
                            transitionTo(
                                to = PaymentCollectionState.COLLECTION,
                                reason = "Donation skipped, returning to collection",
                            )
                        }
                        is DonationResult.Selected -> {
                            // The chosen amount is logged here only; the handler itself does
                            // nothing else with it.
                            logger.i("Selected donation amount", "donation_amount" to result.amountLong)
                            transitionTo(
                                to = PaymentCollectionState.COLLECTION,
                                reason = "Finished donation, returning to collection",
                            )
                        }
                        is DonationResult.Error -> {
                            // An error does not stop the payment: the exception is logged and
                            // collection continues as it does for the other outcomes.
                            logger.e("Error during donation collection", "error" to result.exception)
                            transitionTo(
                                to = PaymentCollectionState.COLLECTION,
                                reason = "Error during donation collection, proceeding to collection",
                            )
                        }
                    }
                }
                // Matched by equality rather than with is. It is logged as an error because this
                // state should not be entered when the donation is ineligible, but the flow still
                // goes back to collection.
                DonationState.Ineligible -> {
                    logger.e("Entered donation collection but donation is ineligible, shouldn't happen")
                    transitionTo(
                        to = PaymentCollectionState.COLLECTION,
                        reason = "Donation ineligible, proceeding to collection",
                    )
                }
            }
        }
    }
}
