package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * The payment method of a payment record, named by the payments API type.
 */
@Serializable
data class PaymentMethodDetails(
    val type: String? = null,
) : java.io.Serializable
