/*
 * Looks up the spec for one payment method type by loading the whole PaymentMethodSpecs from the
 * injected loader and picking the entry whose type string matches. Dagger keeps one shared
 * instance per component.
 */
package com.stripe.core.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A [PaymentMethodSpecsRepository] that loads from a [PaymentMethodSpecsLoader].
 */
@Singleton
class DefaultPaymentMethodSpecsRepository @Inject constructor(
    private val paymentMethodSpecsLoader: PaymentMethodSpecsLoader
) : PaymentMethodSpecsRepository {
    /**
     * Returns null when the loader yields nothing or when no spec's type equals typeName. If
     * several specs share a type, find returns the first of them.
     */
    override suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec? =
        paymentMethodSpecsLoader.load()?.payment_method_specs
            ?.find { spec -> spec.type == paymentMethodType.typeName }
}
