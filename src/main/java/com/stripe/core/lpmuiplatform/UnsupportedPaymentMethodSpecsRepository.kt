/*
 * Repository for setups where payment method specs are not available; it never yields a spec.
 */
package com.stripe.core.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

internal class UnsupportedPaymentMethodSpecsRepository : PaymentMethodSpecsRepository {
    /**
     * Every call throws UnsupportedOperationException.
     */
    override suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec =
        throw UnsupportedOperationException("loading payment method specs not supported")
}
