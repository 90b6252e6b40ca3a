/*
 * Wires the monitor log system into a Dagger graph. The outer module builds the on-disk and
 * in-memory repositories, the dispatcher, the two upload handlers and a dedicated coroutine scope
 * as singletons. It then hands them to a MonitorLogSystemFactory, wrapped in lambdas, so the
 * factory decides when or whether each one is resolved. The factory and the feature flag
 * repository come from the nested Default or NoOp module, which this module does not include
 * itself. The upload interval override comes from an optional binding and may be absent.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.dagger.FwsimMonitorLogSystemUploadInterval
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.MonitorLogs
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DefaultInMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.DefaultLogUploadObservabilityData
import com.stripe.monitorlogsystem.DefaultLogUploadProxySpanPb
import com.stripe.monitorlogsystem.DefaultMonitorLogDispatcher
import com.stripe.monitorlogsystem.DefaultMonitorLogEventFactory
import com.stripe.monitorlogsystem.DefaultMonitorLogsystemFeatureFlagRepository
import com.stripe.monitorlogsystem.DefaultOnDiskMonitorLogRepository
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemCoroutineScopeFactory
import com.stripe.monitorlogsystem.MonitorLogSystemDbSurface
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.MonitorLogUploadHandler
import com.stripe.monitorlogsystem.NoopMonitorLogsystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.SqlDelightDatabaseFileContext
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import dagger.BindsOptionalOf
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.util.Optional
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Dagger cannot build this module itself because it takes the database surface as a constructor
 * argument, so the component must be handed an instance. That surface goes only to the on-disk
 * repository. Including OptionalBindings is what lets the interval override be injected as an
 * Optional.
 */
