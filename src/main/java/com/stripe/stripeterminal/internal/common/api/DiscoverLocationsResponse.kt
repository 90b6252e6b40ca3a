/*
 * Deserializes a location-discovery response as pairs of a location and serial numbers; a missing
 * field becomes an empty list or a null location.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.stripeterminal.external.models.Location
import kotlinx.serialization.Serializable

@Serializable
internal class DiscoverLocationsResponse(
    val readers: List<ReaderLocationPair> = emptyList()
) {
    @Serializable
    internal class ReaderLocationPair(
        val location: Location? = null,
        val serialNumbers: List<String> = emptyList()
    )
}
