package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Which simulated inputs a simulated collect-inputs run skips.
 */
@Serializable
enum class SimulatedCollectInputsSkipBehavior {
    /** No input is skipped. */
    NONE,

    /** Every input is skipped. */
    ALL,
}
