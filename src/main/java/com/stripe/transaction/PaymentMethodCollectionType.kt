package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.stripeterminal.external.models.OfflineDetails

/** The kind of collection a payment method is collected for. */
sealed class PaymentMethodCollectionType {
    /** Collection of card data that is handed back as it is read, not charged. */
    data class Passthrough(
        val passthroughType: PassthroughType,
        val allowCustomerCancellation: Boolean,
    ) : PaymentMethodCollectionType() {
        enum class PassthroughType {
            MAGSTRIPE,
            NFC,
            NFC_UID,
        }
    }

    /**
     * Collection of the card a refund of [amount] goes back to: the card of charge [chargeId] or of
     * payment intent [paymentIntentId] (with its [clientSecret]).
     */
    data class Refund(
        val chargeId: String?,
        val paymentIntentId: String?,
        val clientSecret: String?,
        val amount: Amount,
        val customerCancellation: Boolean,
    ) : PaymentMethodCollectionType()

    /**
     * Collection again for a strong customer authentication the issuer asked for, for intent
     * [offlineId] (online or offline id), showing [amountDetails].
     */
    data class StrongCustomerAuthentication(
        val offlineId: String,
        val paymentIntentOfflineDetails: OfflineDetails?,
        val amountDetails: Amount,
        val requirement: Requirement,
        val isEmvSca: Boolean,
    ) : PaymentMethodCollectionType() {
        enum class Requirement {
            GENERIC,
            OFFLINE_PIN,
        }
    }

    /** Collection of a gift card's data for one gift card operation of [amount] (zero where the operation takes none). */
    data class GiftCard(
        val amount: Amount,
        val operationType: GiftCardOperationType,
        val giftCardBrand: GiftCardBrand,
        val onBehalfOf: String?,
    ) : PaymentMethodCollectionType()
}
