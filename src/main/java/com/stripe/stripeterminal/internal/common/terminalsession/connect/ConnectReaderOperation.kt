/*
 * Connects a reader as one queued operation and sets up follow-up work around that connection.
 * execute rejects the call when the status manager already shows connecting, reconnecting or
 * connected. Otherwise it reports connecting, asks the adapter to connect, optionally activates
 * the reader, runs mPOS-specific session, update and offline-activation steps, reports connected,
 * and returns the reader through both the base operation and the reader callback. When the
 * configuration supports auto-reconnect, the adapter is given enqueueReconnectReaderOperation,
 * which either forwards a disconnect to an unfinished ReconnectReaderOperation or enqueues a new
 * one. onFailure emergency-disconnects the reader and reports a failed connect for every error
 * code except ALREADY_CONNECTED_TO_READER.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineSessionManager
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.extensions.requiresProcessingBeforeConnect
import com.stripe.stripeterminal.internal.common.extensions.requiresActivation
import com.stripe.stripeterminal.internal.common.extensions.supportsAutoReconnect
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isMposDevice
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isShopifyDevice
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.ChargeAttemptManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Concrete [ExternalOperation] that connects a reader.
 */
internal class ConnectReaderOperation(
    private val readerLazy: Lazy<Reader>,
    private val config: ConnectionConfiguration,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val terminalSessionReaderActivator: TerminalSessionReaderActivator,
    private val offlineSessionManager: OfflineSessionManager,
    private val sessionTokenRepository: SessionTokenRepository,
    private val adapter: Adapter,
    private val traceManager: TraceManager,
    private val readerSession: ReaderSession,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val proxyReaderListenerFactory: ProxyReaderListenerFactory,
    private val connectReaderOperationFactory: ConnectReaderOperationFactory,
    private val activateReaderOperationFactory: ActivateReaderOperationFactory,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    private val readerActivationListener: ReaderActivationListener,
    private val backgroundScope: CoroutineScope,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val locationValidator: LocationServicesValidator,
    private val locationUpdateListener: GeolocationUpdateListener,
    callback: ReaderCallback
) : ExternalOperation<ReaderCallback>(callback) {
    // The Lazy is evaluated on first access, so the reader is not resolved until sdkRequest or
    // execute first reads it.
    private val reader by readerLazy

    override fun execute() {
        // The listener is built before the status check but is only registered with the status
        // manager once the connect path is taken.
        val proxyListener = proxyReaderListenerFactory.create(config)

        // Location validation and listening start before the connection-status check, so they also
        // run when the call is then rejected as already connected.
        locationValidator.validateLocationServicesForConnectionConfiguration(config)
        locationUpdateListener.startListening()

        // Switch to the direct resource repository and let the adapter
        // listen for charge attempt changes.
        if (config.requiresProcessingBeforeConnect) {
            proxyResourceRepository.useDirectResourceRepository()
            chargeAttemptManager.setChargeAttemptListener(adapter as ChargeAttemptChangeListener)
        }

        // Only CONNECTING, RECONNECTING and CONNECTED are rejected; any other status goes on to
        // connect. onFailure skips the emergency disconnect for the error thrown here, so an
        // existing connection is left alone.
        when (val state = statusManager.connectionStatus) {
            ConnectionStatus.CONNECTING, ConnectionStatus.RECONNECTING, ConnectionStatus.CONNECTED -> {
                throw TerminalException(
                    TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                    "You must disconnect from reader before starting a new connection."
                )
            }
            else -> {
                // Report connecting before the connect call so another
                // connectReader operation cannot start meanwhile.
                statusManager.setProxyReaderListener(proxyListener)
                statusManager.reportReaderConnecting(reader, config)

                // Passing the method reference lets the adapter call back on a disconnect and
                // start a reconnect; without auto-reconnect no handler is given.
                val connectedReader = if (config.supportsAutoReconnect) {
                    adapter.connectReader(reader, config, ::enqueueReconnectReaderOperation)
                } else {
                    adapter.connectReader(reader, config)
                }
                // From here on every step uses the reader returned by the adapter, not the reader
                // this operation was created with.
                statusManager.readerUpdatedWhileConnecting(connectedReader)

                // If activation throws, all later steps, including reportReaderConnected and
                // onSuccess, are skipped and the exception leaves execute.
                if (config.requiresActivation) {
                    statusManager.readerActivationStarted()
                    terminalSessionReaderActivator.activateReaderAndProcessActivation(
                        ActivationAuthType.CONNECTION_TOKEN_OR_LOCAL_SESSION_TOKEN,
                        connectedReader,
                        config
                    )
                }

                // Decide on the connected reader's device type.
                if (connectedReader.deviceType.isMposDevice()) {
                    // Non-simulated Shopify readers need a session started.
                    if (connectedReader.deviceType.isShopifyDevice() && !connectedReader.isSimulated) {
                        // For example, a simulated Shopify reader skips startSession but still
                        // goes through the update check below.
                        adapter.startSession(connectedReader)
                    }
                    // The mandatory update check is reported as started before the session handles
                    // updates, and both happen before the connected report.
                    statusManager.readerMandatoryUpdateCheckStarted()
                    readerSession.handleMposDeviceUpdates(connectedReader)
                    // A null or blank session token defers activation: the activate operation is
                    // only enqueued once the offline session manager sees the device online, as a
                    // separate queued operation.
                    if (sessionTokenRepository.getStripeSessionToken().isNullOrBlank()) {
                        offlineSessionManager.activateReaderWhenOnline {
                            terminalOperationExecutor.enqueueOperation(
                                activateReaderOperationFactory.createActivateReaderOp(connectedReader, config)
                            )
                        }
                    }
                }

                // Connected is reported only after activation, updates and deferred-activation
                // setup have all been arranged.
                statusManager.reportReaderConnected()
                readerSession.synchronizeSimulatedOfflineMode(connectedReader)

                // The coroutine suspends until the status flow emits NOT_CONNECTED, calls
                // onReaderDisconnected once, then ends because first() stops collecting.
                backgroundScope.launch {
                    statusManager.connectionStatusFlow.filter { it == ConnectionStatus.NOT_CONNECTED }.first()
                    readerActivationListener.onReaderDisconnected()
                }

                // Success is delivered through the local overload, which informs both the base
                // operation and the caller's callback.
                onSuccess(connectedReader)
            }
        }
    }

    /**
     * Enqueue a reconnect operation.
     *
     * Called when the reader disconnects and automatic reconnection was indicated
     * on the [ConnectionConfiguration] when the reader was connected.
     *
     * Logs an error if a reader is still connecting or no reader is active, and
     * delegates to a reconnect operation that is already in progress.
     */
    fun enqueueReconnectReaderOperation(
        disconnectReason: DisconnectReason,
        internalDisconnectReason: InternalDisconnectReason?
    ) {
        // With no active reader there is nothing to reconnect, so the else branch only logs an
        // error.
        statusManager.getActiveReader()?.let { reader ->
            if (statusManager.connectionStatus == ConnectionStatus.CONNECTING) {
                val exception = TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "reader is already connecting."
                )
                logger.e(exception)
                return
            }

            val operation = repository.operationInProgress
            // Forwarding to an unfinished reconnect keeps a second reconnect operation from being
            // queued for the same disconnect.
            if (operation is ReconnectReaderOperation && !operation.isComplete) {
                logger.d("Delegating to in-progress ReconnectReaderOperation")
                operation.notifyReaderDisconnected(disconnectReason)
                return
            }

            logger.d("Enqueueing new ReconnectReaderOperation")
            // The new operation's callback is empty, so its outcome is reported through the status
            // manager or other listeners, not here.
            terminalOperationExecutor.enqueueOperation(
                connectReaderOperationFactory.createReconnectReaderOp(
                    reader,
                    disconnectReason,
                    internalDisconnectReason,
                    object : Callback {
                        // Intentionally empty; no caller waits on this result.
                        override fun onSuccess() {
                            // Nothing to report here.
                        }

                        override fun onFailure(e: TerminalException) {
                            // Nothing to report here.
                        }
                    }
                )
            )
        } ?: run {
            val exception = TerminalException(
                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "no connected reader while reconnecting."
            )
            logger.e(exception)
        }
    }

    // The trace session is keyed by the reader's serial number and started before the connect
    // request is logged.
    override fun sdkRequest(): SdkRequest {
        traceManager.startSession(reader.serialNumber)
        return SdkRequest.connectReader(reader, config)
    }

    override fun onFailure(e: TerminalException) {
        // Only failures to connect should affect the connection state.
        if (e.errorCode != TerminalErrorCode.ALREADY_CONNECTED_TO_READER) {
            // The same disconnect reason is used for the emergency disconnect and for
            // reportReaderConnectFailed, which is passed as the lambda of that disconnect.
            disconnectReasonRepository.consumeDisconnectReason().let { disconnectReason ->
                // Disconnect the reader when connectReader fails.
                readerSession.emergencyDisconnectReader(disconnectReason) {
                    statusManager.reportReaderConnectFailed(disconnectReason)
                }
            }
        }

        // Base failure handling runs for every error code, including the already-connected case
        // that skipped the disconnect.
        super.onFailure(e)
    }

    // The base operation gets the reader wrapped in an SdkResponse before the caller's
    // ReaderCallback gets the reader itself.
    fun onSuccess(reader: Reader) {
        super.onSuccess(SdkResponse.success(reader))
        callback.onSuccess(reader)
    }
}
