package com.stripe.offlinemode.simoffline

import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration

/**
 * Holds the current simulated offline mode configuration.
 */
internal class SimulatedOfflineModeRepository {
    /**
     * Starts from the SDK default and is replaced as a whole, not field by field.
     */
    var configuration = SimulatedOfflineModeConfiguration.DEFAULT
}
