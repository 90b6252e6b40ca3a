/*
 * Wires the tap-to-pay stack into the Dagger graph. It checks whether the app's manifest declares
 * the TTP service, builds a key generator and pre-flight checks, then a real and a simulated TTP
 * client, each with its own connection manager, and wraps each client in a TtpAdapter. The
 * inclusion flag decides everything downstream: when it is false, both clients are null, and
 * createTtpAdapter turns a null client into a null adapter, so consumers of either adapter binding
 * must handle null. The clients and the flag are singletons, while adapters are built fresh per
 * injection and share the one client underneath.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.scottyab.rootbeer.RootBeer
import com.stripe.core.device.BuildValues
import com.stripe.cots.common.DefaultTtpClient
import com.stripe.cots.common.ExpiringValueFactory
import com.stripe.cots.common.NfcAntennaLogger
import com.stripe.cots.common.SimulatedTtpClient
import com.stripe.cots.common.TtpClient
import com.stripe.cots.common.TtpConnectionManager
import com.stripe.cots.common.compatibility.AndroidPreFlightKeyGenerator
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.cots.common.compatibility.StrongBoxEnforcement
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.IsTtpIncluded
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionLocaleRepository
import com.stripe.transaction.TransactionRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Declared as a class with no fields, so every provider depends only on its arguments.
 */
@Module
internal class TtpModule {

    /**
     * Unscoped, so each injection site gets a new adapter, though all of them wrap the one
     * singleton DefaultTtpClient. The result is null exactly when that client is null.
     */
    @Provides
    fun provideTtpAdapter(
        applicationInformationProvider: ApplicationInformationProvider,
        defaultTtpClient: DefaultTtpClient?,
        terminalStatusManager: TerminalStatusManager,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        featureFlagsRepository: FeatureFlagsRepository,
        @AppScope appScope: CoroutineScope,
        nfcAntennaLogger: NfcAntennaLogger,
        loggerFactory: LoggerFactory,
        settingsRepository: SettingsRepository,
        transactionRepository: TransactionRepository,
        expiringValueFactory: ExpiringValueFactory,
        sessionTokenRepository: SessionTokenRepository,
        localeConfigRepository: LocaleConfigRepository,
        transactionLocaleRepository: TransactionLocaleRepository,
        resourceRepository: ResourceRepository,
    ): TtpAdapter? { // null if TTP is not present
        // Delegates to createTtpAdapter, which the simulated binding also uses; only the client
        // argument differs between the two.
        return createTtpAdapter(
            applicationInformationProvider = applicationInformationProvider,
            ttpClient = defaultTtpClient,
            terminalStatusManager = terminalStatusManager,
            activeConnectionTypeProvider = activeConnectionTypeProvider,
            featureFlagsRepository = featureFlagsRepository,
            appScope = appScope,
            nfcAntennaLogger = nfcAntennaLogger,
            settingsRepository = settingsRepository,
            transactionRepository = transactionRepository,
            expiringValueFactory = expiringValueFactory,
            sessionTokenRepository = sessionTokenRepository,
            localeConfigRepository = localeConfigRepository,
            transactionLocaleRepository = transactionLocaleRepository,
            resourceRepository = resourceRepository,
            loggerFactory = loggerFactory,
        )
    }

