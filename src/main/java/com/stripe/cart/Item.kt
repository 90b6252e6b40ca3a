package com.stripe.cart

import com.stripe.currency.Amount

public data class Item (

    /**
     * The quantity of this line item.
     */
    val quantity: Int,

    /**
     * A text description of this line item.
     */
    @Redactable
    val description: String,

    /**
     * This line item's amount and currency.
     */
    val amount: Amount,

    /**
     * For `amount`, This is a list of all the modifiers and their contribution to `amount`.
     */
    val modifiers: List<Modifier>,

    /**
     * For `amount`, This is a list of all the discounts and their contribution to `amount`.
     */
    val discounts: List<Discount>

){

    /**
     * @return The string representation of this [Item], with the description redacted.
     */
    override fun toString(): String {
        // The description is marked @Redactable, so it is replaced with block characters here to
        // keep it out of logs; keep this override if fields are added, since the data class
        // default would print it.
        return "Item(quantity=$quantity, description=\u2588\u2588, " +
                "amount=$amount, modifiers=$modifiers, " +
                "discounts=$discounts)"
    }
}
