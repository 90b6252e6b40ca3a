package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Indicates whether re-authorization is available.
 */
@Serializable
enum class ReauthorizationStatus(val typeName: String) : java.io.Serializable {

    /**
     * Re-authorization is available.
     */
    AVAILABLE("available"),

    /**
     * Re-authorization is not available.
     */
    UNAVAILABLE("unavailable")
}
