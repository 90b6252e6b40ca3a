/*
 * Holds one fixed set of byte-size, interval and log-age limits, so the same values serve both
 * collector and scheduler configuration.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

/**
 * Equality and hashing compare all six values.
 */
data class OrchestratorContextSnapshot(
    override val maxBatchBytes: Long,
    override val maxEntryBytes: Long,
    override val maxFileBytes: Long,
    override val pruneFileBytes: Long,
    override val schedulerIntervalMillis: Long,
    override val maxLogAgeDays: Int,
) : CollectorConfiguration, SchedulerConfiguration
