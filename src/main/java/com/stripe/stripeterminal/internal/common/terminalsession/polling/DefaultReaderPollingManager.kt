package com.stripe.stripeterminal.internal.common.terminalsession.polling

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.connectivity.ReaderConnectivityEvent
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.shouldPollBattery
import com.stripe.stripeterminal.internal.common.extensions.shouldPollRssi
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Turns reader connectivity events into start, pause and end calls on the poller, and enqueues
 * battery and RSSI operations on each poll tick. The factories and executor are resolved lazily,
 * on the first tick.
 */
internal class DefaultReaderPollingManager(
    private val readerBatteryInfoOperationFactoryLazy: Lazy<ReaderBatteryInfoOperationFactory>,
    private val readerRssiInfoOperationFactoryLazy: Lazy<ReaderRssiInfoOperationFactory>,
    private val terminalOperationExecutorLazy: Lazy<TerminalOperationExecutor>,
    internal val readerInfoPoller: ReaderInfoPoller,
    private val statusManager: TerminalStatusManager,
    private val scope: CoroutineScope
) : ReaderPollingManager {

    private var connectionListenerJob: Job? = null

    /**
     * The terminal is connected to a reader that requires polling if it's connected AND
     * the active reader needs either battery polling or RSSI polling.
     */
    private fun TerminalStatusManager.getConnectedReaderRequiresPolling() =
        connectionStatus == ConnectionStatus.CONNECTED &&
            (this.activeReader?.deviceType?.shouldPollBattery() == true ||
                this.activeReader?.shouldPollRssi() == true)

    override fun start() {
        // A second start while the listener is still active would add a duplicate collector, so it
        // returns early.
        if (connectionListenerJob?.isActive == true) return

        connectionListenerJob = scope.launch {
            // Watch for changes in connectivity, so we can start and stop polling as needed
            statusManager.readerConnectivityEventFlow
                // Only react to readers that need battery or RSSI polling
                .filter { it.reader.deviceType.shouldPollBattery() || it.reader.shouldPollRssi() }
                .collect { event ->
                    when (event) {
                        is ReaderConnectivityEvent.Connecting,
                        is ReaderConnectivityEvent.ConnectFailed -> { /* no-op */ }
                        is ReaderConnectivityEvent.Connected,
                        is ReaderConnectivityEvent.Reconnected -> startPolling(event.reader)
                        is ReaderConnectivityEvent.Reconnecting -> readerInfoPoller.pausePolling()
                        is ReaderConnectivityEvent.Disconnected,
                        is ReaderConnectivityEvent.ReconnectFailed -> readerInfoPoller.endPolling()
                    }
                }
        }

        // If there is currently a connected reader that's associated with this terminal,
        // then start polling right away.
        statusManager.activeReader?.let {
            // The flow only reports later changes, so a reader that is already connected would
            // otherwise never be polled until it reconnects.
            if (statusManager.getConnectedReaderRequiresPolling()) {
                startPolling(it)
            }
        }
    }

    override fun pause() {
        // The listener is cancelled before touching the poller so that a late event cannot restart
        // polling after the pause.
        connectionListenerJob?.cancel()
        connectionListenerJob = null
        // If a reader is connected, pause polling.
        if (statusManager.getConnectedReaderRequiresPolling()) {
            // Pausing only happens when a reader that needs polling is connected. Otherwise the
            // poller is left untouched.
            readerInfoPoller.pausePolling()
        }
    }

    override fun end() {
        connectionListenerJob?.cancel()
        connectionListenerJob = null
        // If a reader is connected, end polling.
        if (statusManager.getConnectedReaderRequiresPolling()) {
            // Same guard as in pause. With no connected polled reader, the poller is not ended
            // here.
            readerInfoPoller.endPolling()
        }
    }

    private fun startPolling(reader: Reader) {
        // Each tick re-reads the reader's capabilities, so a reader that needs only one kind of
        // polling enqueues just that operation.
        readerInfoPoller.startPolling {
            val executor = terminalOperationExecutorLazy.value

            if (reader.deviceType.shouldPollBattery()) {
                executor.enqueueOperation(
                    readerBatteryInfoOperationFactoryLazy.value.createReaderBatteryInfoPollingOperation()
                )
            }

            // Poll for reader RSSI info if the reader supports it.
            if (reader.shouldPollRssi()) {
                executor.enqueueOperation(
                    readerRssiInfoOperationFactoryLazy.value.createReaderRssiInfoPollingOperation()
                )
            }
        }
    }
}
