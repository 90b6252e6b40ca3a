package com.stripe.stripeterminal.external.models

/**
 * Configuration for collecting a SetupIntent payment method.
 *
 * @param customerCancellation whether to enable/disable customer cancellation of payment method
 * collection.
 * @param motoConfiguration optional configuration for payments where the customer is not physically
 * present.
 * @param collectionReason why the payment method is being collected.
 */
data class CollectSetupIntentConfiguration private constructor(
    val customerCancellation: CustomerCancellation,
    val motoConfiguration: MotoConfiguration?,
    val collectionReason: CollectionReason = CollectionReason.SAVE_CARD
) {
    /**
     * The constructor is private, so this builder is the only way to create an instance; unset
     * fields keep the defaults below.
     */
    class Builder {
        var motoConfiguration: MotoConfiguration? = null
            private set

        /**
         * Defaults to allowing cancellation where the reader supports it, matching the most
         * permissive behaviour.
         */
        var customerCancellation: CustomerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE
            private set

        var collectionReason: CollectionReason = CollectionReason.SAVE_CARD
            private set

        fun setCustomerCancellation(value: CustomerCancellation) = apply { customerCancellation = value }
        /**
         * Passing null clears a previously set configuration rather than being ignored.
         */
        fun setMotoConfiguration(motoConfiguration: MotoConfiguration?) = apply { this.motoConfiguration = motoConfiguration }
        fun setCollectionReason(collectionReason: CollectionReason) = apply { this.collectionReason = collectionReason }

        fun build() = CollectSetupIntentConfiguration(
            customerCancellation,
            motoConfiguration,
            collectionReason
        )
    }

    /**
     * SAVE_CARD is the default both here and on the constructor, so omitting the reason saves the
     * card.
     */
    enum class CollectionReason {
        SAVE_CARD,
        VERIFY
    }
}
