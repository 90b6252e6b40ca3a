package com.stripe.batchdispatcher.dagger

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class SqlDelightCoroutineScopeModule {
    /**
     * One failed collection does not cancel the others: the scope's job is a supervisor.
     */
    @Provides
    fun provideLogCollectorScope(ioDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + ioDispatcher)
}
