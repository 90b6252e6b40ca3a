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
    val address: Address? = null,
)

/** A location's postal address; only its country (ISO code) is read. */
@Serializable
data class Address(
    val country: String? = null,
)
