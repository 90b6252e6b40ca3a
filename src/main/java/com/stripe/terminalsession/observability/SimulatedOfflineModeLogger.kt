/*
 * Contract for recording simulated offline mode changes and livemode reader connections as events.
 */
package com.stripe.terminalsession.observability

import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration

internal interface SimulatedOfflineModeLogger {
    fun onConfigurationChanged(configuration: SimulatedOfflineModeConfiguration)
    fun onLivemodeReaderConnected()
}
