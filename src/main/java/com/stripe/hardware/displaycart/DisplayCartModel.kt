/*
 * Bundles a cart for display with two flags; hasPayment defaults to false.
 */
package com.stripe.hardware.displaycart

import com.stripe.cart.Cart

data class DisplayCartModel(
    val cart: Cart,
    val isPredipEnabled: Boolean,
    val hasPayment: Boolean = false
)
