package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Affirm transaction details.
 *
 * @property location The location assigned to this payment.
 * @property reader The reader associated with this payment.
 * @property transactionId The transaction ID of this payment.
 */
@Serializable
data class AffirmDetails(
    val location: String? = null,
    val reader: String? = null,
    val transactionId: String? = null,
) : java.io.Serializable
