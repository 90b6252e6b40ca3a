package com.stripe.hardware.tipping

import com.stripe.currency.Amount

/**
 * A model class representing the view-model for a tipping selection operation.
 *
 * @property amount The amount the tipping selection applies to.
 * @property eligibleAmount The total amount eligible for tipping.
 * @property enableCustomerCancellation Whether the customer can cancel the tipping selection.
 */
data class TippingSelectionModel(
    val amount: Amount,
    val eligibleAmount: Amount,
    val enableCustomerCancellation: Boolean,
)
