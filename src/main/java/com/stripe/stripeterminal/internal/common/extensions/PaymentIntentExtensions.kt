package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus

/** A copy of this intent with the given fields replaced; the others are kept. */
internal fun PaymentIntent.copyWithVars(
    status: PaymentIntentStatus? = this.status,
    paymentMethodData: PaymentMethodData? = this.paymentMethodData,
    offlineDetails: OfflineDetails? = this.offlineDetails,
    stripeAccountId: String? = this.stripeAccountId,
    offlineBehavior: OfflineBehavior? = this.offlineBehavior,
    isOfflineMode: Boolean = this.isOfflineMode,
): PaymentIntent =
    PaymentIntent(
        id, clientSecret, amount, currency, status, paymentMethodData, paymentMethodOptions, offlineDetails,
        paymentMethodId, nextAction, amountDetails, setupFutureUsage, paymentMethodTypes, stripeAccountId,
        offlineBehavior, paymentMethod, isOfflineMode
    )
