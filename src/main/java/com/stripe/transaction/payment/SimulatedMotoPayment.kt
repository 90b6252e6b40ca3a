/*
 * Builds both payment sources for a keyed card in the initializer. The SDK source gets a masked
 * number and keyed entry mode. The REST source gets the full number, expiry and optional CVC as a
 * card request.
 */
package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod
import com.stripe.proto.model.sdk.CardEntryMethod
import com.stripe.proto.model.sdk.CardPaymentMethod
import com.stripe.proto.model.sdk.PaymentMethod

data class SimulatedMotoPayment(
    val cardNumber: String,
    val expMonth: String,
    val expYear: String,
    val cvc: String?
) : Payment() {
    init {
        // The SDK source only carries a masked card number; the full data goes in the REST source.
        val last4 = cardNumber.takeLast(4)
        // For example, 4242424242424242 becomes twelve asterisks followed by 4242; a number
        // shorter than four characters is kept whole.
        val maskedCardNumber = "************$last4"
        // Month and year are joined as given, with no padding, so 12 and 27 give 1227.
        val validExpiryMY = "$expMonth$expYear" // MonthYearString

        sdkSource =
            PaymentMethod(
                CardPaymentMethod(
                    card_number = maskedCardNumber,
                    exp_month_year = validExpiryMY,
                    card_entry_method = CardEntryMethod.KEYED
                )
            )

        val requestedCard = RequestedPaymentMethod.RequestedCard.Builder()
            .number(cardNumber)
            .exp_month(expMonth)
            .exp_year(expYear)

        cvc?.let { cvc ->
            requestedCard.cvc(cvc)
        }

        restSource =
            RequestedPaymentMethod.Builder()
                .type("card")
                .card(requestedCard.build())
                .build()
    }

    override fun supportsSca(): Boolean {
        return false
    }
}
