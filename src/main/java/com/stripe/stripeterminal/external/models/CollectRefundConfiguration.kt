package com.stripe.stripeterminal.external.models

/** Optional parameters for collectRefund */
data class CollectRefundConfiguration private constructor(
    val customerCancellation: CustomerCancellation,
) {
    /**
     * A builder for [CollectRefundConfiguration]
     */
    class Builder {
        /**
         * Starts as ENABLE_IF_AVAILABLE, the same default CollectPaymentIntentConfiguration uses.
         */
        var customerCancellation: CustomerCancellation =
            CustomerCancellation.ENABLE_IF_AVAILABLE
            private set

        /**
         * Set whether to allow customer cancellation during tap, insert, or swipe
         * for this refund.
         * The default is [CustomerCancellation.ENABLE_IF_AVAILABLE].
         *
         * @param value Whether customer cancellation should be allowed.
         *
         * @return The same builder instance.
         */
        fun setCustomerCancellation(value: CustomerCancellation) =
            apply { customerCancellation = value }

        /**
         * Builds the configuration object configured by this builder.
         *
         * @return An instance of CollectRefundConfiguration.
         */
        fun build() = CollectRefundConfiguration(
            customerCancellation = customerCancellation,
        )
    }

    /**
     * Copies the single field into a fresh builder, so build() returns an equal configuration. Any
     * new constructor field must also be copied here.
     */
    fun toBuilder() = Builder()
        .setCustomerCancellation(customerCancellation)
}
