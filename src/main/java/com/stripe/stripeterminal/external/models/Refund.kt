package com.stripe.stripeterminal.external.models

/**
 * An in-person refund confirmed on the reader.
 */
class Refund(
    val id: String?,
)
