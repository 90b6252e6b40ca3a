/*
 * Joins each record type's Collector and Dispatcher into a BatchDispatcher, sharing the one
 * Scheduler and LogWriter bindings across types. All four public providers forward to the private
 * generic batchDispatcher, so the types differ only in which Collector<T> and Dispatcher<T> Dagger
 * resolves for them.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.Scheduler
import com.stripe.batchdispatcher.orchestrator.LoggerOrchestrator
import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import dagger.Module
import dagger.Provides

/**
 * One batch dispatcher per SQLite-backed record type, each with its own dynamic orchestrator so
 * that failed uploads of one type only slow down that type.
 */
@Module
class SqlDelightBatchDispatcherModule {
    /**
     * Needs Collector<LogEvent> from SqlDelightCollectorModule and Dispatcher<LogEvent> from
     * ClientLoggerDispatchersModule.
     */
    @Provides
    fun provideLogEventBatchDispatcher(
        collector: Collector<LogEvent>,
        dispatcher: Dispatcher<LogEvent>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<LogEvent> = batchDispatcher(collector, dispatcher, scheduler, logWriter)

    /**
     * Unscoped like the others, so each request for BatchDispatcher<ObservabilityData> builds a
     * new dispatcher and calls getDynamicLoggerOrchestrator again.
     */
    @Provides
    fun provideObservabilityDataBatchDispatcher(
        collector: Collector<ObservabilityData>,
        dispatcher: Dispatcher<ObservabilityData>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<ObservabilityData> = batchDispatcher(collector, dispatcher, scheduler, logWriter)

    @Provides
    fun provideProxyEventPbBatchDispatcher(
        collector: Collector<ProxyEventPb>,
        dispatcher: Dispatcher<ProxyEventPb>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<ProxyEventPb> = batchDispatcher(collector, dispatcher, scheduler, logWriter)

    @Provides
    fun provideProxySpanPbBatchDispatcher(
        collector: Collector<ProxySpanPb>,
        dispatcher: Dispatcher<ProxySpanPb>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<ProxySpanPb> = batchDispatcher(collector, dispatcher, scheduler, logWriter)

    /**
     * Named arguments keep this wiring independent of BatchDispatcher's parameter order.
     * getDynamicLoggerOrchestrator is called once per provided BatchDispatcher and receives the
     * same LogWriter that the BatchDispatcher gets.
     */
    private fun <T> batchDispatcher(
        collector: Collector<T>,
        dispatcher: Dispatcher<T>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<T> = BatchDispatcher(
        collector = collector,
        dispatcher = dispatcher,
        scheduler = scheduler,
        logWriter = logWriter,
        orchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(logWriter),
    )
}
