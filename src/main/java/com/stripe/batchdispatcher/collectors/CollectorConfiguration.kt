package com.stripe.batchdispatcher.collectors

/**
 * Size and age limits a collector applies; sizes are in bytes.
 */
interface CollectorConfiguration {
    /** Largest batch handed to a dispatcher. */
    val maxBatchBytes: Long

    /** Largest single record; a larger one is dropped. */
    val maxEntryBytes: Long

    /** Largest store; a record that would pass it is dropped. */
    val maxFileBytes: Long

    /** Size above which the oldest records are pruned. */
    val pruneFileBytes: Long

    /** Records older than this are pruned. */
    val maxLogAgeDays: Int
}
