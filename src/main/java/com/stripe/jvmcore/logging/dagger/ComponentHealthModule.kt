/*
 * Dagger module that supplies one ComponentHealthLogger per Singleton-scoped component. It builds
 * a DefaultComponentHealthLogger from the app coroutine scope, the IO dispatcher, a clock, two
 * batch dispatchers told apart by the Tape and SqlDelight qualifiers, and the SQLite feature-flag
 * repository.
 */
package com.stripe.jvmcore.logging.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.SqlDelight
import com.stripe.jvmcore.dagger.Tape
import com.stripe.jvmcore.logging.DefaultComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb as StripeProxyEventPb
import com.stripe.time.Clock

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
class ComponentHealthModule {
    @Provides
    @Singleton
    fun provideComponentHealthLogger(
        @AppScope appScope: CoroutineScope,
        @IO coroutineDispatcher: CoroutineDispatcher,
        clock: Clock,
        @Tape tapeBatchDispatcher: BatchDispatcher<ProxyEventPb>,
        @SqlDelight sqlDelightBatchDispatcher: BatchDispatcher<StripeProxyEventPb>,
        sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
    ): ComponentHealthLogger {
        // Arguments are passed by position, so their order must match the
        // DefaultComponentHealthLogger constructor. The two BatchDispatcher arguments carry
        // different element types, so swapping those two would not compile.
        return DefaultComponentHealthLogger(
            appScope,
            coroutineDispatcher,
            clock,
            tapeBatchDispatcher,
            sqlDelightBatchDispatcher,
            sqliteFeatureFlagRepository,
        )
    }
}
