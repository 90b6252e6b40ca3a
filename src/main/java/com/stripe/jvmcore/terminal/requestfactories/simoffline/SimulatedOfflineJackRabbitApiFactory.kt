/*
 * Contract for turning an SDK simulated offline mode into the request proto that sets it.
 */
package com.stripe.jvmcore.terminal.requestfactories.simoffline

import com.stripe.proto.api.sdk.SetSimulatedOfflineModeRequest
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode

interface SimulatedOfflineJackRabbitApiFactory {
    fun setSimulatedOfflineMode(readerOfflineMode: SimulatedOfflineMode): SetSimulatedOfflineModeRequest
}
