/*
 * Returns the same IP controller for every internet configuration and records it, while subclasses
 * decide only which error a refused configuration gets.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Selects [ipReaderController] for internet discovery and refuses any other configuration with
 * [getInvalidConfigurationError]; [currentController] is the last one selected.
 */
internal abstract class IpReaderOnlySelector(
    private val ipReaderController: IpReaderController,
) : RemoteReaderControllerSelector {
    /**
     * Null until the first successful selection; because also runs only after a controller is
     * returned, a refused configuration leaves the previous value in place.
     */
    var currentController: RemoteReaderController? = null

    abstract fun getInvalidConfigurationError(discoveryConfiguration: DiscoveryConfiguration): TerminalException

    @Throws(TerminalException::class)
    override fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ): RemoteReaderController = when (discoveryConfiguration) {
        is DiscoveryConfiguration.InternetDiscoveryConfiguration -> ipReaderController
        else -> throw getInvalidConfigurationError(discoveryConfiguration)
    }.also { currentController = it }
}
