/*
 * Provides the singleton @ClientLogger Dispatcher for ProxyEventPb events, backed by
 * LegacyClientLoggerEventDispatcher. The ClientLoggerApi arrives as a dagger Lazy, so injecting
 * the dispatcher does not construct the API; it is built on the dispatcher's first get() call.
 * Network availability comes as a Provider, letting the dispatcher query it on demand instead of
 * receiving one Boolean fixed at construction.
 */
package com.stripe.jvmcore.clientlogger.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.jvmcore.clientlogger.event.LegacyClientLoggerEventDispatcher
import com.stripe.jvmcore.dagger.ClientLogger
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.IsNetworkAvailable
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
object EventDispatcherModule {
    @Provides
    @Singleton
    @ClientLogger
    fun providesClientLoggerEventDispatcher(
        api: Lazy<ClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        @IsNetworkAvailable isNetworkAvailable: Provider<Boolean>,
        logWriter: LogWriter,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxyEventPb> = LegacyClientLoggerEventDispatcher(
        io = io,
        api = api,
        logWriter = logWriter,
        isNetworkAvailable = isNetworkAvailable,
        monitorLogSystem = monitorLogSystem
    )
}
