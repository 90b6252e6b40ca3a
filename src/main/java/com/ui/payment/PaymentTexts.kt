/*
 * Groups lazily resolved payment strings, each naming a string resource and its format arguments,
 * to be turned into text once a Context is given. As data classes and a data object, they compare
 * by value.
 */
package com.ui.payment

import android.content.Context
import androidx.annotation.StringRes
import com.stripe.cots.R
import com.s.kq.LazyString as TextResource

class PaymentTexts {

    internal data class PayWithMessage(
        private val paymentMethodNameRes: Int
    ) : TextResource(
        R.string.message_pay_with,
        paymentMethodNameRes
    ) {
        /**
         * Every element of formatArgs is replaced by the localized string for
         * paymentMethodNameRes, so the template receives the name text rather than the resource
         * number.
         */
        override fun resolve(context: Context): String {
            return format(
                context,
                *formatArgs.map {
                    context.getString(paymentMethodNameRes)
                }.toTypedArray()
            )
        }
    }

    internal data class CardAmount(private val amount: String) :
        TextResource(R.string.card_amount, amount)

    internal data object MessageScanToPay :
        TextResource(
            R.string.message_scan_to_pay
        )

    /**
     * Same template as PayWithMessage, but the name is already text, so no lookup is needed.
     */
    internal data class LuxePayWithMessage(
        private val paymentMethodName: String
    ) : TextResource(
        R.string.message_pay_with,
        paymentMethodName
    )

    internal data class PaymentMethodSectionLabel(
        @StringRes private val sectionLabelRes: Int
    ) : TextResource(sectionLabelRes)

    internal data class PaymentMethodLabel(
        @StringRes private val paymentMethodNameRes: Int
    ) : TextResource(paymentMethodNameRes)

    internal data class LuxePaymentMethodLabel(
        private val paymentMethodName: String
    ) : TextResource(R.string.luxe_payment_method_name, paymentMethodName)
}
