package com.stripe.stripeterminal.external.models

/**
 * On-reader tipping for one payment: the part of the amount that tips are worked out from.
 */
data class TippingConfiguration(
    val eligibleAmount: Long,
)
