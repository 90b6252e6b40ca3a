/*
 * Implementations choose one controller per discovery configuration and may refuse configurations
 * they cannot serve.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/** Picks the [RemoteReaderController] for a discovery configuration. */
internal interface RemoteReaderControllerSelector {
    /**
     * Throws when no controller serves the given configuration.
     */
    @Throws(TerminalException::class)
    fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ): RemoteReaderController
}
