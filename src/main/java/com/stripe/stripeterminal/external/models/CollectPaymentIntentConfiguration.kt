package com.stripe.stripeterminal.external.models

/** Optional parameters for collecting a PaymentIntent */
data class CollectPaymentIntentConfiguration private constructor(
    val skipTipping: Boolean,
    val motoConfiguration: MotoConfiguration?,
    val updatePaymentIntent: Boolean,
    val tippingConfiguration: TippingConfiguration?,
    val customerCancellation: CustomerCancellation,
    val requestDynamicCurrencyConversion: Boolean,
    val surchargeNotice: String?,
    val allowRedisplay: AllowRedisplay,
    val skipDonation: Boolean,
    val giftCardBrand: GiftCardBrand?,
) {
    /**
     * A builder for [CollectPaymentIntentConfiguration]
     */
    class Builder {
        /**
         * Each property has a private setter so the fluent methods are the only way to change it,
         * and each keeps the default the builder starts from. For example, skipTipping stays false
         * unless skipTipping(true) is called.
         */
        var skipTipping: Boolean = false
            private set
        /**
         * Left null, so the payment is not configured as MOTO unless setMotoConfiguration supplies
         * a configuration.
         */
        var motoConfiguration: MotoConfiguration? = null
            private set
        var updatePaymentIntent: Boolean = false
            private set
        var tippingConfiguration: TippingConfiguration? = null
            private set
        /**
         * Starts as ENABLE_IF_AVAILABLE, which matches the default named in the
         * setCustomerCancellation docs. Changing it here changes every configuration built without
         * an explicit call.
         */
        var customerCancellation: CustomerCancellation =
            CustomerCancellation.ENABLE_IF_AVAILABLE
            private set
        var requestDynamicCurrencyConversion: Boolean = false
            private set
        /**
         * Null means no surcharge notice, and the setter accepts null to clear one already set.
         */
        var surchargeNotice: String? = null
            private set
        /**
         * Starts as UNSPECIFIED, which matches the default stated in the setAllowRedisplay docs.
         */
        var allowRedisplay: AllowRedisplay =
            AllowRedisplay.UNSPECIFIED
            private set
        /**
         * Left null, so no gift card brand is chosen unless setGiftCardBrand is called. Passing
         * null later clears an earlier choice.
         */
        var giftCardBrand: GiftCardBrand? = null
            private set
        var skipDonation: Boolean = false
            private set

        /**
         * Set if the transaction should skip tipping.
         *
         * @param value Whether to skip tipping. The default value is false.
         *
         * @return The same builder instance.
         */
        fun skipTipping(value: Boolean) = apply { skipTipping = value }

        /**
         * Set if the payment intent should be updated.
         *
         * @param value Whether to update the payment intent.
         *
         * @return The same builder instance.
         */
        fun updatePaymentIntent(value: Boolean) = apply { updatePaymentIntent = value }

        /**
         * An optional TippingConfiguration to apply to the transaction.
         *
         * @param tippingConfiguration an optional TippingConfiguration.
         *
         * @return the same builder instance.
         */
        fun setTippingConfiguration(tippingConfiguration: TippingConfiguration?) =
            apply { this.tippingConfiguration = tippingConfiguration }

        /**
         * Sets whether or not to allow a customer cancellation during tap, insert or swipe for this
         * payment. The default is [CustomerCancellation.ENABLE_IF_AVAILABLE].
         *
         * @param enableCustomerCancellation Whether customer cancellations should be enabled.
         *
         * @return the same builder instance.
         */
        fun setCustomerCancellation(enableCustomerCancellation: CustomerCancellation) =
            apply { this.customerCancellation = enableCustomerCancellation }

        /**
         * Set if the request should contain dynamic currency conversion capabilities.
         *
         * @param requestDynamicCurrencyConversion Whether to request dynamic currency conversion.
         *
         * @return The same builder instance.
         */
        fun setRequestDynamicCurrencyConversion(requestDynamicCurrencyConversion: Boolean) =
            apply { this.requestDynamicCurrencyConversion = requestDynamicCurrencyConversion }

        /**
         * Set the surcharge notice a buyer should see when collecting a payment.
         *
         * @param surchargeNotice The surcharge notice to display.
         *
         * @return The same builder instance.
         */
        fun setSurchargeNotice(surchargeNotice: String?) =
            apply { this.surchargeNotice = surchargeNotice }

        /**
         * Set if the payment method should be saved for future use. The default is
         * [AllowRedisplay.UNSPECIFIED].
         *
         * @param allowRedisplay The setting for saving the PaymentMethod for later use.
         *
         * @return The same builder instance.
         */
        fun setAllowRedisplay(allowRedisplay: AllowRedisplay) =
            apply { this.allowRedisplay = allowRedisplay }

        /**
         * Set the gift card brand to pre-select.
         *
         * @param giftCardBrand The brand to pre-select.
         *
         * @return The same builder instance.
         */
        fun setGiftCardBrand(giftCardBrand: GiftCardBrand?) =
            apply { this.giftCardBrand = giftCardBrand }

        /**
         * An optional MotoConfiguration to configure a Mail Order/Telephone Order payment.
         *
         * @param motoConfiguration an optional configuration for MOTO payments.
         *
         * @return the same builder instance.
         */
        fun setMotoConfiguration(motoConfiguration: MotoConfiguration?) =
            apply { this.motoConfiguration = motoConfiguration }

        /**
         * Set if the transaction should skip donation prompt.
         *
         * @param value Whether to skip donation. The default value is false.
         *
         * @return The same builder instance.
         */
        fun skipDonation(value: Boolean) = apply { skipDonation = value }

        /**
         * Builds the configuration object configured by this builder.
         *
         * @return An instance of CollectPaymentIntentConfiguration.
         */
        fun build() = CollectPaymentIntentConfiguration(
            skipTipping = skipTipping,
            motoConfiguration = motoConfiguration,
            updatePaymentIntent = updatePaymentIntent,
            tippingConfiguration = tippingConfiguration,
            customerCancellation = customerCancellation,
            requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
            surchargeNotice = surchargeNotice,
            allowRedisplay = allowRedisplay,
            skipDonation = skipDonation,
            giftCardBrand = giftCardBrand,
        )
    }

    /**
     * Copies every field into a fresh builder, so build() on the result gives an equal
     * configuration. Any field added to the constructor must also be copied here, or it silently
     * falls back to the builder default.
     */
    fun toBuilder() = Builder()
        .skipTipping(skipTipping)
        .setMotoConfiguration(motoConfiguration)
        .updatePaymentIntent(updatePaymentIntent)
        .setTippingConfiguration(tippingConfiguration)
        .setRequestDynamicCurrencyConversion(requestDynamicCurrencyConversion)
        .setSurchargeNotice(surchargeNotice)
        .setAllowRedisplay(allowRedisplay)
        .setGiftCardBrand(giftCardBrand)
        .setCustomerCancellation(customerCancellation)
        .skipDonation(skipDonation)

    // The surcharge notice is masked
    override fun toString(): String =
        "CollectPaymentIntentConfiguration(skipTipping=$skipTipping, motoConfiguration=$motoConfiguration, " +
            "updatePaymentIntent=$updatePaymentIntent, tippingConfiguration=$tippingConfiguration, " +
            "customerCancellation=$customerCancellation, " +
            "requestDynamicCurrencyConversion=$requestDynamicCurrencyConversion, " +
            "surchargeNotice=\u2588\u2588, allowRedisplay=$allowRedisplay, skipDonation=$skipDonation, " +
            "giftCardBrand=$giftCardBrand)"
}
