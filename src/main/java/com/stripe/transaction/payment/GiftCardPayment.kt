/*
 * Represents a gift card payment by setting, at construction, a REST source of gift card type that
 * carries the given ID.
 */
package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod
import com.stripe.stripeterminal.external.models.PaymentMethodType

data class GiftCardPayment(val giftCardId: String) : Payment() {

    init {
        restSource = RequestedPaymentMethod(
            type = PaymentMethodType.GIFT_CARD.typeName,
            requested_gift_card = RequestedPaymentMethod.RequestedGiftCard(giftCardId)
        )
    }
}
