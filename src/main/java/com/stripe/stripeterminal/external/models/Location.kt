package com.stripe.stripeterminal.external.models

/**
 * A business location that readers are registered to.
 */
data class Location(
    val id: String? = null,
    val displayName: String? = null,
    val livemode: Boolean = false,
)
