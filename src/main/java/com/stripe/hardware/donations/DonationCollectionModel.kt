package com.stripe.hardware.donations

import com.stripe.currency.Amount

/**
 * Represents the current state of a donation collection flow.
 */
public data class DonationCollectionModel(
    /**
     * The amount currently selected by the user.
     */
    val amount: Amount,
)
