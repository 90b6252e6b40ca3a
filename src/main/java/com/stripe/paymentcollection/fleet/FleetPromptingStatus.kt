package com.stripe.paymentcollection.fleet

import com.stripe.hardware.emv.FleetPrompt
import com.stripe.hardware.emv.FleetPromptType

/**
 * Pending carries the prompts still to answer; Completed holds the answers keyed by prompt type.
 */
internal sealed class FleetPromptingStatus {
    data object NotRequired : FleetPromptingStatus()
    data class Pending(val prompts: List<FleetPrompt>) : FleetPromptingStatus()

    /**
     * Prompting has finished with the given responses by prompt type.
     */
    data class Completed(val responses: Map<FleetPromptType, String>) : FleetPromptingStatus()
}
