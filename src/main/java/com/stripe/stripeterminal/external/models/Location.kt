package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * A business location that readers are registered to.
 */
@Serializable
data class Location(
    val id: String? = null,
    val displayName: String? = null,
    val livemode: Boolean = false,
)
