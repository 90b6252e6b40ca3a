// Stand-in for a class of the payment maker's separate Android payments library (not fetched):
// only the constructor and assisted Factory the tree's Dagger factories use.
package com.stripe.android.paymentelement.confirmation.intent

import android.content.Context
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.ClientAttributionMetadata
import com.stripe.android.networking.StripeRepository

class CheckoutSessionConfirmationInterceptor(
    val checkoutSessionId: String,
    val clientAttributionMetadata: ClientAttributionMetadata,
    val context: Context,
    val stripeRepository: StripeRepository,
    val requestOptions: ApiRequest.Options,
) {
    interface Factory {
        fun create(
            checkoutSessionId: String,
            clientAttributionMetadata: ClientAttributionMetadata,
        ): CheckoutSessionConfirmationInterceptor
    }
}
