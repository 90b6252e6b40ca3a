/*
 * Exposes one switch that turns on batch dispatch with size, interval and adjustment-rate limits.
 */
package com.stripe.loggingmodels

interface DynamicLoggerInterface {
    fun enableDynamicBatchDispatcher(
        maximumBatchSizeBytes: Long,
        maximumBatchEntrySizeBytes: Long,
        schedulerIntervalMillis: Long,
        minAdjustmentRate: Float
    )
}
