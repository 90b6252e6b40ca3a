/*
 * Each constant's typeName matches the SerialName that kotlinx serialization writes, so either
 * gives the same string.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CardPresentRequestMulticapture(val typeName: String) : java.io.Serializable {
    @SerialName("if_available")
    IF_AVAILABLE("if_available"),

    @SerialName("never")
    NEVER("never"),
}
