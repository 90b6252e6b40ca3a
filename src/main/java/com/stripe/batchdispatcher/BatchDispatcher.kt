package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.orchestrator.DefaultLoggerOrchestrator
import com.stripe.batchdispatcher.orchestrator.LoggerOrchestrator
import com.stripe.logwriter.LogWriter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException

/**
 * Collects records of type [T] and, on each scheduled flush, hands the oldest batch to the
 * [dispatcher]. A batch is removed once it was sent or dropped, and kept for the next flush on a
 * retry; the [orchestrator] sees every result and sets the limits for the next round.
 */
class BatchDispatcher<T>(
    private val collector: Collector<T>,
    private val dispatcher: Dispatcher<T>,
    private val scheduler: Scheduler,
    private val logWriter: LogWriter,
    private val orchestrator: LoggerOrchestrator = DefaultLoggerOrchestrator(),
) : Scheduler.Callback {
    private val initialized = AtomicBoolean(false)

    /**
     * Prepares the collector and schedules the first flush; later calls do nothing.
     */
    fun init() {
        if (initialized.compareAndSet(false, true)) {
            collector.init(orchestrator.toCollectorConfiguration())
            scheduler.scheduleNext(orchestrator.toSchedulerConfiguration(), this)
        }
    }

    fun add(record: T) {
        collector.collect(orchestrator.toCollectorConfiguration(), record)
    }

    override suspend fun flush() {
        val configuration = orchestrator.toCollectorConfiguration()
        try {
            val batch = collector.peek(configuration)
            if (batch.isNotEmpty()) {
                dispatchBatch(batch, configuration)
            }
            collector.pruneIfNeeded(configuration)
        } finally {
            scheduler.scheduleNext(orchestrator.toSchedulerConfiguration(), this)
        }
    }

    private suspend fun dispatchBatch(batch: List<T>, configuration: CollectorConfiguration) {
        val result = try {
            dispatcher.dispatch(batch)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logWriter.e(TAG, "dispatch of ${batch.size} records failed", e)
            collector.handleExceptionOnBatch(e, batch, configuration)
            return
        }
        orchestrator.onDispatchResult(result)
        when (result) {
            Dispatcher.Result.Success, Dispatcher.Result.Drop -> collector.remove(batch, configuration)
            is Dispatcher.Result.Retry -> logWriter.d(TAG, "keeping ${batch.size} records for retry: ${result.reason}")
        }
    }
}
