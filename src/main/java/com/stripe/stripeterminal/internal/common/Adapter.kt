package com.stripe.stripeterminal.internal.common

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.enum_.AdapterType

/**
 * One family of readers as the SDK's operations drive it; calls block until the reader answers
 * and fail with TerminalException.
 */
interface Adapter {
    fun adapterType(): AdapterType

    /**
     * Reports readers found for [config] to [listener].
     */
    fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener)

    /**
     * Stops a discovery in progress. An adapter whose discovery has ended when [discoverReaders]
     * returns has none left to stop.
     */
    fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) = Unit

    /**
     * Connects [reader]; [onUnexpectedDisconnect] is called to start a reconnect where [config]
     * supports it. Returns the reader as connected.
     */
    fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onUnexpectedDisconnect: (() -> Unit)? = null,
    ): Reader
}
