/*
 * Swiped gift card data whose toString masks both fields, so logs never print their values.
 */
package com.stripe.paymentcollection

data class GiftCardSwipeResult(
    val encryptedTrackData: String,
    val ksn: String
) : PaymentCollectionResult() {
    override fun toString(): String =
        "GiftCardSwipeResult(encryptedTrackData=\u2588\u2588," +
            " ksn=\u2588\u2588)"
}
