@file:JvmName("SqlDelightCollectorKt")

package com.stripe.batchdispatcher.collectors

import com.stripe.monitorlogsystem.LoggingFramework

// Maximum number of records read into a single batch.
const val MAX_RECORDS_PER_BATCH = 5000L

// Approximate per-record metadata size in bytes.
const val RECORD_METADATA_SIZE = 160L

/**
 * The class name is used as the log tag.
 */
internal val TAG = SqlDelightCollector::class.simpleName.toString()
/**
 * Identifies records written through this SQLite path.
 */
internal val loggingFramework = LoggingFramework.SQLITE_KMP
