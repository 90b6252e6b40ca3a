/*
 * Maps each payment collection state to how long the flow may stay in it, or to null when this
 * supplier gives that state no duration. The data argument is never read, so the result depends on
 * the state alone. The when has no else branch and is used as the return value, so it must list
 * every enum constant; a new state will not compile until it is placed in one of the groups below.
 */
package com.stripe.paymentcollection

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class DefaultPaymentCollectionTimeoutSupplier : PaymentCollectionTimeoutSupplier {
    override fun get(
        state: PaymentCollectionState,
        data: PaymentCollectionData?,
    ): Duration? {
        // Only two durations are used: 30 seconds for payment confirmation, recoverable error
        // summary, processing and cancel, and 60 seconds for the remaining timed states.
        return when (state) {
            PaymentCollectionState.PAYMENT_CONFIRMATION -> 30.seconds
            PaymentCollectionState.ONLINE_AUTHORIZATION -> 60.seconds
            PaymentCollectionState.ONLINE_CONFIRMATION -> 60.seconds
            PaymentCollectionState.RECOVERABLE_ERROR_SUMMARY -> 30.seconds
            PaymentCollectionState.PROCESSING -> 30.seconds
            PaymentCollectionState.CANCEL -> 30.seconds
            PaymentCollectionState.FLEET_PROMPTING -> 60.seconds
            PaymentCollectionState.NON_CARD_PAYMENT_METHOD_CONFIRMATION -> 60.seconds
            PaymentCollectionState.PASSTHROUGH_CONFIRMATION -> 60.seconds
            PaymentCollectionState.DCC_SELECTION -> 60.seconds
            PaymentCollectionState.INSTALLMENT_SELECTION -> 60.seconds
            PaymentCollectionState.SURCHARGE_CONSENT -> 60.seconds
            // Every state in this group returns null, so this supplier provides no duration for
            // any of them.
            PaymentCollectionState.EMPTY,
            PaymentCollectionState.TIPPING_SELECTION,
            PaymentCollectionState.DISPLAY_CART_PRE_COLLECTION,
            PaymentCollectionState.DISPLAY_CART_POST_COLLECTION,
            PaymentCollectionState.COLLECTION,
            PaymentCollectionState.APPLICATION_SELECTION,
            PaymentCollectionState.LANGUAGE_SELECTION,
            PaymentCollectionState.ACCOUNT_SELECTION,
            PaymentCollectionState.PIN_ENTRY,
            PaymentCollectionState.NFC_UID_COLLECTION,
            PaymentCollectionState.MAGSTRIPE_PIN_ENTRY,
            PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN,
            PaymentCollectionState.RESET_INTERFACES,
            PaymentCollectionState.ONLINE_AUTHORIZATION_MAG_STRIPE,
            PaymentCollectionState.REMOVE_CARD,
            PaymentCollectionState.COLLECTION_COMPLETE,
            PaymentCollectionState.TIMEOUT,
            PaymentCollectionState.FINISHED,
            PaymentCollectionState.MANUAL_ENTRY,
            PaymentCollectionState.COLLECT_PAYMENT_METHOD_API_ERROR,
            PaymentCollectionState.NON_CARD_PAYMENT_METHOD_SELECTION,
            PaymentCollectionState.NON_CARD_PAYMENT_METHOD_ACTION_REQUIRED,
            PaymentCollectionState.DONATION_COLLECTION,
            PaymentCollectionState.GIFT_CARD_OPERATION,
            -> null
        }
    }
}
