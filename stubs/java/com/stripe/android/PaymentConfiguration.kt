// Stand-in for the card-payment library's PaymentConfiguration (a billing service that can't be
// had here): it only keeps the publishable key the app hands it.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        @Volatile
        private var current: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            current = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            current ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}
