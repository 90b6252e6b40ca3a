package com.stripe.stripeterminal.internal.common.terminalsession

/**
 * Remembers, for the payment intent being collected, whether collectPaymentMethod was told to
 * update it, so that confirm can check what needs that flag (a surcharge amount). A collect for
 * another intent starts afresh.
 */
internal class UpdatePaymentIntentParamRepository {
    private var paymentIntentId: String? = null
    private var updatePaymentIntent: Boolean = false

    /** Forgets the flag when [paymentIntentId] is not the intent it was kept for. */
    @Synchronized
    fun resetIfNewPaymentIntent(paymentIntentId: String) {
        if (paymentIntentId != this.paymentIntentId) forceReset()
    }

    /** Keeps [updatePaymentIntent] for [paymentIntentId] unless that intent already has its flag. */
    @Synchronized
    fun setIfNewPaymentIntent(paymentIntentId: String, updatePaymentIntent: Boolean) {
        if (paymentIntentId != this.paymentIntentId) {
            this.paymentIntentId = paymentIntentId
            this.updatePaymentIntent = updatePaymentIntent
        }
    }

    @Synchronized
    fun forceReset() {
        paymentIntentId = null
        updatePaymentIntent = false
    }

    @Synchronized
    fun isUpdatePaymentIntentParamSet(): Boolean = updatePaymentIntent
}
