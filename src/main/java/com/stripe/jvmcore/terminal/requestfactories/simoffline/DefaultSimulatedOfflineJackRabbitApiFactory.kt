/*
 * Builds the SetSimulatedOfflineModeRequest proto from the SDK's SimulatedOfflineMode, mapping
 * each of the four SDK modes one-to-one onto its prefixed proto enum value through a private
 * extension.
 */
package com.stripe.jvmcore.terminal.requestfactories.simoffline

import com.stripe.proto.api.sdk.SetSimulatedOfflineModeRequest
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode

class DefaultSimulatedOfflineJackRabbitApiFactory : SimulatedOfflineJackRabbitApiFactory {

    override fun setSimulatedOfflineMode(readerOfflineMode: SimulatedOfflineMode): SetSimulatedOfflineModeRequest {
        return SetSimulatedOfflineModeRequest(reader_offline_mode = readerOfflineMode.toProto())
    }

    private fun SimulatedOfflineMode.toProto(): SetSimulatedOfflineModeRequest.SimulatedOfflineMode {
        // This when has no else branch, so a new SDK mode stops compilation until it is mapped
        // here.
        return when (this) {
            SimulatedOfflineMode.DISABLED -> SetSimulatedOfflineModeRequest.SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_DISABLED
            SimulatedOfflineMode.OFFLINE_IMMEDIATE -> SetSimulatedOfflineModeRequest.SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_IMMEDIATE
            SimulatedOfflineMode.OFFLINE_TIMEOUT -> SetSimulatedOfflineModeRequest.SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_TIMEOUT
            SimulatedOfflineMode.OFFLINE_INTERMITTENT -> SetSimulatedOfflineModeRequest.SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INTERMITTENT
        }
    }
}
