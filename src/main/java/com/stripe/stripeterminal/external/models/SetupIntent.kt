package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.internal.models.PaymentMethodData

/**
 * A setup intent: saves a card collected on the reader for later payments.
 */
class SetupIntent(
    val id: String?,
    /**
     * The payment method the reader collected for this intent; null until one is collected.
     */
    internal val paymentMethodData: PaymentMethodData? = null,
    val status: SetupIntentStatus? = null,
    /** The id and details the SDK gave an intent created offline; null for one created online. */
    val offlineDetails: OfflineDetails? = null,
    val offlineBehavior: OfflineBehavior? = null,
    /** Whether the intent was collected while offline. */
    internal val isOfflineMode: Boolean = false,
)
