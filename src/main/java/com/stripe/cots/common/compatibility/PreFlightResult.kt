package com.stripe.cots.common.compatibility

/**
 * The result of performing the pre-flight checks.
 */
sealed interface PreFlightResult {
    /**
     * A key was generated with the provided [isInsideSecureHardware]
     */
    data class GeneratedKey(
        val isInsideSecureHardware: Boolean,
    ) : PreFlightResult

    /**
     * The device is incompatible.
     */
    data object Incompatible : PreFlightResult

    /**
     * Generating a key failed with the given [throwable].
     */
    data class KeyGenerationFailed(
        val throwable: Throwable,
    ) : PreFlightResult

}
