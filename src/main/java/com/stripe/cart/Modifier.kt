package com.stripe.cart

import com.stripe.currency.Amount

/**
 * A modifier of a line item and its contribution to the item's amount.
 */
data class Modifier(
    val description: String,
    val amount: Amount,
)
