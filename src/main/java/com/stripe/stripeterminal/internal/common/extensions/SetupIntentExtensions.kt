package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentStatus
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/** A copy of this intent with the given fields replaced ([offline] its offline mode); the others are kept. */
internal fun SetupIntent.copyWithVars(
    status: SetupIntentStatus? = this.status,
    paymentMethodData: PaymentMethodData? = this.paymentMethodData,
    offline: Boolean = this.isOfflineMode,
): SetupIntent = SetupIntent(id, paymentMethodData, status, offlineDetails, offlineBehavior, offline)
