/*
 * Provides the singleton @ClientLogger Dispatcher for ProxySpanPb trace spans through
 * LegacyClientLoggerTraceDispatcher, wired the same way as the event dispatcher. Wrapping
 * ClientLoggerApi in a dagger Lazy defers building the API until the dispatcher first calls get().
 * The @IsNetworkAvailable Provider<Boolean> is handed over unresolved, so the dispatcher can read
 * it whenever it chooses.
 */
package com.stripe.jvmcore.clientlogger.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.jvmcore.clientlogger.trace.LegacyClientLoggerTraceDispatcher
import com.stripe.jvmcore.dagger.ClientLogger
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.IsNetworkAvailable
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
object TraceDispatcherModule {
    @Provides
    @Singleton
    @ClientLogger
    fun providesClientLoggerTraceDispatcher(
        api: Lazy<ClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        @IsNetworkAvailable isNetworkAvailable: Provider<Boolean>,
        logWriter: LogWriter,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxySpanPb> = LegacyClientLoggerTraceDispatcher(
        io = io,
        api = api,
        logWriter = logWriter,
        isNetworkAvailable = isNetworkAvailable,
        monitorLogSystem = monitorLogSystem
    )
}
