package com.stripe.stripeterminal.internal.common.validators

/**
 * The SDK's collect payment method operation validator, as ValidatorModule provides it. No caller
 * shows more than its constructor.
 */
internal class DefaultCollectPaymentMethodOperationValidator : CollectPaymentMethodOperationValidator {
    // The checks it makes are not in the tree; it accepts every combination.
    override fun validateParams(
        updatePaymentIntent: Boolean,
        requestDynamicCurrencyConversion: Boolean,
        surchargeNotice: String?,
    ) = Unit
}
