/*
 * Gift card details whose toString leaves the expiration month and year values out of the text.
 */
package com.stripe.giftcards

data class GiftCard(
    val id: String,
    val last4: String?,
    val brand: GiftCardBrand,
    val bin: String?,
    val expMonth: Int?,
    val expYear: Int?
) {
    override fun toString(): String {
        // don't log expiration dates of gift cards
        return "GiftCard(id=$id, last4=$last4, brand=$brand, bin=$bin, expMonth=██, expYear=██)"
    }
}
