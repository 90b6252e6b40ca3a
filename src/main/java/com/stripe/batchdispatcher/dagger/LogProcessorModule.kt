/*
 * Binds one LogProcessor per record type, which SqlDelightCollectorModule injects into the
 * matching collector by type argument. Every processor is built from the injected Clock alone, and
 * the providers are unscoped, so each request creates a new processor.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.collectors.LogEventProcessor
import com.stripe.batchdispatcher.collectors.LogProcessor
import com.stripe.batchdispatcher.collectors.ObservabilityDataProcessor
import com.stripe.batchdispatcher.collectors.ProxyEventPbProcessor
import com.stripe.batchdispatcher.collectors.ProxySpanPbProcessor
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import dagger.Module
import dagger.Provides

@Module
class LogProcessorModule {
    @Provides
    fun provideLogEventProcessor(clock: Clock): LogProcessor<LogEvent> = LogEventProcessor(clock)

    /**
     * A Collector<ObservabilityData> provider asks for exactly LogProcessor<ObservabilityData>, so
     * a wrong type argument here would surface as a missing Dagger binding.
     */
    @Provides
    fun provideObservabilityDataProcessor(clock: Clock): LogProcessor<ObservabilityData> =
        ObservabilityDataProcessor(clock)

    @Provides
    fun provideProxyEventPbProcessor(clock: Clock): LogProcessor<ProxyEventPb> = ProxyEventPbProcessor(clock)

    @Provides
    fun provideProxySpanPbProcessor(clock: Clock): LogProcessor<ProxySpanPb> = ProxySpanPbProcessor(clock)
}
