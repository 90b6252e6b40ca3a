package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Details describing a gift card.
 */
@Serializable
data class GiftCardDetails internal constructor(
    /**
     * The last 4 digits of the gift card's account number.
     */
    val last4: String? = null,
    /**
     * The leading digits (BIN) of the gift card's account number.
     */
    val bin: String? = null,
    /**
     * The number representing the card's expiration month.
     */
    val expMonth: Int? = null,
    /**
     * The number representing the card's expiration year.
     */
    val expYear: Int? = null,
    /**
     * The gift card brand.
     */
    val brand: GiftCardBrand? = null,
    /**
     * Identifier for this transaction.
     */
    val transactionId: String? = null,
    /**
     * Balance information for this gift card.
     */
    val balance: Balance? = null
) : java.io.Serializable {

    /**
     * The amount and currency remaining on this card.
     */
    @Serializable
    data class Balance internal constructor(
        /**
         * The currency code of the balance.
         */
        val currency: String? = null,

        /**
         * The remaining card value.
         */
        val amount: Long? = null,
        /**
         * Time at which the balance was checked.
         */
        val asOf: Long? = null,
    ) : java.io.Serializable

    /**
     * Overrides the data-class toString so expMonth and expYear never appear in the output; any
     * new field holding expiry data must also be masked here. The other fields, last4, bin, brand,
     * transactionId and balance, are printed as they are.
     */
    override fun toString(): String {
        // The mask is a fixed string, so the text looks the same whether the expiry is null or
        // set, and it gives away neither the value nor whether one is present.
        return "GiftCardDetails(" +
                "last4=$last4, " +
                "bin=$bin, " +
                "expMonth=██, " + // Redact exp month
                "expYear=██, " + // Redact exp year
                "brand=$brand, " +
                "transactionId=$transactionId, " +
                "balance=$balance)"
    }
}
