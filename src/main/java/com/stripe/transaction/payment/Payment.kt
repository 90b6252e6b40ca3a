package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod
import com.stripe.proto.model.sdk.PaymentMethod

/**
 * A collected payment in its two forms: [restSource] is what the payments API is sent,
 * [sdkSource] what the SDK reports of it (no full card data). Subclasses fill them in init.
 */
abstract class Payment {
    var restSource: RequestedPaymentMethod = RequestedPaymentMethod()
        protected set

    var sdkSource: PaymentMethod? = null
        protected set

    fun asProtobuf(): PaymentMethod? = sdkSource

    /** Whether a decline asking for strong customer authentication can be retried with it. */
    open fun supportsSca(): Boolean = true
}
