/*
 * Wires the SDK's collaborators by hand into one object and turns each public call into an
 * operation run on a single worker thread. A call first builds its operation through a factory or
 * helper, and building picks the adapter. A TerminalException thrown while building is handed to
 * run(), which reports it to the callback from the worker thread instead of throwing to the
 * caller. Built operations go to operationExecutor, which records each one as the session's
 * operation in progress. Only the Tap to Pay adapter is ever chosen, and it needs both the
 * manifest service and the adapter that initTerminal sets after construction; collect and confirm
 * also check for a connected reader before building.
 */
package com.stripe.stripeterminal

import android.content.Context
import android.content.pm.PackageManager
import com.stripe.core.device.BuildValues
import com.stripe.discoverreaders.EnsureSingleDiscoverOperation
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.dagger.SdkLocationServicesValidatorModule
import com.stripe.stripeterminal.dagger.StubLoggerFactoryModule_ProvideLoggerFactoryFactory
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.dagger.TtpComponent
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.DefaultTerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalRunnable
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.cancelable
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.DiscoverReadersOperation
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.ReaderDiscoveryOperationFactory
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.stripeterminal.internal.common.validators.NoOpPermissionsValidator
import com.stripe.offlinemode.helpers.UnsupportedOfflineConfigHelper
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.internal.common.terminalsession.payment.CollectPaymentMethodOperation
import com.stripe.stripeterminal.internal.common.terminalsession.payment.PaymentMethodSelectionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.reset.DefaultResetPaymentStateRepository
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperation
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperationFactory
import com.stripe.stripeterminal.internal.common.validators.DefaultCollectPaymentMethodOperationValidator
import com.stripe.stripeterminal.internal.common.validators.DefaultTipEligibleValidator
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix
import java.util.UUID
import javax.inject.Provider
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.DefaultSettingsRepository
import com.stripe.transaction.DefaultTransactionRepository
import com.stripe.transaction.NoopCancelableOperationEventListener
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.offlinemode.helpers.OfflineSessionManager
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultActivationBackend
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultTerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.connect.DisconnectReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ReconnectReaderOperation
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.squareup.wire.WireEnum
import com.stripe.cancelintent.DefaultCancelIntentManager
import com.stripe.core.lpmuiplatform.UnsupportedPaymentMethodSpecsRepository
import com.stripe.jvmcore.factoryimage.FactoryImageHelper
import com.stripe.jvmcore.featureflag.DefaultFeatureFlagsRepository
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.DefaultNextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.payment.ConfirmPaymentIntentOperation
import com.stripe.stripeterminal.internal.common.terminalsession.payment.asConfirmable
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The SDK's entry point: one instance per process, made by [initTerminal]. Every call runs on
 * the SDK's own thread and answers through its callback, with a TerminalException on failure.
 */
