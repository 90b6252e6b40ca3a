package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter

/**
 * A contract for dynamic factory that responds to log result events to configure dispatch batch and cleanup restrictions.
 */
interface LoggerOrchestrator {
    /**
     * Notified with the result of each dispatch.
     */
    fun onDispatchResult(dispatchResult: Dispatcher.Result) {
        // optional override
    }

    /**
     * Configures the logger limits.
     */
    fun enableLogger(
        maximumBatchSizeBytes: Long = DEFAULT_MAX_BATCH_BYTES,
        maximumBatchEntrySizeBytes: Long = DEFAULT_MAX_ENTRY_BYTES,
        maximumFileBytes: Long = DEFAULT_MAX_FILE_BYTES,
        pruneFileBytes: Long = DEFAULT_PRUNE_FILE_BYTES,
        schedulerIntervalMillis: Long = DEFAULT_DISPATCH_INTERVAL_MILLIS,
        minAdjustmentRate: Float = 0.5F,
    ) {
        // optional override
    }

    /**
     * Returns the current collector configuration.
     */
    fun toCollectorConfiguration(): CollectorConfiguration

    /**
     * Returns the current scheduler configuration.
     */
    fun toSchedulerConfiguration(): SchedulerConfiguration

    /**
     * Default limits and the dynamic orchestrator factory.
     */
    companion object {
        /**
         * 3 MiB, which is 3,145,728 bytes. The L suffix makes the product a Long.
         */
        const val DEFAULT_MAX_BATCH_BYTES: Long = 1024 * 1024 * 3L
        const val DEFAULT_MAX_ENTRY_BYTES: Long = 1024 * 1024L
        /**
         * The prune size of 30 MiB sits below the 32 MiB maximum file size.
         */
        const val DEFAULT_MAX_FILE_BYTES: Long = 1024 * 1024 * 32L
        const val DEFAULT_PRUNE_FILE_BYTES: Long = 1024 * 1024 * 30L
        const val DEFAULT_MAX_LOG_AGE_DAYS: Int = 31

        /**
         * This returns a new instance each time, so adjustment state is not shared between
         * callers.
         */
        fun getDynamicLoggerOrchestrator(logWriter: LogWriter): LoggerOrchestrator {
            return DynamicLoggerOrchestrator(logWriter)
        }
    }
}
