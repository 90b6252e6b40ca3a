package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodOptions
import com.stripe.stripeterminal.external.models.PaymentMethodType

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
        val isEmvSca: Boolean = false,
        val customerCancellationEnabled: Boolean = false,
        val paymentMethodOptions: PaymentMethodOptions? = null,
    ) : PaymentMethodCollectionType() {
        /**
         * The setup intent's form: intent [id] has no offline details and asks for
         * [requestedExemptionAmount].
         */
        constructor(
            id: String,
            paymentMethodOptions: PaymentMethodOptions?,
            requestedExemptionAmount: Amount,
            sca_requirement: Requirement,
            enableCustomerCancellation: Boolean,
        ) : this(
            id, null, requestedExemptionAmount, sca_requirement, false, enableCustomerCancellation, paymentMethodOptions
        )

        enum class Requirement {
            GENERIC,
            OFFLINE_PIN,
            ONLINE_OR_OFFLINE_PIN,
        }
    }

    /** Collection of the payment method for a sale of [chargeAmount] on intent [paymentIntentId]. */
    data class Sale(
        val paymentIntentId: String?,
        val chargeAmount: Amount,
        val skipTipping: Boolean,
        val skipDonation: Boolean,
        val manualEntry: Boolean,
        val isOfflineMode: Boolean,
        val isDeferredAuthorizationCountry: Boolean,
        val updatePaymentIntentWithCollectedPaymentMethod: Boolean,
        val tipEligibleAmount: Amount?,
        val stripeAccountId: String?,
        val offlineDetails: OfflineDetails?,
        val paymentIntent: PaymentIntent,
        val offlineBehavior: OfflineBehavior?,
        val surchargeNotice: String?,
        val autoRoutingPriorities: String?,
        val requestDynamicCurrencyConversion: Boolean,
        val customerCancellationEnabled: Boolean,
        val paymentMethodTypes: List<PaymentMethodType>,
        val requestIncrementalAuthorizationSupport: Boolean,
        val forcePinEntry: Boolean,
        val allowRedisplay: AllowRedisplay?,
        val motoConfiguration: MotoConfiguration?,
        val giftCardBrand: GiftCardBrand?,
    ) : PaymentMethodCollectionType()

    /**
     * Collection of the payment method a setup intent [id] saves; [intentData] is the intent it
     * is collected for.
     */
    data class SetupIntent(
        val id: String,
        val manualEntry: Boolean,
        val enableCustomerCancellation: Boolean,
        val offline: Boolean,
        val deferredAuthorizationSupportedCountry: Boolean,
        val offlineDetails: OfflineDetails?,
        val offlineBehavior: OfflineBehavior?,
        val intentData: com.stripe.stripeterminal.external.models.SetupIntent,
        val forcePinEntry: Boolean,
        val allowRedisplay: AllowRedisplay?,
        val motoConfiguration: MotoConfiguration?,
        val collectionReason: CollectSetupIntentConfiguration.CollectionReason,
    ) : PaymentMethodCollectionType()

    /** Collection of a gift card's data for one gift card operation of [amount] (zero where the operation takes none). */
    data class GiftCard(
        val amount: Amount,
        val operationType: GiftCardOperationType,
        val giftCardBrand: GiftCardBrand,
        val onBehalfOf: String?,
    ) : PaymentMethodCollectionType()
}
