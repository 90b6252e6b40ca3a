package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Represents information about a Reauthorization
 * @property status The status of the reauthorization
 */
@Serializable
data class Reauthorization(
    val status: ReauthorizationStatus
) : java.io.Serializable {
    /**
     * The companion is left empty so that extensions, such as serializers or factories, can be
     * attached as Reauthorization.name().
     */
    companion object
}
