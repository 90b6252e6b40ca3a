/*
 * Provides one batch dispatcher of log events for the whole graph. It is built from the event
 * collector, the Gator-qualified dispatcher, the scheduler and a log writer.
 */
package com.stripe.jvmcore.logging.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.Scheduler
import com.stripe.jvmcore.dagger.Gator
import com.stripe.logwriter.LogWriter
import com.stripe.proto.api.gator.LogEvent
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The batch dispatcher that sends collected log events to Gator on the scheduler's ticks.
 */
@Module
class EventLoggerModule {
    @Provides
    @Singleton
    fun provideGatorBatchDispatcher(
        collector: Collector<LogEvent>,
        @Gator gatorDispatcher: Dispatcher<LogEvent>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<LogEvent> = BatchDispatcher(collector, gatorDispatcher, scheduler, logWriter)
}
