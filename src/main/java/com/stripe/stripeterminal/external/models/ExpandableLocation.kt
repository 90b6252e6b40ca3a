package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.json.ExpandableLocationSerializer
import kotlinx.serialization.Serializable

/**
 * A location as the API returns it: only its id, or the whole object when expanded.
 */
@Serializable(with = ExpandableLocationSerializer::class)
sealed class ExpandableLocation {
    /** The location's id only. */
    data class Reference(val id: String) : ExpandableLocation()

    /** The whole location. */
    data class Expanded(val location: Location) : ExpandableLocation()
}
