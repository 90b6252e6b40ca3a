package com.stripe.stripeterminal.internal.common.introspection

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Checks that the device's location services are on before an operation that needs them; each
 * check throws a [TerminalException] when they are off.
 */
interface LocationServicesValidator {
    @Throws(TerminalException::class)
    fun validateLocationServicesForDiscoveryConfiguration(discoveryConfiguration: DiscoveryConfiguration)

    @Throws(TerminalException::class)
    fun validateLocationServicesForConnectionConfiguration(connectionConfiguration: ConnectionConfiguration)

    @Throws(TerminalException::class)
    fun validateLocationServices()
}
