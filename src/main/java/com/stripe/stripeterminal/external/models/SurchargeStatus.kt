package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The status of surcharge eligibility.
 */
@Serializable
enum class SurchargeStatus(val typeName: String) : java.io.Serializable {

    /**
     * Surcharges are available.
     */
    @SerialName("available")
    AVAILABLE("available"),

    /**
     * Surcharges are unavailable.
     */
    @SerialName("unavailable")
    UNAVAILABLE("unavailable")
}
