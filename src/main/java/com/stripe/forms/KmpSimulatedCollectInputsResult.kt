/*
 * Models a serializable simulated outcome for collecting form inputs: either success, carrying a
 * skip behavior that defaults to NONE, or a timeout.
 */
package com.stripe.forms

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, the class allows only these two subclasses, and their SerialName values identify
 * each one in encoded form.
 */
@Serializable
internal sealed class KmpSimulatedCollectInputsResult {

    /**
     * The customer will complete form inputs.
     */
    @Serializable
    @SerialName("Succeeded")
    data class KmpSimulatedCollectInputsResultSucceeded(
        val simulatedCollectInputsSkipBehavior: KmpSimulatedCollectInputsSkipBehavior = KmpSimulatedCollectInputsSkipBehavior.NONE
    ) : KmpSimulatedCollectInputsResult()

    /**
     * Simulates a timeout while collecting form inputs.
     */
    @Serializable
    @SerialName("Timeout")
    class KmpSimulatedCollectInputsResultTimeout : KmpSimulatedCollectInputsResult()
}