class Terminal private constructor(
    private val context: Context,
    private val connectionTokenRepository: ConnectionTokenRepository,
    private val statusManager: TerminalStatusManager,
    private val loggerFactory: LoggerFactory,
) {
    /**
     * One daemon thread named Terminal runs all queued work in submission order, so queued blocks
     * never overlap and an idle SDK does not keep the JVM alive.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "Terminal").apply { isDaemon = true }
    }

    private val logger = loggerFactory.create(Terminal::class)
    /**
     * Holds the operation in progress; every operation built here shares this one instance.
     */
    private val sessionRepository: TerminalSessionRepository = DefaultTerminalSessionRepository(logger)
    /**
     * SupervisorJob stops one failed coroutine from cancelling the others launched in this scope;
     * work runs on the IO dispatcher.
     */
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A single instance shared by every discovery operation the factory below makes.
     */
    private val ensureSingleDiscoverOperation = EnsureSingleDiscoverOperation()
    private val chargeAttemptManager = ChargeAttemptManager()
    /**
     * Settings persist in the app's shared preferences file terminal_settings, through the
     * preferences() wrapper.
     */
    private val settingsRepository = DefaultSettingsRepository(preferences(context, SETTINGS_PREFS))
    private val transactionRepository = DefaultTransactionRepository(
        settingsRepository,
        NoopCancelableOperationEventListener(),
        loggerFactory
    )
    /**
     * Resources are read only through the direct router, since no remote-reader repository is
     * given.
     */
    private val proxyResourceRepository = ProxyResourceRepository(
        directResourceRepository = DirectResourceRepositoryRouter(),
        remoteReaderResourceRepository = null
    )
    /**
     * Builds the location validator once per Terminal, from the module's own location manager and
     * build values.
     */
    private val locationValidator = SdkLocationServicesValidatorModule().let { module ->
        module.provideTerminalLocationServicesValidator(module.provideLocationManager(context), BuildValues())
    }

    /**
     * Its member reads exceptionHandler, locationUpdateListener and other properties declared
     * further down, but only when it is called, which is after construction; the declaration order
     * therefore does not matter. adapterFor throws here, while the operation is being made, for
     * any configuration that is not Tap to Pay.
     */
    private val discoveryOperationFactory = object : ReaderDiscoveryOperationFactory {
        override fun createDiscoveryOperation(
            discoveryConfiguration: DiscoveryConfiguration,
            discoveryListener: DiscoveryListener,
            continuousDiscoveryCallback: Callback,
        ) = DiscoverReadersOperation(
            config = discoveryConfiguration,
            listener = discoveryListener,
            ensureSingleDiscoverOperation = ensureSingleDiscoverOperation,
            backgroundScope = backgroundScope,
            statusManager = statusManager,
            adapter = adapterFor(discoveryConfiguration),
            proxyResourceRepository = proxyResourceRepository,
            chargeAttemptManager = chargeAttemptManager,
            transactionRepository = transactionRepository,
            exceptionHandler = exceptionHandler,
            logger = logger,
            repository = sessionRepository,
            locationValidator = locationValidator,
            permissionsValidator = NoOpPermissionsValidator,
            locationUpdateListener = locationUpdateListener,
            callback = continuousDiscoveryCallback,
        )
    }

    /** Nothing in this build reads the device's location, so there is nothing to follow. */
    private val locationUpdateListener = object : GeolocationUpdateListener {
        override fun startListening() = Unit
    }

    /** A failed operation is logged; its callback hears it next. */
    private val exceptionHandler = object : TerminalOperationExceptionHandler {
        // Logs at warning level with the error code in the message and does not rethrow.
        override fun handleException(e: TerminalException) = logger.w(e, "Operation failed: ${e.errorCode}")
    }

    /**
     * Runs each operation on the SDK's thread, one at a time, as the session's operation in
     * progress. A failure other than a TerminalException ends it as UNEXPECTED_SDK_ERROR, so its
     * callback always hears the end.
     */
    private val operationExecutor = object : TerminalOperationExecutor {
        override fun enqueueOperation(operation: TerminalRunnable) {
            executor.execute {
                // Set before run so the session sees the operation while it works; this executor
                // never resets the value when the operation ends.
                sessionRepository.operationInProgress = operation
                try {
                    operation.run()
                } catch (e: TerminalException) {
                    // A TerminalException from run is passed unchanged to the operation's own
                    // onFailure.
                    operation.onFailure(e)
                } catch (e: Exception) {
                    // The wrapped exception carries the original message or, when there is none,
                    // its toString, and keeps the original as its cause.
                    operation.onFailure(
                        TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, e.message ?: e.toString(), e)
                    )
                }
            }
        }
    }

    private val traceManager = TraceManager()
    /**
     * Shared by the connect and reconnect operations built below.
     */
    private val disconnectReasonRepository = DisconnectReasonRepository()
    private val proxyReaderListenerFactory = ProxyReaderListenerFactory()

    /**
     * The activated reader's session tokens: kept when its activation answers, dropped when it
     * goes away.
     */
    private val readerActivationListener = object : ReaderActivationListener {
        // Reads sessionTokenRepository when called rather than when this object is made, so the
        // repository that initTerminal swaps in is the one that receives the three tokens.
        override fun onReaderActivated(
            config: ConnectionConfiguration,
            reader: Reader,
            activateReaderResponse: ActivateReaderResponse
        ) = sessionTokenRepository.setTokens(
            activateReaderResponse.stripeSessionToken,
            activateReaderResponse.sdkRpcSessionToken,
            activateReaderResponse.readerRpcSessionToken
        )

        // Clears whichever token repository is current at the time of the call.
        override fun onReaderDisconnected() = sessionTokenRepository.clear()
    }

    /** Offline mode keeps no store in this build, so an activated reader has nothing to prepare. */
    private val offlineReaderSetup = object : OfflineReaderSetup {
        override fun onReaderActivated(
            accountId: String,
            reader: Reader,
            readerDeviceInfo: DeviceInfo,
            connectionConfig: ConnectionConfiguration,
        ) = Unit
    }

    /** Without offline mode the device counts as online: activation runs at once. */
    private val offlineSessionManager = object : OfflineSessionManager {
        // Calls activate at once on the calling thread, before returning.
        override fun activateReaderWhenOnline(activate: () -> Unit) = activate()
    }

    /** The connected reader's session, held by the adapter of its kind. */
    private val readerSession = object : ReaderSession {
        override val statusManager: TerminalStatusManager
            get() = this@Terminal.statusManager

        /** The status manager of this build holds no simulated offline state to follow. */
        override fun synchronizeSimulatedOfflineMode(connectedReader: Reader) = Unit

        // Any call fails with UNSUPPORTED_OPERATION naming the reader's device type, and the
        // exception leaves this method.
        override fun handleMposDeviceUpdates(connectedReader: Reader) = throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "${connectedReader.deviceType} readers are not supported by this SDK build"
        )

        // doFinally runs in every case, even when there is no adapter. A TerminalException from
        // the adapter is logged and swallowed, while any other exception still propagates after
        // doFinally.
        override fun emergencyDisconnectReader(disconnectReason: DisconnectReason, doFinally: () -> Unit) {
            try {
                ttpAdapter?.disconnectReader(disconnectReason)
            } catch (e: TerminalException) {
                logger.w(e, "Disconnecting the reader failed")
            } finally {
                doFinally()
            }
        }

        override fun emergencyRebootReader() {
            // Does nothing unless there is both an active reader and a Tap to Pay adapter.
            statusManager.activeReader?.let { reader -> ttpAdapter?.rebootReader(reader) }
        }
    }

    /**
     * Each call builds a new activator with a new activation backend for the given adapter. They
     * all share the same listener, transaction repository and offline setup.
     */
    private fun readerActivator(adapter: Adapter): TerminalSessionReaderActivator =
        DefaultTerminalSessionReaderActivator(
            activationBackend = DefaultActivationBackend(proxyResourceRepository, adapter),
            readerDeviceInfoFactory = SdkReaderDeviceInfoFactory(),
            readerActivationListener = readerActivationListener,
            transactionRepository = transactionRepository,
            offlineReaderSetup = offlineReaderSetup,
            adapter = adapter,
            loggerFactory = loggerFactory
        )

    /** Activates a connected reader on its own, as the session's operation. */
    private val activateReaderOperationFactory = object : ActivateReaderOperationFactory {
        // The returned operation picks its adapter only when it runs, so an unsupported reader and
        // configuration fail inside run rather than here.
        override fun createActivateReaderOp(reader: Reader, connectionConfiguration: ConnectionConfiguration) =
            object : InternalOperation(logger, sessionRepository) {
                override fun run() {
                    // The base InternalOperation's run goes first, before activation.
                    super.run()
                    readerActivator(adapterFor(reader, connectionConfiguration)).activateReaderAndProcessActivation(
                        ActivationAuthType.CONNECTION_TOKEN_OR_LOCAL_SESSION_TOKEN,
                        reader,
                        connectionConfiguration
                    )
                    // Reached only if activation returns normally; an exception from it leaves run
                    // without calling onSuccess.
                    onSuccess()
                }
            }
    }

    private val connectReaderOperationFactory: ConnectReaderOperationFactory = object : ConnectReaderOperationFactory {
        override fun createConnectReaderOp(
            readerLazy: Lazy<Reader>,
            config: ConnectionConfiguration,
            callback: ReaderCallback
        ): ConnectReaderOperation {
            // Reading readerLazy.value resolves the reader now, on the caller's thread, because
            // the adapter must be chosen before the operation exists; an unsupported pair throws
            // TerminalException from here.
            val adapter = adapterFor(readerLazy.value, config)
            // Passing this factory lets the connect operation build further operations through
            // this same wiring.
            return ConnectReaderOperation(
                readerLazy = readerLazy,
                config = config,
                exceptionHandler = exceptionHandler,
                logger = logger,
                repository = sessionRepository,
                statusManager = statusManager,
                terminalSessionReaderActivator = readerActivator(adapter),
                offlineSessionManager = offlineSessionManager,
                sessionTokenRepository = sessionTokenRepository,
                adapter = adapter,
                traceManager = traceManager,
                readerSession = readerSession,
                terminalOperationExecutor = operationExecutor,
                proxyReaderListenerFactory = proxyReaderListenerFactory,
                connectReaderOperationFactory = this,
                activateReaderOperationFactory = activateReaderOperationFactory,
                disconnectReasonRepository = disconnectReasonRepository,
                readerActivationListener = readerActivationListener,
                backgroundScope = backgroundScope,
                proxyResourceRepository = proxyResourceRepository,
                chargeAttemptManager = chargeAttemptManager,
                locationValidator = locationValidator,
                locationUpdateListener = locationUpdateListener,
                callback = callback
            )
        }

        // requireTtpAdapter runs when the operation is made, so a reconnect fails at creation if
        // Tap to Pay is unavailable.
        override fun createReconnectReaderOp(
            reader: Reader,
            disconnectReason: DisconnectReason,
            internalDisconnectReason: InternalDisconnectReason?,
            callback: Callback
        ) = ReconnectReaderOperation(
            reader = reader,
            disconnectReason = disconnectReason,
            internalDisconnectReason = internalDisconnectReason,
            statusManager = statusManager,
            adapter = requireTtpAdapter(),
            transactionRepository = transactionRepository,
            readerSession = readerSession,
            disconnectReasonRepository = disconnectReasonRepository,
            exceptionHandler = exceptionHandler,
            logger = logger,
            repository = sessionRepository,
            callback = callback
        )

        // As with reconnect, the adapter is required at creation, so without Tap to Pay this
        // throws before any operation exists.
        override fun disconnectReaderOp(callback: Callback) = DisconnectReaderOperation(
            callback = callback,
            traceManager = traceManager,
            readerActivationListener = readerActivationListener,
            adapter = requireTtpAdapter(),
            statusManager = statusManager,
            exceptionHandler = exceptionHandler,
            logger = logger,
            repository = sessionRepository
        )
    }

    /**
     * Flags persist in terminal_feature_flags; the factory image helper relies on the interface's
     * default members, and no debug-only flags are set.
     */
    private val featureFlagsRepository = DefaultFeatureFlagsRepository(
        sharedPrefs = preferences(context, FEATURE_FLAGS_PREFS),
        factoryImageHelper = object : FactoryImageHelper {},
        debugOnlyFeatureFlags = emptyList(),
    )
    private val cancelIntentManager = DefaultCancelIntentManager()
    /**
     * The same instance is handed to every collect and confirm operation.
     */
    private val updatePaymentIntentParamRepository = UpdatePaymentIntentParamRepository()
    private val nextActionsImageProvider =
        DefaultNextActionsImageProvider(settingsRepository, UnsupportedPaymentMethodSpecsRepository())
    private val apiClient = ApiClient()

    /** No component health store is in this build: its timers end without a report. */
    private val componentHealthLogger = object : ComponentHealthLogger {
        override fun init() = Unit

        // Returns a new timer for every call; the timer holds no schedule of its own.
        override fun <T> startTimer(
            scope: Class<T>,
            eventName: T,
            expectedDuration: Duration,
            onTimeout: (() -> Unit)?
        ): ComponentHealthMetricTimer where T : Enum<T>, T : WireEnum = object : ComponentHealthMetricTimer {
            private val ended = AtomicBoolean(false)

            // Returns true only on the first call for a timer and false afterwards, so two calls
            // give true and then false; resultCode and tags are discarded.
            override fun end(resultCode: ComponentHealthResultCodes, tags: Map<String, String>) =
                ended.compareAndSet(false, true)
        }
    }

    private val resetPaymentStateRepository = DefaultResetPaymentStateRepository(
        object : UuidGenerator {
            // The id is the prefix's value followed directly by a random UUID string, with no
            // separator: a prefix value "x" gives "x" plus 36 more characters.
            override fun generate(prefix: UuidPrefix): String = prefix.value + UUID.randomUUID().toString()
        }
    )
    private val resetPaymentStateOperationFactory = object : ResetPaymentStateOperationFactory {
        // Each call returns a new reset operation that shares the session, the status manager and
        // the reset repository.
        override fun create() =
            ResetPaymentStateOperation(logger, sessionRepository, statusManager, resetPaymentStateRepository)
    }

    /**
     * Fixes every collect option at its plain setting: tipping and donation are not skipped, and
     * there is no manual entry, MOTO or intent update; network status always reads UNKNOWN.
     * requireTtpAdapter runs while the operation is built, so a missing Tap to Pay setup throws
     * here.
     */
    private fun collectPaymentMethodOperation(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) =
        CollectPaymentMethodOperation(
            intent = paymentIntent,
            skipTipping = false,
            skipDonation = false,
            manualEntry = false,
            motoConfiguration = null,
            updatePaymentIntent = false,
            tipEligibleAmount = null,
            customerCancellation = CustomerCancellation.DISABLE_IF_AVAILABLE,
            requestDynamicCurrencyConversion = false,
            surchargeNotice = null,
            allowRedisplay = null,
            giftCardBrand = null,
            onApiErrorCallback = {},
            callback = callback,
            adapter = requireTtpAdapter(),
            proxyResourceRepository = proxyResourceRepository,
            transactionRepository = transactionRepository,
            statusManager = statusManager,
            permissionsValidator = NoOpPermissionsValidator,
            locationValidator = locationValidator,
            cancelIntentManager = cancelIntentManager,
            featureFlagsProvider = featureFlagsRepository,
            offlineConfigHelper = UnsupportedOfflineConfigHelper(),
            networkStatusProvider = Provider { NetworkStatus.UNKNOWN },
            settingsRepository = settingsRepository,
            chargeAttemptManager = chargeAttemptManager,
            tipEligibleValidator = DefaultTipEligibleValidator(loggerFactory),
            collectPaymentMethodOperationValidator = DefaultCollectPaymentMethodOperationValidator(),
            updatePaymentIntentParamRepository = updatePaymentIntentParamRepository,
            paymentMethodSelectionHandler =
                PaymentMethodSelectionHandler(statusManager, transactionRepository, logger, componentHealthLogger),
            exceptionHandler = exceptionHandler,
            logger = logger,
            repository = sessionRepository,
            terminalOperationExecutor = operationExecutor,
            resetPaymentStateOperationFactory = resetPaymentStateOperationFactory,
            backgroundScope = backgroundScope,
        )

    /**
     * Passes no surcharge, consent notice or return URL. As with collect, the Tap to Pay adapter
     * is required at build time and this throws when it is unavailable.
     */
    private fun confirmPaymentIntentOperation(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) =
        ConfirmPaymentIntentOperation(
            confirmablePaymentIntent = paymentIntent.asConfirmable(),
            amountSurcharge = null,
            surchargeConsentCollection = null,
            surchargeConsentNotice = null,
            returnUrl = null,
            callback = callback,
            featureFlagsProvider = featureFlagsRepository,
            transactionRepository = transactionRepository,
            settingsRepository = settingsRepository,
            adapter = requireTtpAdapter(),
            resourceRepository = proxyResourceRepository,
            statusManager = statusManager,
            updatePaymentIntentParamRepository = updatePaymentIntentParamRepository,
            cancelIntentManager = cancelIntentManager,
            exceptionHandler = exceptionHandler,
            logger = logger,
            repository = sessionRepository,
            componentHealthLogger = componentHealthLogger,
            nextActionsImageProvider = nextActionsImageProvider,
            apiClient = apiClient,
            proxyResourceRepository = proxyResourceRepository,
            backgroundScope = backgroundScope,
            sessionTokenRepository = sessionTokenRepository,
        )

    /**
     * The activated reader's session tokens; the Tap to Pay part of the SDK shares its own.
     */
    @Volatile
    internal var sessionTokenRepository = SessionTokenRepository()

    /**
     * The Tap to Pay adapter, present when the Tap to Pay part of the SDK is built in.
     */
    @Volatile
    internal var ttpAdapter: Adapter? = null

    val connectionStatus: ConnectionStatus
        get() = statusManager.connectionStatus

    val paymentStatus: PaymentStatus
        get() = statusManager.paymentStatus

    /**
     * Any status other than CONNECTED yields null, even while the status manager holds an active
     * reader.
     */
    val connectedReader: Reader?
        get() = statusManager.activeReader.takeIf { connectionStatus == ConnectionStatus.CONNECTED }

    /**
     * Looks for readers of [config]'s kind; [listener] hears each list found, [callback] the end
     * of discovery or its failure.
     */
    fun discoverReaders(
        config: DiscoveryConfiguration,
        listener: DiscoveryListener,
        callback: Callback,
    ): Cancelable {
        // A creation failure is not thrown to the caller: run() reports it to callback from the
        // worker thread, and the Operation it returns becomes the Cancelable.
        val operation = try {
            discoveryOperationFactory.createDiscoveryOperation(config, listener, callback)
        } catch (e: TerminalException) {
            return run(callback) { throw e }
        }
        operationExecutor.enqueueOperation(operation)
        // On success, the Cancelable comes from the operation itself, not from run.
        return operation.cancelable
    }

    /**
     * Connects a discovered [reader] with [config]; the connected reader reaches [callback].
     */
    fun connectReader(reader: Reader, config: ConnectionConfiguration, callback: ReaderCallback) {
        val operation = try {
            connectReaderOperationFactory.createConnectReaderOp(reader, config, callback)
        } catch (e: TerminalException) {
            // connectReader returns nothing, so the Operation from run is dropped and the failure
            // reaches only the callback.
            run(callback) { throw e }
            return
        }
        operationExecutor.enqueueOperation(operation)
    }

    /**
     * Fetches the payment intent that [clientSecret] belongs to, through the connected reader's
     * session.
     */
    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback) {
        run(callback) {
            // The secret must contain _secret_: "pi_1_secret_x" passes, while "pi_1" fails with
            // INVALID_CLIENT_SECRET before the reader check is reached.
            if (!clientSecret.contains("_secret_")) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_CLIENT_SECRET,
                    "Invalid client secret: $clientSecret"
                )
            }
            // Once the secret passes, a missing connected reader is the next failure reported.
            statusManager.requireConnectedReader()
            throw paymentPathMissing("retrievePaymentIntent")
        }
    }

    /**
     * Collects a payment method for [paymentIntent] on the connected reader.
     */
    fun collectPaymentMethod(paymentIntent: PaymentIntent, callback: PaymentIntentCallback): Cancelable
    {
        val operation = try {
            // The reader is checked before building, so with no connected reader nothing is built
            // and the failure reaches callback through run.
            statusManager.requireConnectedReader()
            collectPaymentMethodOperation(paymentIntent, callback)
        } catch (e: TerminalException) {
            return run(callback) { throw e }
        }
        operationExecutor.enqueueOperation(operation)
        return operation.cancelable
    }

    /**
     * Confirms a [paymentIntent] whose payment method was collected.
     */
    fun confirmPaymentIntent(paymentIntent: PaymentIntent, callback: PaymentIntentCallback): Cancelable {
        val operation = try {
            // Same order as collect: the reader check first, then building, with both failures
            // routed through run.
            statusManager.requireConnectedReader()
            confirmPaymentIntentOperation(paymentIntent, callback)
        } catch (e: TerminalException) {
            return run(callback) { throw e }
        }
        operationExecutor.enqueueOperation(operation)
        return operation.cancelable
    }

    private fun paymentPathMissing(call: String) = TerminalException(
        TerminalErrorCode.UNSUPPORTED_OPERATION,
        "$call needs the payment operations of the connected reader's adapter"
    )

    /**
     * Only a Tap to Pay discovery configuration yields an adapter; any other fails with
     * UNSUPPORTED_OPERATION naming the configuration class.
     */
    private fun adapterFor(config: DiscoveryConfiguration): Adapter = when (config) {
        is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> requireTtpAdapter()
        else -> throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "${config::class.java.simpleName} is not supported by this SDK build"
        )
    }

    private fun adapterFor(reader: Reader, config: ConnectionConfiguration): Adapter {
        // The device type and the configuration must both be Tap to Pay. A Tap to Pay device with
        // another configuration, or the reverse, fails with INVALID_REQUIRED_PARAMETER.
        if (reader.deviceType == DeviceType.TAP_TO_PAY_DEVICE &&
            config is ConnectionConfiguration.TapToPayConnectionConfiguration
        ) {
            return requireTtpAdapter()
        }
        throw TerminalException(
            TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
            "${config::class.java.simpleName} can't connect a ${reader.deviceType} reader"
        )
    }

    /**
     * Tap to Pay runs only where the app's manifest declares the Tap to Pay service.
     */
    private fun requireTtpAdapter(): Adapter {
        // The manifest is checked first, so an app without the service gets this message even when
        // an adapter exists; both failures share the TAP_TO_PAY_LIBRARY_NOT_INCLUDED code.
        if (!isTtpServiceDeclared()) {
            throw TerminalException(
                TerminalErrorCode.TAP_TO_PAY_LIBRARY_NOT_INCLUDED,
                "The app's manifest does not declare $TTP_SERVICE"
            )
        }
        return ttpAdapter ?: throw TerminalException(
            TerminalErrorCode.TAP_TO_PAY_LIBRARY_NOT_INCLUDED,
            "The Tap to Pay adapter is not part of this SDK build"
        )
    }

    /**
     * Queries the package manager on every call; a package that declares no services counts as not
     * declared.
     */
    private fun isTtpServiceDeclared(): Boolean =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES)
            .services
            ?.any { it.name == TTP_SERVICE } == true

    /**
     * Runs [block] on the SDK's thread; a TerminalException it throws (or any other failure,
     * as UNEXPECTED_SDK_ERROR) goes to [callback], so every call ends in its callback.
     */
    private fun run(callback: ErrorCallback, block: (Operation) -> Unit): Operation {
        // The Operation is created and returned at once; the block and any failure report run
        // later on the worker thread.
        val operation = Operation()
        executor.execute {
            try {
                block(operation)
            } catch (e: TerminalException) {
                // complete() returns true only for its first caller, so a failure is reported only
                // if the operation was not already cancelled; after a successful cancel, the
                // failure is dropped.
                if (operation.complete()) callback.onFailure(e)
            } catch (e: Exception) {
                if (operation.complete()) {
                    callback.onFailure(
                        TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, e.message ?: e.toString(), e)
                    )
                }
            } finally {
                // Marks the operation complete even when block returns normally, so a later cancel
                // fails with CANCEL_FAILED. A block that succeeds must call its callback itself.
                operation.complete()
            }
        }
        return operation
    }

    /**
     * A call in progress: completes once, canceled or not.
     */
    internal class Operation : Cancelable {
        private val completed = AtomicBoolean(false)

        override val isCompleted: Boolean
            get() = completed.get()

        /**
         * An atomic test-and-set: of any number of callers, exactly one gets true.
         */
        fun complete(): Boolean = completed.compareAndSet(false, true)

        override fun cancel(callback: Callback) {
            // Cancelling only wins the race to complete; it does not stop a block that is already
            // running. If cancel comes before the block fails, this gives onSuccess and no failure
            // callback follows; if cancel comes after the block finishes, it gives CANCEL_FAILED.
            if (complete()) {
                callback.onSuccess()
            } else {
                callback.onFailure(
                    TerminalException(TerminalErrorCode.CANCEL_FAILED, "The operation has already completed")
                )
            }
        }
    }

    companion object {
        /**
         * Compared with the name of each service declared in the app's manifest.
         */
        private const val TTP_SERVICE = "com.stripe.cots.aidlservice.TtpService"
        /**
         * 60_000 ms, one minute, passed to the connection token repository as its fetch timeout.
         */
        private const val CONNECTION_TOKEN_FETCH_TIMEOUT_MS = 60_000L
        private const val SETTINGS_PREFS = "terminal_settings"
        private const val FEATURE_FLAGS_PREFS = "terminal_feature_flags"

        /** The SDK's key-value store of [name], in the app's shared preferences. */
        private fun preferences(context: Context, name: String): SharedPrefs {
            // MODE_PRIVATE keeps the file private to this app.
            val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
            return object : SharedPrefs {
                // A missing key reads as null.
                override fun getString(key: String): String? = prefs.getString(key, null)

                override fun putString(key: String, value: String?) {
                    // A null value removes the key instead of storing null. apply() updates the
                    // in-memory values at once and writes to disk in the background.
                    prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
                }
            }
        }

        /**
         * Volatile so that isInitialized and getInstance, which do not synchronize, see the
         * instance published by initTerminal.
         */
        @Volatile
        private var instance: Terminal? = null

        /**
         * Makes the process's Terminal; a second call keeps the first instance.
         */
        @JvmStatic
        @Synchronized
        fun initTerminal(
            context: Context,
            logLevel: LogLevel,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener,
        ): Terminal = instance ?: Terminal(
            context = context.applicationContext ?: context,
            connectionTokenRepository = DefaultConnectionTokenRepository(
                connectionTokenProvider = tokenProvider,
                epochProvider = System::currentTimeMillis,
                executor = Executors.newSingleThreadExecutor(),
                connectionTokenFetchTimeoutMs = CONNECTION_TOKEN_FETCH_TIMEOUT_MS
            ),
            statusManager = TerminalStatusManager(listener),
            loggerFactory = StubLoggerFactoryModule_ProvideLoggerFactoryFactory.provideLoggerFactory(),
        ).also { terminal ->
            TtpComponent(context).let { component ->
                terminal.ttpAdapter = component.ttpAdapter()
                // Replaces the repository made in the constructor, so token writes from
                // readerActivationListener land in the repository the Tap to Pay component holds.
                terminal.sessionTokenRepository = component.sessionTokenRepository
            }
            // Published last, after the adapter and token repository are set, so getInstance never
            // returns a Terminal without them; later initTerminal calls return this instance and
            // ignore their arguments.
            instance = terminal
        }

        /**
         * True once an initTerminal call has finished.
         */
        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        /**
         * The Terminal made by [initTerminal]; calling this first is an integration error.
         */
        @JvmStatic
        fun getInstance(): Terminal = instance ?: throw IllegalStateException(
            "initTerminal must be called before attempting to get the instance"
        )
    }
}
