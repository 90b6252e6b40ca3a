package com.stripe.stripeterminal.external.models

/**
 * An enum representing different ways to simulate offline behavior
 *
 * @see [SimulatedOfflineModeConfiguration]
 */
enum class SimulatedOfflineMode {
    /**
     * Simulated offline mode is disabled.
     */
    DISABLED,

    /**
     * In this offline mode, network requests will immediately fail as if there is no network
     * connectivity.
     */
    OFFLINE_IMMEDIATE,

    /**
     * In this offline mode, network requests will take a time to fail (as if the network is
     * timing out).
     */
    OFFLINE_TIMEOUT,

    /**
     * In this offline mode, a portion of the network requests will fail as if there is intermittent
     * connectivity.
     */
    OFFLINE_INTERMITTENT,
}
