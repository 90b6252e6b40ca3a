package com.stripe.stripeterminal.internal.common.validators

/** Checks the parameters of a payment method collection before it starts. */
internal interface CollectPaymentMethodOperationValidator {
    fun validateParams(
        updatePaymentIntent: Boolean,
        requestDynamicCurrencyConversion: Boolean,
        surchargeNotice: String?,
    )
}
