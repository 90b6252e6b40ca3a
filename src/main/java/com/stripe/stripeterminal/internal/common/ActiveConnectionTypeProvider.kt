package com.stripe.stripeterminal.internal.common

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.ConnectionConfiguration

/**
 * Provides information about the currently active reader's connection type.
 */
internal class ActiveConnectionTypeProvider(
    private val terminalStatusManager: TerminalStatusManager,
    private val readerActivationInfoProvider: ReaderActivationInfoProvider
) {

    /**
     * Get the currently active [ConnectionConfiguration], or null if no reader is actively
     * connected.
     */
    fun getConnectionConfiguration(): ConnectionConfiguration? {
        // Null when there is no active reader session.
        return terminalStatusManager.activeReaderSession?.connectionConfiguration
    }

    /** Get the [ConnectionType] of the currently active reader, or null if not connected. */
    fun getActiveConnectionType(): ConnectionType? = getConnectionConfiguration()?.let {
        // Any exception from the activation info lookup is swallowed and reported as null, the
        // same as having no connected reader.
        runCatching {
            readerActivationInfoProvider.getInfo(it).connectionType
        }.getOrNull()
    }

    /**
     * Returns true when no reader is connected or the connection type cannot be read, because null
     * never equals tap_to_verify.
     */
    fun shouldExpandSetupAttempt(): Boolean {
        // Setup attempts are not expanded for tap_to_verify connections.
        return getActiveConnectionType() != ConnectionType.tap_to_verify
    }
}
