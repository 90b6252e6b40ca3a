package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Klarna details with the reader and location info.
 */
@Serializable
data class KlarnaDetails(
  val reader: String? = null,
  val location: String? = null
) : java.io.Serializable
