package com.stripe.cart

import com.stripe.currency.Amount

/**
 * A discount on a line item and its contribution to the item's amount.
 */
data class Discount(
    val description: String,
    val amount: Amount,
)
