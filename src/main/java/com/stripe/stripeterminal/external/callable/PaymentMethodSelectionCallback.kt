package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.PaymentOption

/**
 * Can be used to select a payment method.
 */
public interface PaymentMethodSelectionCallback {
    /**
     * Called when a payment method is successfully selected.
     *
     * @param paymentOption the selected payment option
     */
    public fun onSuccess(paymentOption: PaymentOption)

    /**
     * Called when the system failed to obtain a selection from the customer.
     *
     * @param exception describing the error
     */
    public fun onFailure(exception: Exception)
}
