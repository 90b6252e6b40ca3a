/*
 * Provides the Dispatcher for LogEvent, ProxyEventPb and ProxySpanPb, each built by its own
 * dispatcher class from the same four dependencies. The providers are unscoped, so Dagger runs one
 * each time a dependant asks for that Dispatcher type. The dispatchers built here are what
 * SqlDelightBatchDispatcherModule receives when it pairs each record type's Dispatcher with its
 * Collector.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerLogEventDispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerProxyEventPbDispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerProxySpanPbDispatcher
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import dagger.Lazy
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The client logger dispatchers of the SQLite-backed record types. The API is taken as a Dagger
 * Lazy and wrapped in a Kotlin lazy, so it is built by the first upload, not with the dispatcher.
 */
@Module
class ClientLoggerDispatchersModule {
    /**
     * The Kotlin lazy uses the default synchronized mode, so api.get() runs at most once per
     * dispatcher even when two uploads start together.
     */
    @Provides
    fun provideLogEventDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<LogEvent> =
        ClientLoggerLogEventDispatcher(io, lazy { api.get() }, isNetworkAvailableProvider, monitorLogSystem)

    /**
     * Same wiring as the LogEvent provider; only the dispatcher class and the Dispatcher type
     * argument change.
     */
    @Provides
    fun provideProxyEventPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxyEventPb> =
        ClientLoggerProxyEventPbDispatcher(io, lazy { api.get() }, isNetworkAvailableProvider, monitorLogSystem)

    /**
     * The return type has to match the Dispatcher<T> the batch dispatcher module requests, or
     * Dagger reports a missing binding for that record type.
     */
    @Provides
    fun provideProxySpanPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxySpanPb> =
        ClientLoggerProxySpanPbDispatcher(io, lazy { api.get() }, isNetworkAvailableProvider, monitorLogSystem)
}
