/*
 * Serializable, module-internal holder for optional reader and location strings.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

@Serializable
data class DemoPayDetails internal constructor(
    internal val reader: String? = null,
    internal val location: String? = null,
)
