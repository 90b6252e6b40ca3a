package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Multi-capture status supported
@Serializable
enum class MulticaptureStatus(val typeName: String) : java.io.Serializable {
  // Multi-capture is available.
  @SerialName("available")
  AVAILABLE("available"),

  // Multi-capture is not available.
  @SerialName("unavailable")
  UNAVAILABLE("unavailable");
}
