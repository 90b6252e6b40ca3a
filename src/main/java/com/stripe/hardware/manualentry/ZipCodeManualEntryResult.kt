/*
 * A ManualEntryResult that carries one value, the entered zip code, as a string.
 */
package com.stripe.hardware.manualentry

data class ZipCodeManualEntryResult(
  val zipCode: String
) : ManualEntryResult()
