/*
 * Builds the Tap to Pay objects by hand. The logger factory, the app-wide coroutine scope, the
 * error reporter and the session token repository are created when the object is constructed. The
 * manifest check, pre-flight checks, client, locale config repository and application information
 * are lazy and built on first use. ttpAdapter() forces the manifest check and, only when the
 * service is declared, the client and its pre-flight checks. Each lazy value is built at most once
 * per instance, so every adapter from one instance shares one client.
 */
package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.scottyab.rootbeer.RootBeer
import com.stripe.core.device.BuildValues
import com.stripe.cots.common.DefaultTtpClient
import com.stripe.cots.common.TtpConnectionManager
import com.stripe.cots.common.compatibility.AndroidPreFlightKeyGenerator
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.localeconfig.LocaleConfig
import com.stripe.localeconfig.LocaleConfigLogger
import com.stripe.localeconfig.LocaleConfigTrigger
import com.stripe.localeconfig.dagger.LocaleConfigModule_ProvideLocaleConfigRepositoryFactory
import com.stripe.stripeterminal.dagger.StubLoggerFactoryModule_ProvideLoggerFactoryFactory
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import com.stripe.stripeterminal.internal.common.sdkmanager.BuildConfig
import com.stripe.terminal.appinfo.ApplicationInformation
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.TransactionLocaleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.Locale
import java.util.UUID

/**
 * The Tap to Pay part of the SDK's object graph, joined by hand as its Dagger component would
 * join TtpModule (the component is not in the tree and the annotation processor is not run):
 * the singletons of one process (logger factory, app scope, pre-flight checks, the service
 * connection and its client) and the adapter over them. As in TtpModule, there is no adapter
 * when the app's manifest does not declare the Tap to Pay service.
 */
internal class TtpComponent(context: Context) {
    /**
     * Falls back to the given context when applicationContext returns null. The context is held
     * for this object's whole life.
     */
    private val applicationContext: Context = context.applicationContext ?: context
    private val loggerFactory = StubLoggerFactoryModule_ProvideLoggerFactoryFactory.provideLoggerFactory()
    /**
     * SupervisorJob stops one failing child from cancelling its siblings, and Dispatchers.Default
     * runs the work off the main thread.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val buildValues = BuildValues()
    /**
     * Errors are only logged, at error level, through this component's logger factory.
     */
    private val errorReporter = object : ErrorReporter {
        private val logger = loggerFactory.create(ErrorReporter::class)

        override fun reportError(throwable: Throwable) = logger.e(throwable)
    }

    /**
     * True when the app's package declares a service whose name equals TTP_SERVICE, computed once.
     * services is null when the package declares no services, which makes the result false.
     */
    private val isTtpIncluded: Boolean by lazy {
        applicationContext.packageManager
            .getPackageInfo(applicationContext.packageName, PackageManager.GET_SERVICES)
            .services
            ?.firstOrNull { it.name == TTP_SERVICE } != null
    }

    /**
     * Built on the first read of defaultTtpClient. RootBeer logging is switched off, and the key
     * generator gets the same SDK level and build values as the checks.
     */
    private val preFlightChecks by lazy {
        PreFlightChecks(
            context = applicationContext,
            appScope = appScope,
            noCallbackRootBeer = RootBeer(applicationContext).apply { setLogging(false) },
            sdkInt = buildValues.sdkInt,
            supportedAbis = buildValues.supportedAbis,
            preFlightKeyGenerator = AndroidPreFlightKeyGenerator(
                context = applicationContext,
                sdkInt = buildValues.sdkInt,
                strongBoxEnforcement = DefaultStrongBoxEnforcement(buildValues),
                logger = loggerFactory.create(PreFlightKeyGenerator::class)
            ),
            logger = loggerFactory.create(PreFlightChecks::class)
        )
    }

    /**
     * Null when the service is not declared, and then preFlightChecks is never built. Otherwise
     * the connection manager does its IO on Dispatchers.IO without a heartbeat and sends its
     * errors to errorReporter.
     */
    private val defaultTtpClient: DefaultTtpClient? by lazy {
        if (isTtpIncluded) DefaultTtpClient(
            context = applicationContext,
            preFlightChecks = preFlightChecks,
            connectionManager = TtpConnectionManager(
                context = applicationContext,
                ioDispatcher = Dispatchers.IO,
                loggerFactory = loggerFactory,
                logSuffix = "DefaultTtpClient",
                useHeartBeat = false,
                errorReporter = errorReporter
            ),
            logger = loggerFactory.create(DefaultTtpClient::class)
        ) else null
    }

    private val localeConfigRepository by lazy {
        val logger = loggerFactory.create(LocaleConfigLogger::class)
        LocaleConfigModule_ProvideLocaleConfigRepositoryFactory.provideLocaleConfigRepository(
            object : TransactionLocaleProvider {
                // Read from the default Locale on each access, so a change of device locale
                // reaches the next read.
                override val transactionLanguageTag: String
                    get() = Locale.getDefault().toLanguageTag()
            },
            object : LocaleConfigLogger {
                // Logs each change of locale config at info level, with its trigger and the device
                // locale.
                override fun logLocaleConfigChange(
                    from: LocaleConfig,
                    to: LocaleConfig,
                    trigger: LocaleConfigTrigger,
                    deviceLocale: String,
                ) = logger.i("Locale config $from -> $to ($trigger, device $deviceLocale)")
            }
        )
    }

    /**
     * The UUID is wrapped in lazy, so SharedPreferences is read only when something asks for it.
     */
    private val applicationInformation by lazy {
        ApplicationInformation(
            clientType = CLIENT_TYPE,
            clientVersion = BuildConfig.SDK_VERSION_NAME,
            deviceUuid = lazy { deviceUuid() }
        )
    }

    /**
     * Created eagerly and public, so the same repository goes to every adapter and can be read by
     * callers of this component.
     */
    val sessionTokenRepository = SessionTokenRepository()

    /** A new adapter over the shared client (TtpModule's provider is unscoped too). */
    fun ttpAdapter(): TtpAdapter? = defaultTtpClient?.let { client ->
        TtpAdapter(
            appInfo = applicationInformation,
            localeConfigRepository = localeConfigRepository,
            lifecycleOwner = ProcessLifecycleOwner.get(),
            ttpClient = client,
            sessionTokenRepository = sessionTokenRepository,
            tapToPaySdkLogger = loggerFactory.create(TtpAdapter::class)
        )
    }

    /** This installation's UUID, made once and kept in the SDK's preferences. */
    private fun deviceUuid(): String {
        // On the first call getString returns null, so a random UUID is generated, stored with
        // apply (which writes asynchronously) and returned. Later calls return the stored value.
        val prefs = applicationContext.getSharedPreferences(DEVICE_UUID_PREFS, Context.MODE_PRIVATE)
        return prefs.getString(DEVICE_UUID_KEY, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(DEVICE_UUID_KEY, it).apply() }
    }

    private companion object {
        /**
         * Must equal the fully qualified service class name in the manifest, since isTtpIncluded
         * compares the names exactly.
         */
        const val TTP_SERVICE = "com.stripe.cots.aidlservice.TtpService"
        const val CLIENT_TYPE = "android"
        const val DEVICE_UUID_PREFS = "terminal_device_uuid"
        const val DEVICE_UUID_KEY = "device_uuid"
    }
}
