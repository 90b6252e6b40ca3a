/*
 * Wraps a single multi-capture status so it can be serialized by kotlinx and Java.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

@Serializable
data class Multicapture(
  val status: MulticaptureStatus
) : java.io.Serializable
