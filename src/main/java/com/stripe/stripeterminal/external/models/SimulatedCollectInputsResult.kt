package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result used to set simulated collectInputs behavior.
 */
@Serializable
sealed class SimulatedCollectInputsResult {

    /**
     * Simulate a successful staged UI flow.
     *
     * @property simulatedCollectInputsSkipBehavior The skip behavior to simulate. See
     * [SimulatedCollectInputsSkipBehavior] for more details.
     */
    @Serializable
    @SerialName("Succeeded")
    data class SimulatedCollectInputsResultSucceeded(
        val simulatedCollectInputsSkipBehavior:
        SimulatedCollectInputsSkipBehavior = SimulatedCollectInputsSkipBehavior.NONE
    ) : SimulatedCollectInputsResult()

    /**
     * Simulate a timed out staged UI flow.
     */
    @Serializable
    @SerialName("Timeout")
    class SimulatedCollectInputsResultTimeout : SimulatedCollectInputsResult()
}
