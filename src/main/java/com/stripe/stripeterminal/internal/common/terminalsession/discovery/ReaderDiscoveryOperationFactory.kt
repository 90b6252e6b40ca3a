package com.stripe.stripeterminal.internal.common.terminalsession.discovery

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

internal interface ReaderDiscoveryOperationFactory {
    /**
     * Builds the discovery for [discoveryConfiguration]: [discoveryListener] hears each list of
     * readers found, [continuousDiscoveryCallback] the end of discovery or its failure.
     */
    @Throws(TerminalException::class)
    fun createDiscoveryOperation(
        discoveryConfiguration: DiscoveryConfiguration,
        discoveryListener: DiscoveryListener,
        continuousDiscoveryCallback: Callback,
    ): DiscoverReadersOperation
}
