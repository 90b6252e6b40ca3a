package com.stripe.paymentcollection

import com.stripe.currency.Amount

/**
 * User interaction event that carries an amount into donation collection.
 */
internal data class DonationCollectionEvent(
    val amount: Amount,
) : UserInteractionEvent()
