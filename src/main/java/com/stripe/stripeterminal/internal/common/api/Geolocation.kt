/*
 * Latitude and longitude pair, serializable with kotlinx.serialization as two fields.
 */
package com.stripe.stripeterminal.internal.common.api

import kotlinx.serialization.Serializable

@Serializable
internal data class Geolocation(
    val latitude: Double,
    val longitude: Double
)