@Module(includes = [MonitorLogSystemModule.OptionalBindings::class])
internal class MonitorLogSystemModule(
    private val monitorLogSystemDbSurface: MonitorLogSystemDbSurface,
) {

    /**
     * Each dependency arrives as a Provider and is wrapped in a lambda, so nothing behind it is
     * created until the factory invokes that lambda. The override lambda turns an absent Optional
     * into null, and a bound value such as 30000 into 30000.
     */
    @Provides
    @Singleton
    fun provideMonitorLogSystem(
        factory: MonitorLogSystemFactory,
        clock: Provider<Clock>,
        onDiskMonitorLogRepository: Provider<OnDiskMonitorLogRepository>,
        monitorLogsystemFeatureFlagRepository: Provider<MonitorLogSystemFeatureFlagRepository>,
        logSystemEventFactory: Provider<MonitorLogEventFactory>,
        logDispatcher: Provider<MonitorLogDispatcher>,
        @MonitorLogs coroutineScope: Provider<CoroutineScope>,
        isNetworkAvailableProvider: Provider<IsNetworkAvailableProvider>,
        @FwsimMonitorLogSystemUploadInterval
        overrideUploadIntervalMs: Optional<Long>,
    ): MonitorLogSystem = factory.create(
        { clock.get() },
        { onDiskMonitorLogRepository.get() },
        { monitorLogsystemFeatureFlagRepository.get() },
        { logSystemEventFactory.get() },
        { logDispatcher.get() },
        { coroutineScope.get() },
        { isNetworkAvailableProvider.get() },
        { overrideUploadIntervalMs.orElse(null) },
    )

    /**
     * The repository shares the in-memory repository singleton and receives the database surface
     * held by this module.
     */
    @Provides
    @Singleton
    fun provideOnDiskMonitorLogRepository(
        driverFactory: DriverFactory,
        logWriter: LogWriter,
        runDbOperation: RunDbOperation,
        databaseFileContext: SqlDelightDatabaseFileContext,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
    ): OnDiskMonitorLogRepository = DefaultOnDiskMonitorLogRepository(
        driverFactory,
        logWriter,
        runDbOperation,
        databaseFileContext,
        inMemoryMonitorLogRepository,
        monitorLogSystemDbSurface,
    )

    /**
     * There is a single shared instance, injected into both the on-disk repository and the
     * dispatcher.
     */
    @Provides
    @Singleton
    fun provideInMemoryMonitorLogRepository(): InMemoryMonitorLogRepository =
        DefaultInMemoryMonitorLogRepository()

    /**
     * Because it is Singleton-scoped, every consumer shares one event factory built around the
     * injected UuidGenerator.
     */
    @Provides
    @Singleton
    fun provideLogSystemEventFactory(
        generator: UuidGenerator
    ): MonitorLogEventFactory = DefaultMonitorLogEventFactory(generator)

    /**
     * The dispatcher gets one upload handler per payload type, ProxySpanPb and ObservabilityData.
     * It also gets the same repository singletons that the monitor log system receives.
     */
    @Provides
    @Singleton
    fun provideLogUploader(
        logWriter: LogWriter,
        uploadProxySpanPb: MonitorLogUploadHandler<ProxySpanPb>,
        uploadObservabilityData: MonitorLogUploadHandler<ObservabilityData>,
        onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
    ): MonitorLogDispatcher = DefaultMonitorLogDispatcher(
        logWriter,
        uploadProxySpanPb,
        uploadObservabilityData,
        onDiskMonitorLogRepository,
        inMemoryMonitorLogRepository,
        isNetworkAvailableProvider,
    )

    /**
     * Dagger's Lazy is adapted into a Kotlin lazy, so KmpClientLoggerApi is not obtained until the
     * handler first reads it.
     */
    @Provides
    @Singleton
    fun provideLogUploadObservabilityData(
        api: Lazy<KmpClientLoggerApi>,
        logWriter: LogWriter,
    ): MonitorLogUploadHandler<ObservabilityData> = DefaultLogUploadObservabilityData(
        lazy { api.get() },
        logWriter,
    )

    /**
     * This follows the same deferred-API pattern as the ObservabilityData handler, for the
     * ProxySpanPb payload.
     */
    @Provides
    @Singleton
    fun provideLogUploadProxySpanPb(
        api: Lazy<KmpClientLoggerApi>,
        logWriter: LogWriter,
    ): MonitorLogUploadHandler<ProxySpanPb> = DefaultLogUploadProxySpanPb(
        lazy { api.get() },
        logWriter,
    )

    @MonitorLogs
    @Provides
    @Singleton
    fun provideMonitorLogScope(
        @IO ioDispatcher: CoroutineDispatcher,
    ): CoroutineScope = MonitorLogSystemCoroutineScopeFactory.createMonitorLogSystemCoroutineScope(dispatcher = ioDispatcher)

    // The upload interval override may not be bound, so it is injected as an Optional
    // and can be queried for presence via Optional.isPresent()
    @Module
    abstract class OptionalBindings {
        // This declares no value itself: if another module binds a Long under this qualifier, the
        // injected Optional holds it, otherwise it is empty.
        @BindsOptionalOf
        @FwsimMonitorLogSystemUploadInterval
        abstract fun bindMonitorLogsUploadIntervalOverride(): Long
    }

    /**
     * This variant wires the real factory and a feature flag repository backed by
     * ReaderFeatureFlags.
     */
    @Module
    object Default {
        /**
         * This binding is unscoped, but it always returns the same object.
         */
        @Provides
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory {
            return DefaultMonitorLogSystemFactory
        }

        @Provides
        @Singleton
        fun provideMonitorLogSystemFeatureFlagRepository(
            readerFeatureFlags: Provider<ReaderFeatureFlags>,
        ): MonitorLogSystemFeatureFlagRepository {
            // Flags are passed as a Provider, so they are not fetched when this repository is
            // constructed.
            return DefaultMonitorLogsystemFeatureFlagRepository(
                readerFeatureFlags = readerFeatureFlags,
            )
        }
    }

    /**
     * This variant replaces both bindings with no-op objects, so the dependencies built by the
     * outer module are never requested through the factory.
     */
    @Module
    object NoOp {
        @Provides
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory {
            return NoopMonitorLogSystemFactory
        }

        /**
         * The same singleton object is returned regardless of scoping.
         */
        @Provides
        @Singleton
        fun provideMonitorLogSystemFeatureFlagRepository(): MonitorLogSystemFeatureFlagRepository {
            return NoopMonitorLogsystemFeatureFlagRepository
        }
    }
}
