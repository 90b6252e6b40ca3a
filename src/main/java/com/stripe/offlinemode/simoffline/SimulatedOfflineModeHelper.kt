/*
 * Decides whether a request should fail under simulated offline mode. Each read of sdkOfflineMode
 * calls the configuration provider again, so a change to the configuration takes effect on the
 * next check.
 */
package com.stripe.offlinemode.simoffline

import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import kotlin.random.Random

/**
 * Provides access to the simulated offline mode configuration.
 */
internal class SimulatedOfflineModeHelper(
    private val configurationProvider: () -> SimulatedOfflineModeConfiguration,
    private val random: Random = Random.Default
) {

    val sdkOfflineMode: SimulatedOfflineMode
        get() = configurationProvider().sdkOfflineMode

    val isSdkOfflineSimulated: Boolean
        get() = sdkOfflineMode != SimulatedOfflineMode.DISABLED

    /**
     * Both offline modes fail every request. Intermittent mode draws a fresh boolean per call from
     * the injected Random, and a seeded instance makes the outcomes repeatable.
     */
    fun shouldRequestFail(): Boolean {
        return when (sdkOfflineMode) {
            SimulatedOfflineMode.DISABLED -> false
            SimulatedOfflineMode.OFFLINE_TIMEOUT -> true
            SimulatedOfflineMode.OFFLINE_IMMEDIATE -> true
            SimulatedOfflineMode.OFFLINE_INTERMITTENT -> random.nextBoolean()
        }
    }
}
