/*
 * Tracks the SDK's connection status, payment status and active reader, calling the listener only
 * when a status really changes and publishing connectivity events for readers connected with a
 * configuration. A connection runs in this order: reportReaderConnecting(reader, config) stores
 * the reader and configuration, the stage setters advance connectingStage, and
 * reportReaderConnected() turns them into an ActiveReaderSession with CONNECTED and READY. A
 * dropped reader goes through reportReaderReconnecting, then reportReaderReconnected or
 * reportReaderReconnectFailed. Every connectivity event needs both an active reader and a
 * configuration, so each report method emits its event before it clears activeReader.
 */
package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.enum_.ReaderConnectingStage
import com.stripe.hardware.status.ReaderInfo
import com.stripe.stripeterminal.internal.common.connectivity.ReaderConnectivityEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the SDK's connection and payment status and the active reader, and tells the
 * integration's listener of every change.
 */
class TerminalStatusManager(
    private val listener: TerminalListener,
) {
    /**
     * Starts at NOT_CONNECTED. Only setConnectionStatus writes it, so collectors of the flow and
     * the listener see the same sequence of changes.
     */
    private val _connectionStatusFlow = MutableStateFlow(ConnectionStatus.NOT_CONNECTED)
    val connectionStatusFlow: StateFlow<ConnectionStatus> = _connectionStatusFlow.asStateFlow()

    val connectionStatus: ConnectionStatus
        get() = _connectionStatusFlow.value

    /**
     * Only setPaymentStatus writes it. The listener hears of a change only when the value differs
     * from the current one.
     */
    @Volatile
    var paymentStatus: PaymentStatus = PaymentStatus.NOT_READY
        private set

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getActiveReader() below.
     */
    @Volatile
    @get:JvmName("activeReaderValue")
    var activeReader: Reader? = null
        private set

    fun getActiveReader(): Reader? = activeReader

    private val _activeReaderSessionFlow = MutableStateFlow<ActiveReaderSession?>(null)

    /**
     * The connected reader with the configuration it was connected with; null while none is.
     */
    internal val activeReaderSessionFlow: StateFlow<ActiveReaderSession?> = _activeReaderSessionFlow.asStateFlow()

    internal val activeReaderSession: ActiveReaderSession?
        get() = _activeReaderSessionFlow.value

    /**
     * The connected reader; NOT_CONNECTED_TO_READER while none is connected.
     */
    fun requireConnectedReader(): Reader =
        activeReader?.takeIf { connectionStatus == ConnectionStatus.CONNECTED }
            ?: throw TerminalException(
                TerminalErrorCode.NOT_CONNECTED_TO_READER,
                "No reader is connected. Connect to a reader before trying again."
            )

    /**
     * The extra buffer lets tryEmit succeed without suspending while up to 64 events wait for slow
     * collectors. With the default overflow policy, tryEmit fails once the buffer is full and that
     * event is lost. With no subscribers at all, events are simply dropped.
     */
    private val _readerConnectivityEventFlow = MutableSharedFlow<ReaderConnectivityEvent>(extraBufferCapacity = 64)

    /**
     * The connection changes of readers connected with a configuration, as they happen (no replay).
     */
    internal val readerConnectivityEventFlow: SharedFlow<ReaderConnectivityEvent> =
        _readerConnectivityEventFlow.asSharedFlow()

    /**
     * Emits nothing unless both a reader and a configuration are known. It prefers the session's
     * configuration and falls back to the one given at connect time. For example, while a
     * connection is in progress the session is null, so connectingConfiguration is used. A reader
     * connected without any configuration produces no events.
     */
    private fun emitConnectivityEvent(event: (Reader, ConnectionConfiguration) -> ReaderConnectivityEvent) {
        val reader = activeReader ?: return
        val config = activeReaderSession?.connectionConfiguration ?: connectingConfiguration ?: return
        _readerConnectivityEventFlow.tryEmit(event(reader, config))
    }

    /**
     * What the connected reader last reported of its battery; null until it has.
     */
    @Volatile
    var readerBatteryInfo: ReaderInfo? = null
        private set

    fun reportReaderBatteryInfo(info: ReaderInfo) {
        readerBatteryInfo = info
    }

    /**
     * These three status-only reports leave activeReader, the session and the configuration
     * untouched.
     */
    fun startDiscovery() = setConnectionStatus(ConnectionStatus.DISCOVERING)

    fun endDiscovery() = setConnectionStatus(ConnectionStatus.NOT_CONNECTED)

    fun reportReaderConnecting() = setConnectionStatus(ConnectionStatus.CONNECTING)

    /**
     * The listener of the connection in progress or made: told of the reader's reconnects.
     */
    @Volatile
    internal var proxyReaderListener: MobileReaderListener? = null
        private set

    fun setProxyReaderListener(listener: MobileReaderListener) {
        proxyReaderListener = listener
    }

    /**
     * How far the connection in progress has come; null outside one.
     */
    @Volatile
    internal var connectingStage: ReaderConnectingStage? = null
        private set

    @Volatile
    private var connectingConfiguration: ConnectionConfiguration? = null

    /**
     * A connection to [reader] with [config] starts: it is the active reader from now on, as the
     * adapter reports it, until the connection is made or fails.
     */
    fun reportReaderConnecting(reader: Reader, config: ConnectionConfiguration) {
        // The reader and configuration are stored before the emit, because emitConnectivityEvent
        // reads both; in the other order, the Connecting event would be dropped on a first
        // connect.
        activeReader = reader
        connectingConfiguration = config
        connectingStage = ReaderConnectingStage.CONNECTING_TO_READER
        setConnectionStatus(ConnectionStatus.CONNECTING)
        emitConnectivityEvent { r, c -> ReaderConnectivityEvent.Connecting(r, c) }
    }

    fun readerUpdatedWhileConnecting(reader: Reader) {
        activeReader = reader
    }

    fun readerActivationStarted() {
        connectingStage = ReaderConnectingStage.ACTIVATING_READER
    }

    fun readerMandatoryUpdateCheckStarted() {
        connectingStage = ReaderConnectingStage.HANDLING_MANDATORY_UPDATES
    }

    /**
     * The connection started by [reportReaderConnecting] is made.
     */
    fun reportReaderConnected() {
        // With no reader reported as connecting, it returns without any status change.
        val reader = activeReader ?: return
        connectingStage = null
        // If no configuration was given at connect time, this passes null, so no session is
        // created and no Connected event is emitted.
        reportReaderConnected(reader, connectingConfiguration)
    }

    /**
     * The connected reader dropped and a reconnect starts; the reader's listener hears of it.
     */
    internal fun reportReaderReconnecting(
        cancelable: Cancelable,
        disconnectReason: DisconnectReason,
        internalDisconnectReason: InternalDisconnectReason?,
    ) {
        // The status changes first, then the event is emitted, then the reader's listener is told.
        // The listener is skipped when no reader is active or no proxy listener has been set.
        setConnectionStatus(ConnectionStatus.RECONNECTING)
        emitConnectivityEvent { r, c ->
            ReaderConnectivityEvent.Reconnecting(c, r, disconnectReason, internalDisconnectReason)
        }
        activeReader?.let { reader ->
            proxyReaderListener?.onReaderReconnectStarted(
                reader,
                TerminalException(
                    TerminalErrorCode.READER_COMMUNICATION_ERROR,
                    "The reader disconnected ($disconnectReason${internalDisconnectReason?.let { ", $it" } ?: ""})"
                )
            )
        }
    }

    internal fun reportReaderReconnected(
        disconnectReason: DisconnectReason,
        internalDisconnectReason: InternalDisconnectReason?,
    ) {
        setConnectionStatus(ConnectionStatus.CONNECTED)
        emitConnectivityEvent { r, c ->
            ReaderConnectivityEvent.Reconnected(r, c, disconnectReason, internalDisconnectReason)
        }
        activeReader?.let { proxyReaderListener?.onReaderReconnectSucceeded(it) }
    }

    internal fun reportReaderReconnectFailed(
        disconnectReason: DisconnectReason,
        internalDisconnectReason: InternalDisconnectReason?,
    ) {
        // The listener and the event come before clearConnection, because clearConnection nulls
        // activeReader and both of them need the reader.
        activeReader?.let { proxyReaderListener?.onReaderReconnectFailed(it) }
        emitConnectivityEvent { r, c ->
            ReaderConnectivityEvent.ReconnectFailed(r, c, disconnectReason, internalDisconnectReason)
        }
        // Also resets the battery info and the payment status, and records the reason as
        // lastDisconnectReason.
        clearConnection(disconnectReason)
    }

    @JvmOverloads
    fun reportReaderConnected(reader: Reader, connectionConfiguration: ConnectionConfiguration? = null) {
        activeReader = reader
        // A connect without a configuration sets the session to null, even if an earlier session
        // existed.
        _activeReaderSessionFlow.value = connectionConfiguration?.let { ActiveReaderSession(reader, it) }
        setConnectionStatus(ConnectionStatus.CONNECTED)
        // Every connect moves the payment status to READY. The listener hears of it only if the
        // status was something else before.
        setPaymentStatus(PaymentStatus.READY)
        connectionConfiguration?.let {
            _readerConnectivityEventFlow.tryEmit(ReaderConnectivityEvent.Connected(reader, it))
        }
    }

    /**
     * Why the last reader went away; null until one has.
     */
    @Volatile
    var lastDisconnectReason: DisconnectReason? = null
        private set

    @JvmOverloads
    fun reportReaderConnectFailed(disconnectReason: DisconnectReason? = null) {
        // Falls back to CONNECTING_TO_READER when no stage was recorded, so the ConnectFailed
        // event always carries a stage.
        val stage = connectingStage ?: ReaderConnectingStage.CONNECTING_TO_READER
        emitConnectivityEvent { r, c ->
            ReaderConnectivityEvent.ConnectFailed(r, c, disconnectReason ?: DisconnectReason.UNKNOWN, stage)
        }
        // Unlike clearConnection, this leaves paymentStatus and readerBatteryInfo as they were.
        activeReader = null
        connectingStage = null
        _activeReaderSessionFlow.value = null
        // A null reason keeps the previous lastDisconnectReason rather than erasing it.
        disconnectReason?.let { lastDisconnectReason = it }
        setConnectionStatus(ConnectionStatus.NOT_CONNECTED)
    }

    /**
     * A reconnect that didn't succeed ends the session as a disconnect.
     */
    fun reportReaderReconnectFailed(disconnectReason: DisconnectReason) =
        reportReaderDisconnected(disconnectReason)

    @JvmOverloads
    fun reportReaderDisconnected(disconnectReason: DisconnectReason? = null) {
        // The event is emitted before clearConnection nulls the reader it needs. A null reason is
        // reported in the event as UNKNOWN.
        emitConnectivityEvent { r, c ->
            ReaderConnectivityEvent.Disconnected(r, c, disconnectReason ?: DisconnectReason.UNKNOWN)
        }
        clearConnection(disconnectReason)
    }

    /**
     * Order matters: the reader and session are cleared before the status listeners fire, so a
     * listener reacting to NOT_CONNECTED already sees no active reader.
     */
    private fun clearConnection(disconnectReason: DisconnectReason?) {
        activeReader = null
        readerBatteryInfo = null
        _activeReaderSessionFlow.value = null
        disconnectReason?.let { lastDisconnectReason = it }
        setConnectionStatus(ConnectionStatus.NOT_CONNECTED)
        setPaymentStatus(PaymentStatus.NOT_READY)
    }

    fun waitForInput() = setPaymentStatus(PaymentStatus.WAITING_FOR_INPUT)

    fun processing() = setPaymentStatus(PaymentStatus.PROCESSING)

    /**
     * Back to READY while a reader is still connected, NOT_READY otherwise.
     */
    fun endPaymentFlow() = setPaymentStatus(
        if (connectionStatus == ConnectionStatus.CONNECTED) PaymentStatus.READY else PaymentStatus.NOT_READY
    )

    /**
     * The listener is called only on a real change. For example, two consecutive
     * reportReaderConnecting() calls produce one CONNECTING callback.
     */
    private fun setConnectionStatus(status: ConnectionStatus) {
        if (_connectionStatusFlow.value != status) {
            _connectionStatusFlow.value = status
            listener.onConnectionStatusChange(status)
        }
    }

    /**
     * Deduplicates the same way as setConnectionStatus, so endPaymentFlow after a disconnect,
     * which is already NOT_READY, calls nothing.
     */
    private fun setPaymentStatus(status: PaymentStatus) {
        if (paymentStatus != status) {
            paymentStatus = status
            listener.onPaymentStatusChange(status)
        }
    }
}
