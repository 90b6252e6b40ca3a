package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.models.Location

/**
 * A data class to hold list of locations and if more can be loaded
 */
public data class LocationListResult(
  val locations: List<Location>,
  val hasMore: Boolean,
)
