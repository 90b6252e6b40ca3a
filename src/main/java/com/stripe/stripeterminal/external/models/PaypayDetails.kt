package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Details of a PayPay payment method, with the reader and location it was used at.
 */
@Serializable
data class PaypayDetails(
    val reader: String? = null,
    val location: String? = null,
) : java.io.Serializable