    @SimulatedTtpAdapter
    @Provides
    fun provideSimulatedTtpAdapter(
        applicationInformationProvider: ApplicationInformationProvider,
        simulatedTtpClient: SimulatedTtpClient?,
        terminalStatusManager: TerminalStatusManager,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        featureFlagsRepository: FeatureFlagsRepository,
        @AppScope appScope: CoroutineScope,
        nfcAntennaLogger: NfcAntennaLogger,
        loggerFactory: LoggerFactory,
        settingsRepository: SettingsRepository,
        transactionRepository: TransactionRepository,
        expiringValueFactory: ExpiringValueFactory,
        sessionTokenRepository: SessionTokenRepository,
        localeConfigRepository: LocaleConfigRepository,
        transactionLocaleRepository: TransactionLocaleRepository,
        resourceRepository: ResourceRepository,
    ): TtpAdapter? { // null if TTP is not present
        // All arguments match the real adapter's except the client, so a simulated session differs
        // from a real one only through the client it talks to.
        return createTtpAdapter(
            applicationInformationProvider = applicationInformationProvider,
            ttpClient = simulatedTtpClient,
            terminalStatusManager = terminalStatusManager,
            activeConnectionTypeProvider = activeConnectionTypeProvider,
            featureFlagsRepository = featureFlagsRepository,
            appScope = appScope,
            nfcAntennaLogger = nfcAntennaLogger,
            settingsRepository = settingsRepository,
            transactionRepository = transactionRepository,
            expiringValueFactory = expiringValueFactory,
            sessionTokenRepository = sessionTokenRepository,
            localeConfigRepository = localeConfigRepository,
            transactionLocaleRepository = transactionLocaleRepository,
            resourceRepository = resourceRepository,
            loggerFactory = loggerFactory,
        )
    }

