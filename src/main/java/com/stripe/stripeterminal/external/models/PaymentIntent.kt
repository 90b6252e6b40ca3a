package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.internal.models.PaymentMethodData

/**
 * A payment intent retrieved with its client secret and then collected and confirmed.
 */
class PaymentIntent(
    val id: String?,
    val clientSecret: String?,
    val amount: Long = 0,
    val currency: String? = null,
    val status: PaymentIntentStatus? = null,
    /**
     * The payment method the reader collected for this intent; null until one is collected.
     */
    internal val paymentMethodData: PaymentMethodData? = null,
    val paymentMethodOptions: PaymentMethodOptions? = null,
    /** Set on an intent created while offline: its offline id until it is forwarded. */
    val offlineDetails: OfflineDetails? = null,
    /** The id of a payment method attached to the intent, confirmed without collecting one. */
    val paymentMethodId: String? = null,
    /** What the customer has to do next (such as scan a QR code) before the payment completes. */
    val nextAction: NextAction? = null,
    val amountDetails: AmountDetails? = null,
    val setupFutureUsage: String? = null,
    val paymentMethodTypes: List<PaymentMethodType> = emptyList(),
    val stripeAccountId: String? = null,
    val offlineBehavior: OfflineBehavior? = null,
    val paymentMethod: PaymentMethod? = null,
    /** Whether the intent was collected while offline. */
    internal val isOfflineMode: Boolean = false,
) {
    /**
     * The same intent at a later status.
     */
    internal fun withStatus(status: PaymentIntentStatus) =
        PaymentIntent(id, clientSecret, amount, currency, status, paymentMethodData, paymentMethodOptions, offlineDetails,
            paymentMethodId, nextAction, amountDetails, setupFutureUsage, paymentMethodTypes, stripeAccountId,
            offlineBehavior, paymentMethod, isOfflineMode)
}

/** The parts of a payment intent's amount; only the tip is read. */
class AmountDetails(
    val tip: Tip? = null,
)

/** The tip included in a payment intent's amount, in the intent's currency. */
class Tip(
    val amount: Long? = null,
)
