package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter
import kotlinx.atomicfu.atomic

/**
 * A dynamic factory that responds to log result events to configure dispatch batch and cleanup restrictions.
 */
internal class DynamicLoggerOrchestrator(
    private val logWriter: LogWriter,
) : LoggerOrchestrator {
    /**
     * The rate scales batch size, entry size and interval together. It only falls, from 1.0 down
     * to minimumAdjustmentFactor, and nothing shown ever raises it again.
     */
    private var adjustmentRate = 1.0F

    private var maxBatchBytes = LoggerOrchestrator.DEFAULT_MAX_BATCH_BYTES
    private var maxEntryBytes = LoggerOrchestrator.DEFAULT_MAX_ENTRY_BYTES
    private var maxFileBytes = LoggerOrchestrator.DEFAULT_MAX_FILE_BYTES
    private var pruneFileBytes = LoggerOrchestrator.DEFAULT_PRUNE_FILE_BYTES
    private val maxLogAgeDays = LoggerOrchestrator.DEFAULT_MAX_LOG_AGE_DAYS
    private var schedulerIntervalMillis = DEFAULT_DISPATCH_INTERVAL_MILLIS

    /**
     * With the 3 MiB default at rate 0.85 this gives 2,673,868 bytes, because toLong truncates the
     * fraction.
     */
    private fun getMaxBatchBytes(): Long = (maxBatchBytes * adjustmentRate).toLong()
    private fun getMaxEntryBytes(): Long = (maxEntryBytes * adjustmentRate).toLong()
    private fun getSchedulerIntervalMillis(): Long = (schedulerIntervalMillis * adjustmentRate).toLong()

    private var minimumAdjustmentFactor = MINIMUM_ADJUSTMENT_FACTOR

    /**
     * This counts consecutive non-network retries and is reset on success or after each drop.
     */
    private val networkErrorCounter = atomic(0)

    override fun toCollectorConfiguration(): CollectorConfiguration = toOrchestratorContextSnapshot()
    override fun toSchedulerConfiguration(): SchedulerConfiguration = toOrchestratorContextSnapshot()

    private fun toOrchestratorContextSnapshot(): OrchestratorContextSnapshot = OrchestratorContextSnapshot(
        // Scaled by the current adjustment rate.
        maxBatchBytes = getMaxBatchBytes(),
        // Scaled by the current adjustment rate.
        maxEntryBytes = getMaxEntryBytes(),
        // Not scaled; only changed through enableLogger.
        maxFileBytes = maxFileBytes,
        // Not scaled; only changed through enableLogger.
        pruneFileBytes = pruneFileBytes,
        // The max log age never changes.
        maxLogAgeDays = maxLogAgeDays,
        // Scaled by the current adjustment rate.
        schedulerIntervalMillis = getSchedulerIntervalMillis(),
    )

    override fun enableLogger(
        maximumBatchSizeBytes: Long,
        maximumBatchEntrySizeBytes: Long,
        maximumFileBytes: Long,
        pruneFileBytes: Long,
        schedulerIntervalMillis: Long,
        minAdjustmentRate: Float,
    ) {
        // Zero or negative values fall back to the defaults, so a limit can never be configured as
        // zero.
        this.maxBatchBytes = maximumBatchSizeBytes.takeIf { it > 0L } ?: LoggerOrchestrator.DEFAULT_MAX_BATCH_BYTES
        this.maxEntryBytes = maximumBatchEntrySizeBytes.takeIf { it > 0L } ?: LoggerOrchestrator.DEFAULT_MAX_ENTRY_BYTES
        this.schedulerIntervalMillis = schedulerIntervalMillis.takeIf { it > 0L } ?: DEFAULT_DISPATCH_INTERVAL_MILLIS
        // A non-positive minimum would let the rate reach zero. It falls back to 0.5 instead.
        this.minimumAdjustmentFactor = minAdjustmentRate.takeIf { it > 0.0F } ?: MINIMUM_ADJUSTMENT_FACTOR
        this.maxFileBytes = maximumFileBytes.takeIf { it > 0L } ?: LoggerOrchestrator.DEFAULT_MAX_FILE_BYTES
        this.pruneFileBytes = pruneFileBytes.takeIf { it > 0L } ?: LoggerOrchestrator.DEFAULT_PRUNE_FILE_BYTES
    }

    /**
     * Only three retries in a row lower the rate, and NO_NETWORK retries neither count nor reset
     * the streak.
     */
    override fun onDispatchResult(dispatchResult: Dispatcher.Result) {
        when (dispatchResult) {
            // If a success is seen reset the maximum attempt counters.
            Dispatcher.Result.Success -> {
                networkErrorCounter.value = 0
            }

            is Dispatcher.Result.Retry -> {
                if (dispatchResult.reason == Dispatcher.Result.RetryReason.NO_NETWORK) {
                    // If we lost network don't weight the consecutive network issues.
                    return
                }

                // After 3 consecutive retries lower the adjustment rate by the drop factor.
                if (networkErrorCounter.addAndGet(1) >= 3) {
                    val oldRate = adjustmentRate
                    // Each third retry multiplies the rate by 0.85: 1.0, 0.85, 0.7225, 0.614,
                    // 0.522, then 0.5 at the default floor.
                    adjustmentRate = (adjustmentRate * DROP_FACTOR).coerceAtLeast(minimumAdjustmentFactor)
                    logWriter.d(
                        tag = TAG,
                        message = "Decreasing by a factory of $DROP_FACTOR. old: $oldRate new: $adjustmentRate"
                    )
                    // The counter is reset, so the next drop needs another three consecutive
                    // retries.
                    networkErrorCounter.value = 0
                }
            }

            Dispatcher.Result.Drop -> Unit
        }
    }

    companion object {
        val TAG = DynamicLoggerOrchestrator::class.simpleName.toString()

        /**
         * Factor applied to the adjustment rate after repeated retries.
         */
        const val DROP_FACTOR = 0.85f

        /**
         * Default lower bound for the adjustment rate.
         */
        const val MINIMUM_ADJUSTMENT_FACTOR = 0.5F
    }
}
