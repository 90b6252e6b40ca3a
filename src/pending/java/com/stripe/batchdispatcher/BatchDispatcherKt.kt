@file:JvmName("BatchDispatcherKt")

package com.stripe.batchdispatcher

/**
 * Log tag derived from the [BatchDispatcher] class name.
 */
internal val TAG = BatchDispatcher::class.simpleName.toString()
