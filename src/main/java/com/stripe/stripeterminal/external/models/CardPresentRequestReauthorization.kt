/*
 * Enum of two reauthorization choices whose @SerialName always equals typeName, so serialized and
 * plain string forms agree.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CardPresentRequestReauthorization(val typeName: String) {
    @SerialName("if_available")
    IF_AVAILABLE("if_available"),

    @SerialName("never")
    NEVER("never")
}
