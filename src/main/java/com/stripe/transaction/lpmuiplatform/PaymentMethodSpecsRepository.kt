package com.stripe.transaction.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Returns null when no spec is available for the type.
 */
interface PaymentMethodSpecsRepository {
    /**
     * Load the spec for a particular PaymentMethodType.
     */
    suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec?
}
