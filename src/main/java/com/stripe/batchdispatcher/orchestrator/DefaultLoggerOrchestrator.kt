/*
 * Provides fixed collector and scheduler limits. Each non-null constructor override wins,
 * otherwise the LoggerOrchestrator default is used. onDispatchResult and enableLogger keep the
 * interface's empty defaults, so the limits never change after construction.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

/**
 * Provides a default factory for configuring dispatch batch and cleanup restrictions.
 */
class DefaultLoggerOrchestrator(
    private val overrideMaxBatchBytes: Long? = null,
    private val overrideMaxEntryBytes: Long? = null,
    private val overrideMaxFileBytes: Long? = null,
    private val overridePruneFileBytes: Long? = null,
    private val schedulerIntervalMillis: Long? = null,
    private val overrideMaxLogAgeDays: Int? = null,
) : LoggerOrchestrator {
    /**
     * Both configurations come from the same builder, so collector and scheduler always see the
     * same values.
     */
    override fun toCollectorConfiguration(): CollectorConfiguration = toOrchestratorContextSnapshot()
    override fun toSchedulerConfiguration(): SchedulerConfiguration = toOrchestratorContextSnapshot()

    /**
     * A fresh snapshot is built on each call. Only null falls back to a default; zero or negative
     * overrides pass through unchanged. For example, a null batch override gives 1024 * 1024 * 3 =
     * 3,145,728 bytes.
     */
    private fun toOrchestratorContextSnapshot(): OrchestratorContextSnapshot = OrchestratorContextSnapshot(
        maxBatchBytes = overrideMaxBatchBytes ?: LoggerOrchestrator.DEFAULT_MAX_BATCH_BYTES,
        maxEntryBytes = overrideMaxEntryBytes ?: LoggerOrchestrator.DEFAULT_MAX_ENTRY_BYTES,
        maxFileBytes = overrideMaxFileBytes ?: LoggerOrchestrator.DEFAULT_MAX_FILE_BYTES,
        pruneFileBytes = overridePruneFileBytes ?: LoggerOrchestrator.DEFAULT_PRUNE_FILE_BYTES,
        schedulerIntervalMillis = schedulerIntervalMillis ?: DEFAULT_DISPATCH_INTERVAL_MILLIS,
        maxLogAgeDays = overrideMaxLogAgeDays ?: LoggerOrchestrator.DEFAULT_MAX_LOG_AGE_DAYS,
    )
}
