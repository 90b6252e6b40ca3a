/*
 * Models a closed set of reader connection lifecycle events, each carrying the reader and the
 * configuration used to connect it. Because the interface is sealed, a `when` over it can be
 * exhaustive, and the compiler flags any new variant left unhandled. Variants about losing a
 * connection pair a public reason with an optional internal one, while a failed connect records
 * the stage reached.
 */
package com.stripe.stripeterminal.internal.common.connectivity

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.enum_.ReaderConnectingStage

internal sealed interface ReaderConnectivityEvent {
    val connectionConfiguration: ConnectionConfiguration
    val reader: Reader

    /**
     * Takes the configuration before the reader, unlike every other variant, so positional
     * construction must follow this order; the internal reason is null when omitted.
     */
    data class Reconnecting(
        override val connectionConfiguration: ConnectionConfiguration,
        override val reader: Reader,
        val disconnectReason: DisconnectReason,
        val internalDisconnectReason: InternalDisconnectReason? = null
    ) : ReaderConnectivityEvent

    data class Reconnected(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
        val internalDisconnectReason: InternalDisconnectReason? = null
    ) : ReaderConnectivityEvent

    data class ReconnectFailed(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
        val internalDisconnectReason: InternalDisconnectReason? = null
    ) : ReaderConnectivityEvent

    /**
     * Carries no reason; as with all data classes here, two events with equal fields compare
     * equal.
     */
    data class Connecting(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration
    ) : ReaderConnectivityEvent

    data class Connected(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration
    ) : ReaderConnectivityEvent

    data class Disconnected(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
        val internalDisconnectReason: InternalDisconnectReason? = null
    ) : ReaderConnectivityEvent

    /**
     * Has no internal reason; the connecting stage records how far the attempt got before failing.
     */
    data class ConnectFailed(
        override val reader: Reader,
        override val connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
        val readerConnectingStage: ReaderConnectingStage
    ) : ReaderConnectivityEvent
}
