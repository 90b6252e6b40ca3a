package com.stripe.stripeterminal.external.models

/**
 * Used to configure how simulated offline behaves
 *
 * @property sdkOfflineMode is the [SimulatedOfflineMode] to use for the SDK.
 * @property readerOfflineMode is the [SimulatedOfflineMode] to use for the reader.
 */
data class SimulatedOfflineModeConfiguration(
    val sdkOfflineMode: SimulatedOfflineMode = SimulatedOfflineMode.DISABLED,
    val readerOfflineMode: SimulatedOfflineMode = SimulatedOfflineMode.DISABLED,
) {
    /**
     * DEFAULT equals the no-argument constructor, so both SDK and reader stay DISABLED.
     * FULL_OFFLINE passes its modes by position, SDK first and then reader.
     */
    companion object {
        /**
         * The default offline mode configuration, with simulated offline disabled.
         */
        val DEFAULT = SimulatedOfflineModeConfiguration()

        /**
         * Configuration where both the SDK and the reader are simulated as
         * [SimulatedOfflineMode.OFFLINE_IMMEDIATE].
         */
        val FULL_OFFLINE = SimulatedOfflineModeConfiguration(
            SimulatedOfflineMode.OFFLINE_IMMEDIATE,
            SimulatedOfflineMode.OFFLINE_IMMEDIATE
        )
    }
}
