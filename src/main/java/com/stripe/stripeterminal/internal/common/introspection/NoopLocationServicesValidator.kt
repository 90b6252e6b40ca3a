/*
 * Satisfies LocationServicesValidator with checks that do nothing: every validation method,
 * whether general, for a connection configuration or for a discovery configuration, returns Unit
 * without reading its argument.
 */
package com.stripe.stripeterminal.internal.common.introspection

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

internal class NoopLocationServicesValidator : LocationServicesValidator {
    override fun validateLocationServices() = Unit

    override fun validateLocationServicesForConnectionConfiguration(
        connectionConfiguration: ConnectionConfiguration
    ) = Unit

    override fun validateLocationServicesForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ) = Unit
}
