/*
 * Builds a SqlDelightCollector for each of the four record types. The providers take identical
 * dependencies and differ only in the LogProcessor type argument, which is how Dagger picks the
 * processor from LogProcessorModule. The repository, coroutine scope, clock, UUID generator and
 * feature flag repository come from whatever single bindings the graph holds. Arguments go to the
 * constructor by position, so they must follow its order.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.collectors.LogProcessor
import com.stripe.batchdispatcher.collectors.SqlDelightCollector
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * One SQLite collector per record type, each storing through the shared log repository with the
 * record type's processor.
 */
@Module
class SqlDelightCollectorModule {
    /**
     * The CoroutineScope is an unqualified binding, so every collector gets the scope
     * SqlDelightCoroutineScopeModule provides; since that provider is unscoped, each collector
     * gets its own scope with its own SupervisorJob.
     */
    @Provides
    fun provideLogEventCollector(
        monitorLogSystem: MonitorLogSystem,
        logRepository: LogRepository,
        logProcessor: LogProcessor<LogEvent>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        coroutineScope: CoroutineScope,
        clock: Clock,
        featureFlagRepository: SqliteFeatureFlagRepository,
    ): Collector<LogEvent> = SqlDelightCollector(
        monitorLogSystem,
        logRepository,
        logProcessor,
        uuidGenerator,
        logWriter,
        coroutineScope,
        clock,
        featureFlagRepository,
    )

    /**
     * The ObservabilityData collector stores through the same LogRepository type as the others;
     * its processor is ObservabilityDataProcessor, bound in LogProcessorModule.
     */
    @Provides
    fun provideObservabilityDataCollector(
        monitorLogSystem: MonitorLogSystem,
        logRepository: LogRepository,
        logProcessor: LogProcessor<ObservabilityData>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        coroutineScope: CoroutineScope,
        clock: Clock,
        featureFlagRepository: SqliteFeatureFlagRepository,
    ): Collector<ObservabilityData> = SqlDelightCollector(
        monitorLogSystem,
        logRepository,
        logProcessor,
        uuidGenerator,
        logWriter,
        coroutineScope,
        clock,
        featureFlagRepository,
    )

    /**
     * Reordering SqlDelightCollector's constructor means updating every provider here, since all
     * of them pass arguments by position.
     */
    @Provides
    fun provideProxyEventPbCollector(
        monitorLogSystem: MonitorLogSystem,
        logRepository: LogRepository,
        logProcessor: LogProcessor<ProxyEventPb>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        coroutineScope: CoroutineScope,
        clock: Clock,
        featureFlagRepository: SqliteFeatureFlagRepository,
    ): Collector<ProxyEventPb> = SqlDelightCollector(
        monitorLogSystem,
        logRepository,
        logProcessor,
        uuidGenerator,
        logWriter,
        coroutineScope,
        clock,
        featureFlagRepository,
    )

    /**
     * Each provider is unscoped, so a second request for Collector<ProxySpanPb> builds a second
     * collector.
     */
    @Provides
    fun provideProxySpanPbCollector(
        monitorLogSystem: MonitorLogSystem,
        logRepository: LogRepository,
        logProcessor: LogProcessor<ProxySpanPb>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        coroutineScope: CoroutineScope,
        clock: Clock,
        featureFlagRepository: SqliteFeatureFlagRepository,
    ): Collector<ProxySpanPb> = SqlDelightCollector(
        monitorLogSystem,
        logRepository,
        logProcessor,
        uuidGenerator,
        logWriter,
        coroutineScope,
        clock,
        featureFlagRepository,
    )
}
