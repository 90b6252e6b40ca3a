/*
 * Assembles the observability-data logging pipeline: a QueueFileCollector that persists
 * ObservabilityData messages to a file in the application files directory, a
 * ClientLoggerObservabilityDataDispatcher that uploads them through KmpClientLoggerApi, and a
 * BatchDispatcher that joins the @Tape collector and dispatcher with the shared @ClientLogger
 * scheduler. A second dispatcher with the same inputs is bound under @SqlDelight and differs only
 * in the LoggingFramework tag it carries. Every provider is @Singleton, so each qualified binding
 * is built once per component. The eventsFile constructor argument supplies both the queue file
 * name and the name handed to WireLogger.
 */
package com.stripe.jvmcore.clientlogger.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.Scheduler
import com.stripe.batchdispatcher.collectors.QueueFileCollector
import com.stripe.batchdispatcher.collectors.QueueFileProtoSerializer
import com.stripe.batchdispatcher.dispatchers.ClientLoggerObservabilityDataDispatcher
import com.stripe.batchdispatcher.orchestrator.LoggerOrchestrator
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.clientlogger.observabilitydata.WireLogger
import com.stripe.jvmcore.dagger.ClientLogger
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.SqlDelight
import com.stripe.jvmcore.dagger.Tape
import com.stripe.jvmcore.dagger.lazilyMap
import com.stripe.loggingmodels.LoggerExceptionListener
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class ObservabilityDataModule(
    private val eventsFile: String = "observabilitydata_wire",
) {

    /**
     * The dagger Lazy is rewrapped as a synchronized Kotlin lazy, so KmpClientLoggerApi is fetched
     * only when the dispatcher first reads the value, and concurrent first reads call api.get()
     * once.
     */
    @Provides
    @Singleton
    @Tape
    fun providesTapeObservabilityDataDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem
    ): Dispatcher<ObservabilityData> =
        ClientLoggerObservabilityDataDispatcher(
            io = io,
            api = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { api.get() },
            isNetworkAvailableProvider = isNetworkAvailableProvider,
            monitorLogSystem = monitorLogSystem,
            loggingFramework = LoggingFramework.TAPE,
        )

    @Provides
    @Singleton
    @SqlDelight
    fun providesSqliteObservabilityDataDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem
    ): Dispatcher<ObservabilityData> =
        ClientLoggerObservabilityDataDispatcher(
            io = io,
            api = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { api.get() },
            isNetworkAvailableProvider = isNetworkAvailableProvider,
            monitorLogSystem = monitorLogSystem,
            loggingFramework = LoggingFramework.SQLITE_KMP,
        )

    /**
     * Wire's ObservabilityData.ADAPTER encodes and decodes queue entries, with a default
     * ObservabilityData() supplied as the empty instance, and both the serializer and the
     * collector are tagged ProtobufType.OBSERVABILITY_DATA. The files directory is passed on still
     * wrapped, mapped to its eventsFile child through lazilyMap rather than resolved here.
     */
    @Provides
    @Singleton
    @Tape
    fun provideClientLoggerObservabilityDataCollector(
        logWriter: LogWriter,
        @ForApplication filesDir: Lazy<File>,
        loggerExceptionListener: LoggerExceptionListener,
        monitorLogSystem: MonitorLogSystem
    ): Collector<ObservabilityData> {
        return QueueFileCollector(
            protoSerializer = QueueFileProtoSerializer(
                adapter = ObservabilityData.ADAPTER,
                emptyInstance = ObservabilityData(),
                loggingQueueFileListener = WireLogger(logWriter, eventsFile),
                monitorLogSystem,
                exportFrom = ProtobufType.OBSERVABILITY_DATA
            ),
            queueFile = filesDir.lazilyMap { File(it, eventsFile) },
            loggerExceptionListener = loggerExceptionListener,
            logWriter = logWriter,
            monitorLogSystem = monitorLogSystem,
            exportFrom = ProtobufType.OBSERVABILITY_DATA
        )
    }

    @Provides
    @Singleton
    @Tape
    fun provideBatchDispatcher(
        logWriter: LogWriter,
        @Tape collector: Collector<ObservabilityData>,
        @Tape dispatcher: Dispatcher<ObservabilityData>,
        @ClientLogger scheduler: Scheduler,
    ): BatchDispatcher<ObservabilityData> {
        return BatchDispatcher(
            collector = collector,
            dispatcher = dispatcher,
            scheduler = scheduler,
            logWriter = logWriter,
            orchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(logWriter)
        )
    }
}
