package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.models.GiftCardBrand
import java.io.Serializable

/**
 * Immutable result of Builder.build(); the private constructor means every instance has passed the
 * amount/currency pairing check and has a non-null brand.
 */
data class ReloadGiftCardConfiguration private constructor(
    val amount: Long?,
    val currency: String?,
    val brand: GiftCardBrand,
    val onBehalfOf: String?
) : Serializable {
    class Builder {

        private var amount: Long? = null
        private var currency: String? = null
        private var brand: GiftCardBrand? = null
        private var onBehalfOf: String? = null

        /**
         * The getters expose in-progress values, so brand may read null here even though the built
         * configuration never has a null brand.
         */
        fun getAmount() = amount

        fun getCurrency() = currency

        fun getBrand() = brand

        fun getOnBehalfOf() = onBehalfOf

        /**
         * Set updated amount.
         *
         * Must be set together with `setCurrency`, or both left unset.
         *
         * @param value the amount of funds covered by the transaction
         *
         * @return this builder to allow chaining
         *
         */
        fun setAmount(value: Long?) = this.apply {
            this.amount = value
        }

        /**
         * Set updated currency.
         *
         * Must be set together with `setAmount`, or both left unset.
         *
         * @param value the currency code
         *
         * @return this builder to allow chaining
         *
         */
        fun setCurrency(value: String?) = this.apply {
            this.currency = value
        }

        /**
         * Set the gift card brand. Required.
         *
         * @param value the gift card brand
         *
         * @return this builder to allow chaining
         *
         */
        fun setBrand(value: GiftCardBrand) = this.apply {
            this.brand = value
        }

        /**
         * Set the connected account.
         *
         * @param value the account the operation is made on behalf of
         *
         * @return this builder to allow chaining
         *
         */
        fun setOnBehalfOf(value: String?) = this.apply {
            this.onBehalfOf = value
        }

        fun build(): ReloadGiftCardConfiguration {
            // Rejects exactly one of the pair being set: amount 500 with currency null throws,
            // while both null or both set pass.
            if ((amount == null) != (currency == null)) {
                throw IllegalArgumentException("Amount and currency must either both be set or both be null.")
            }
            // Checked after the pairing rule, so when both rules are broken the pairing message is
            // the one reported.
            val brand = brand ?: throw IllegalArgumentException("Gift card brand is required.")

            return ReloadGiftCardConfiguration(
                amount = amount,
                currency = currency,
                brand = brand,
                onBehalfOf = onBehalfOf
            )
        }
    }
}
