package com.stripe.transaction.coordinator

import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.GiftCardOperation
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.SetupIntent

/**
 * Sealed class representing all possible collectible payment types.
 *
 * The types are:
 * 1. Pre-collection states: PaymentMethodModel, SetupIntentModel, RefundModel, ReusableCardModel, GiftCardModel
 * 2. Post-collection wrapper: CollectedDataModel
 */
sealed class TransactionCollectiblePayment {
    /**
     * Represents a payment method.
     * @property paymentIntent The payment intent associated with this payment method
     * @property updatedOnCollect Indicates whether the payment is updated on collection
     */
    data class PaymentMethodModel(
        val paymentIntent: PaymentIntent,
        val updatedOnCollect: Boolean = false
    ) : TransactionCollectiblePayment()

    /**
     * Represents a setup intent.
     */
    data class SetupIntentModel(val setupIntent: SetupIntent) : TransactionCollectiblePayment()

    /**
     * Represents a refund.
     */
    data class RefundModel(val refund: Refund?) : TransactionCollectiblePayment()

    /**
     * Represents a reusable card.
     * Contains both the model object that hasn't been collected
     * and the confirmed object after collection.
     */
    data class ReusableCardModel(
        val collectiblePayment: PaymentMethod?,
        val confirmedRRCPaymentMethod: com.stripe.stripeterminal.external.models.PaymentMethod?
    ) : TransactionCollectiblePayment()

    /**
     * Represents a gift card operation.
     */
    data class GiftCardModel(val giftCardOperation: GiftCardOperation) : TransactionCollectiblePayment()

    /**
     * Represents collected data.
     */
    data class CollectedDataModel(val collectedData: CollectedData) : TransactionCollectiblePayment()
}
