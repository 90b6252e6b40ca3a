package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod
import com.stripe.proto.model.sdk.NonCardPaymentMethod
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * A payment with a non-card method (QR wallets and the like): only its type is sent.
 */
data class NonCardPayment(val paymentMethodType: PaymentMethodType) : Payment() {
    init {
        sdkSource = PaymentMethod(nonCardPaymentMethod = NonCardPaymentMethod(type = paymentMethodType.typeName))
        restSource = RequestedPaymentMethod(type = paymentMethodType.typeName)
    }

    /** The customer completes these away from the reader, so there is no SCA retry. */
    override fun supportsSca(): Boolean = false
}
