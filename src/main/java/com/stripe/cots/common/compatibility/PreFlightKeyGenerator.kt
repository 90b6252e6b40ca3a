package com.stripe.cots.common.compatibility

/**
 * Implementations report failure through PreFlightResult rather than by throwing.
 */
interface PreFlightKeyGenerator {
    /**
     * Generates a preflight key and reports whether it is inside secure hardware.
     */
    suspend fun generatePreFlightKey(): PreFlightResult
}
