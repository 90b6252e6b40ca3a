package com.stripe.cart

import com.stripe.currency.Amount

/**
 * The cart the reader shows the customer: its line items, the tax and the total to pay.
 */
public data class Cart(
    val lineItems: List<Item>,
    val tax: Amount?,
    val total: Amount,
)
