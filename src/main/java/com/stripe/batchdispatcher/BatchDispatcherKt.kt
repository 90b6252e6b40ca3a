@file:JvmName("BatchDispatcherKt")

package com.stripe.batchdispatcher

/**
 * Log tag derived from the [BatchDispatcher] class name.
 */
internal val TAG = BatchDispatcher::class.simpleName.toString()

/**
 * Default wait between two flushes of a batch dispatcher.
 */
const val DEFAULT_DISPATCH_INTERVAL_MILLIS: Long = 30_000L