    @IsTtpIncluded
    @Provides
    @Singleton
    fun isTtpAdapterIncluded(@ForApplication context: Context): Boolean {
        // GET_SERVICES fills in the services declared in this app's own manifest. The services
        // array is null when none are declared, and the safe call turns that into false. For
        // example, an app whose merged manifest contains the TTP service gets true; one without it
        // gets false, and both TTP clients become null.
        return context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES)
            .services
            ?.firstOrNull { it.name == "com.stripe.cots.aidlservice.TtpService" } != null
    }

    /**
     * Binds the interface to DefaultStrongBoxEnforcement, so the key generator below receives it
     * through the StrongBoxEnforcement type.
     */
    @Provides
    fun provideStrongBoxEnforcement(
        defaultStrongBoxEnforcement: DefaultStrongBoxEnforcement
    ): StrongBoxEnforcement = defaultStrongBoxEnforcement

    @Provides
    @Reusable
    fun providePreFlightKeyGenerator(
        @ForApplication applicationContext: Context,
        buildValues: BuildValues,
        strongBoxEnforcement: StrongBoxEnforcement,
        loggerFactory: LoggerFactory
    ): PreFlightKeyGenerator = AndroidPreFlightKeyGenerator(
        context = applicationContext,
        sdkInt = buildValues.sdkInt,
        strongBoxEnforcement = strongBoxEnforcement,
        logger = loggerFactory.create(PreFlightKeyGenerator::class)
    )

    @Provides
    @Reusable
    fun providePreFlightChecks(
        @ForApplication applicationContext: Context,
        @AppScope appScope: CoroutineScope,
        buildValues: BuildValues,
        loggerFactory: LoggerFactory,
        keyGenerator: PreFlightKeyGenerator
    ): PreFlightChecks = PreFlightChecks(
        context = applicationContext,
        appScope = appScope,
        noCallbackRootBeer = RootBeer(applicationContext).apply { setLogging(false) },
        sdkInt = buildValues.sdkInt,
        supportedAbis = buildValues.supportedAbis,
        preFlightKeyGenerator = keyGenerator,
        logger = loggerFactory.create(PreFlightChecks::class)
    )

    /**
     * Singleton, so every adapter built by provideTtpAdapter talks through the same client and
     * connection manager.
     */
    @Provides
    @Singleton
    fun provideDefaultTtpClient(
        @ForApplication applicationContext: Context,
        @IsTtpIncluded isTtpIncluded: Boolean,
        preFlightChecks: PreFlightChecks,
        @IO dispatcher: CoroutineDispatcher,
        loggerFactory: LoggerFactory,
        errorReporter: ErrorReporter
    ): DefaultTtpClient? {
        // The client gets its own TtpConnectionManager with heartbeat off. Its log suffix names
        // the client, so its log lines can be told apart from the simulated client's, which runs a
        // separate manager with heartbeat on.
        return if (isTtpIncluded) DefaultTtpClient(
            context = applicationContext,
            preFlightChecks = preFlightChecks,
            connectionManager = TtpConnectionManager(
                context = applicationContext,
                ioDispatcher = dispatcher,
                loggerFactory = loggerFactory,
                logSuffix = "DefaultTtpClient",
                useHeartBeat = false,
                errorReporter = errorReporter
            ),
            logger = loggerFactory.create(DefaultTtpClient::class)
        ) else {
            // With no TTP service in the manifest there is no real client, and provideTtpAdapter
            // then yields null.
            null
        }
    }

    /**
     * Singleton like the real client, but with a separate connection manager, so the two never
     * share connection state.
     */
    @Provides
    @Singleton
    fun provideSimulatedTtpClient(
        @ForApplication applicationContext: Context,
        @IsTtpIncluded isTtpIncluded: Boolean,
        preFlightChecks: PreFlightChecks,
        simulatorConfigurationRepository: SimulatorConfigurationRepository,
        @IO dispatcher: CoroutineDispatcher,
        loggerFactory: LoggerFactory,
        errorReporter: ErrorReporter
    ): SimulatedTtpClient? {
        return if (isTtpIncluded) {
            // The EMV blob is passed as a lambda, so the repository is read each time the client
            // invokes it rather than once here. A simulator configuration changed after injection
            // is therefore seen on the next call. Unlike the real client, it is given no context
            // or logger of its own.
            SimulatedTtpClient(
                preFlightChecks = preFlightChecks,
                simulatedEmvBlobProvider = { simulatorConfigurationRepository.simulatorConfiguration.simulatedCard.emvBlob.blob },
                connectionManager = TtpConnectionManager(
                    context = applicationContext,
                    ioDispatcher = dispatcher,
                    loggerFactory = loggerFactory,
                    logSuffix = "SimulatedTtpClient",
                    useHeartBeat = true,
                    errorReporter = errorReporter
                )
            )
        } else {
            // Same gate as the real client: without the TTP service, the simulated adapter is null
            // too.
            null
        }
    }

    /**
     * Unscoped: each injection creates a new logger bound to the application context and the SDK
     * level from BuildValues.
     */
    @Provides
    fun provideNfcAntennaLogger(
        @ForApplication applicationContext: Context,
        buildValues: BuildValues,
        loggerFactory: LoggerFactory
    ): NfcAntennaLogger = NfcAntennaLogger(
        context = applicationContext,
        sdkInt = buildValues.sdkInt,
        logger = loggerFactory.create(NfcAntennaLogger::class)
    )

    /**
     * Shared builder for both adapter bindings; it is how the manifest check reaches the adapters,
     * since a null client gives a null adapter. applicationInformationProvider.get() runs on every
     * call, so each new adapter reads the application info as it stands at that moment.
     */
    private fun createTtpAdapter(
        applicationInformationProvider: ApplicationInformationProvider,
        ttpClient: TtpClient?,
        terminalStatusManager: TerminalStatusManager,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        featureFlagsRepository: FeatureFlagsRepository,
        appScope: CoroutineScope,
        nfcAntennaLogger: NfcAntennaLogger,
        settingsRepository: SettingsRepository,
        transactionRepository: TransactionRepository,
        expiringValueFactory: ExpiringValueFactory,
        sessionTokenRepository: SessionTokenRepository,
        localeConfigRepository: LocaleConfigRepository,
        transactionLocaleRepository: TransactionLocaleRepository,
        resourceRepository: ResourceRepository,
        loggerFactory: LoggerFactory,
    ): TtpAdapter? {
        // let runs the block only for a non-null client and yields null otherwise, which keeps the
        // return nullable without an explicit branch.
        return ttpClient?.let {
            // The adapter watches the process-wide lifecycle, not a single activity.
            TtpAdapter(
                appInfo = applicationInformationProvider.get(),
                ttpClient = it,
                lifecycleOwner = ProcessLifecycleOwner.get(),
                sessionTokenRepository = sessionTokenRepository,
                localeConfigRepository = localeConfigRepository,
                tapToPaySdkLogger = loggerFactory.create(TtpAdapter::class),
            )
        }
    }
}
