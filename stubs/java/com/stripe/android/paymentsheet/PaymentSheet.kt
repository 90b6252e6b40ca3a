// Stand-in for the card-payment library's PaymentSheet (a billing service that can't be had
// here). Presenting it takes no card: the customer is reported as having left the sheet unpaid
// (Canceled), unless a test has set the next result with completeNext.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

class PaymentSheet(
    private val activity: ComponentActivity,
    private val callback: PaymentSheetResultCallback,
) {
    class Configuration(
        val merchantDisplayName: String,
        val googlePay: GooglePayConfiguration? = null,
    )

    class GooglePayConfiguration(
        val environment: Environment,
        val countryCode: String,
        val currencyCode: String? = null,
    ) {
        enum class Environment { Production, Test }
    }

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        require(paymentIntentClientSecret.contains("_secret_")) { "Invalid PaymentIntent client secret" }
        lastClientSecret = paymentIntentClientSecret
        val result = nextResult ?: PaymentSheetResult.Canceled
        nextResult = null
        // The result arrives later on the main thread, as it does when the sheet's own screen closes.
        Handler(Looper.getMainLooper()).post {
            if (!activity.isDestroyed) callback.onPaymentSheetResult(result)
        }
    }

    companion object {
        @Volatile
        var lastClientSecret: String? = null
            private set

        private var nextResult: PaymentSheetResult? = null

        /** A test's own call: the next presented sheet answers [result] instead of Canceled. */
        fun completeNext(result: PaymentSheetResult) {
            nextResult = result
        }
    }
}
