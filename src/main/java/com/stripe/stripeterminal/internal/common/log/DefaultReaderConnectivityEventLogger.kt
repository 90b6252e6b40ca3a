/*
 * Converts internal reader connectivity events into PosConnectivityEvent messages for logging.
 * toLoggingConnectivityEvent picks a message variant by event kind, copies the logging connection
 * mode from the event's connection configuration, and maps reasons and the connecting stage
 * through the private enum translators below. Connecting and Reconnecting yield null, so callers
 * must handle a missing event. For the disconnect, reconnect-failed and reconnected kinds, an
 * internal disconnect reason takes precedence over the public one when it is present.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.connectivity.ReaderConnectivityEvent
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.enum_.ReaderConnectingStage
import com.stripe.stripeterminal.internal.common.extensions.loggingConnectionMode

import kotlin.NoWhenBranchMatchedException

/**
 * Returns null only for Connecting and Reconnecting; every other handled kind yields a non-null
 * event.
 */
internal fun ReaderConnectivityEvent.toLoggingConnectivityEvent(): PosConnectivityEvent? {
    // Disconnected and ReconnectFailed build the same Disconnect payload, differing only in
    // reconnecting being false or true, while Reconnected uses the Reconnect payload. For example,
    // a Disconnected event whose internalDisconnectReason is GRPC_HEARTBEAT_FAILURE logs
    // HEARTBEAT_FAILURE whatever its disconnectReason is; with a null internal reason the public
    // disconnectReason is mapped instead.
    when (this) {
        is ReaderConnectivityEvent.Connecting,
        is ReaderConnectivityEvent.Reconnecting -> {
            return null // intentionally not logged
        }
        is ReaderConnectivityEvent.ConnectFailed -> return PosConnectivityEvent(
            connection_mode = connectionConfiguration.loggingConnectionMode,
            event_type = PosConnectivityEvent.ConnectivityEventType(
                connect_failed = PosConnectivityEvent.ConnectivityEventType.ConnectFailed(
                    disconnect_reason = disconnectReason.toLoggingDisconnectReason(),
                    connection_stage = readerConnectingStage.toLoggingConnectionStage()
                )
            )
        )
        is ReaderConnectivityEvent.Connected -> return PosConnectivityEvent(
            connection_mode = connectionConfiguration.loggingConnectionMode,
            event_type = PosConnectivityEvent.ConnectivityEventType(connect = PosConnectivityEvent.ConnectivityEventType.Connect())
        )
        is ReaderConnectivityEvent.Disconnected -> return PosConnectivityEvent(
            connection_mode = connectionConfiguration.loggingConnectionMode,
            event_type = PosConnectivityEvent.ConnectivityEventType(
                disconnect = PosConnectivityEvent.ConnectivityEventType.Disconnect(
                    disconnect_reason = internalDisconnectReason?.toLoggingDisconnectReason()
                        ?: disconnectReason.toLoggingDisconnectReason(), reconnecting = false
                )
            )
        )
        is ReaderConnectivityEvent.ReconnectFailed -> return PosConnectivityEvent(
            connection_mode = connectionConfiguration.loggingConnectionMode,
            event_type = PosConnectivityEvent.ConnectivityEventType(
                disconnect = PosConnectivityEvent.ConnectivityEventType.Disconnect(
                    disconnect_reason = internalDisconnectReason?.toLoggingDisconnectReason()
                        ?: disconnectReason.toLoggingDisconnectReason(), reconnecting = true
                )
            )
        )
        is ReaderConnectivityEvent.Reconnected -> return PosConnectivityEvent(
            connection_mode = connectionConfiguration.loggingConnectionMode,
            event_type = PosConnectivityEvent.ConnectivityEventType(
                reconnect = PosConnectivityEvent.ConnectivityEventType.Reconnect(
                    disconnect_reason = internalDisconnectReason?.toLoggingDisconnectReason()
                        ?: disconnectReason.toLoggingDisconnectReason()
                )
            )
        )
        else -> {
            // shouldn't happen, every state should be covered
            throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Maps each public DisconnectReason constant to the logging constant of the same name. Because the
 * when has no else branch, a new DisconnectReason constant stops this compiling until it is
 * mapped.
 */
private fun DisconnectReason.toLoggingDisconnectReason(): PosConnectivityEvent.DisconnectReason {
    return when (this) {
        DisconnectReason.UNKNOWN -> PosConnectivityEvent.DisconnectReason.UNKNOWN
        DisconnectReason.DISCONNECT_REQUESTED -> PosConnectivityEvent.DisconnectReason.DISCONNECT_REQUESTED
        DisconnectReason.REBOOT_REQUESTED -> PosConnectivityEvent.DisconnectReason.REBOOT_REQUESTED
        DisconnectReason.SECURITY_REBOOT -> PosConnectivityEvent.DisconnectReason.SECURITY_REBOOT
        DisconnectReason.CRITICALLY_LOW_BATTERY -> PosConnectivityEvent.DisconnectReason.CRITICALLY_LOW_BATTERY
        DisconnectReason.POWERED_OFF -> PosConnectivityEvent.DisconnectReason.POWERED_OFF
        DisconnectReason.BLUETOOTH_DISABLED -> PosConnectivityEvent.DisconnectReason.BLUETOOTH_DISABLED
        DisconnectReason.USB_DISCONNECTED -> PosConnectivityEvent.DisconnectReason.USB_DISCONNECTED
        DisconnectReason.IDLE_POWER_DOWN -> PosConnectivityEvent.DisconnectReason.IDLE_POWER_DOWN
        DisconnectReason.BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION ->
            PosConnectivityEvent.DisconnectReason.BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION
    }
}

/**
 * Maps internal reasons into the same logging enum as the public reasons, so both kinds share one
 * disconnect_reason field; as an exhaustive when, a new internal reason must be added here too.
 */
private fun InternalDisconnectReason.toLoggingDisconnectReason(): PosConnectivityEvent.DisconnectReason {
    return when (this) {
        // The GRPC_ prefix is dropped in the logged name: GRPC_HEARTBEAT_FAILURE becomes
        // HEARTBEAT_FAILURE and GRPC_COMMAND_FAILURE becomes COMMAND_FAILURE.
        InternalDisconnectReason.GRPC_HEARTBEAT_FAILURE ->
            PosConnectivityEvent.DisconnectReason.HEARTBEAT_FAILURE
        InternalDisconnectReason.GRPC_COMMAND_FAILURE ->
            PosConnectivityEvent.DisconnectReason.COMMAND_FAILURE
        InternalDisconnectReason.BLUETOOTH_SIGNAL_LOST ->
            PosConnectivityEvent.DisconnectReason.BLUETOOTH_SIGNAL_LOST
        InternalDisconnectReason.UPDATE_COMPLETE_REBOOT ->
            PosConnectivityEvent.DisconnectReason.UPDATE_COMPLETE_REBOOT
        InternalDisconnectReason.POWER_DOWN_REQUESTED ->
            PosConnectivityEvent.DisconnectReason.POWER_DOWN_REQUESTED
        InternalDisconnectReason.RECOVERY_ATTEMPT ->
            PosConnectivityEvent.DisconnectReason.RECOVERY_ATTEMPT
        InternalDisconnectReason.REBOOT_REQUESTED_FROM_FIRMWARE ->
            PosConnectivityEvent.DisconnectReason.REBOOT_REQUESTED_FROM_FIRMWARE
        InternalDisconnectReason.RESET_DEVICE_BY_POWER_BUTTON ->
            PosConnectivityEvent.DisconnectReason.RESET_DEVICE_BY_POWER_BUTTON
        InternalDisconnectReason.WATCHDOG_TIMEOUT ->
            PosConnectivityEvent.DisconnectReason.WATCHDOG_TIMEOUT
        InternalDisconnectReason.POWER_DOWN_BY_FIRMWARE ->
            PosConnectivityEvent.DisconnectReason.POWER_DOWN_BY_FIRMWARE
    }
}

/**
 * Connecting stages map to differently named logging stages: connecting becomes
 * INITIAL_CONNECTION, activating becomes READER_ACTIVATION.
 */
private fun ReaderConnectingStage.toLoggingConnectionStage(): PosConnectivityEvent.InitialConnectionStage {
    return when (this) {
        ReaderConnectingStage.CONNECTING_TO_READER ->
            PosConnectivityEvent.InitialConnectionStage.INITIAL_CONNECTION
        ReaderConnectingStage.ACTIVATING_READER ->
            PosConnectivityEvent.InitialConnectionStage.READER_ACTIVATION
        // Mandatory update handling is logged as MPOS_MANDATORY_UPDATE.
        ReaderConnectingStage.HANDLING_MANDATORY_UPDATES ->
            PosConnectivityEvent.InitialConnectionStage.MPOS_MANDATORY_UPDATE
    }
}
