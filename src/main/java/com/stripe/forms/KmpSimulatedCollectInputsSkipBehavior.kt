package com.stripe.forms

import kotlinx.serialization.Serializable

/**
 * Whether a simulated collect-inputs run skips the form's inputs.
 */
@Serializable
internal enum class KmpSimulatedCollectInputsSkipBehavior {
    NONE,
    ALL,
}
