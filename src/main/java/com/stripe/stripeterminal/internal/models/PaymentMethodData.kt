package com.stripe.stripeterminal.internal.models

import com.stripe.proto.model.sdk.PaymentMethod

/**
 * The payment method a reader collected for an intent, as the reader reported it.
 */
class PaymentMethodData(
    val paymentMethod: PaymentMethod,
    /** The UID a reader read from an NFC tag for a passthrough collection; null otherwise. */
    val nfcUid: String? = null,
    /** Why the reader took a swipe (a gift card operation); null otherwise. */
    val swipeReason: SwipeReason? = null,
) {
    /**
     * The collected method when it is a non-card one (a QR or wallet method chosen on the reader),
     * else null.
     */
    val nonCardPaymentMethod: PaymentMethod?
        get() = paymentMethod.takeIf { it.nonCardPaymentMethod != null }

    /**
     * The collected method when it is an in-person card read, else null.
     */
    val ipPaymentMethod: PaymentMethod?
        get() = paymentMethod.takeIf { it.card_payment_method != null }
}
