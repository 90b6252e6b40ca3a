/*
 * Returns the numeric identifier of the thread that calls it, read from the JVM's current Thread
 * object.
 */
package com.stripe.stripeterminal.app.cash.sqldelight.internal

internal fun currentThreadId(): Long {
  return Thread.currentThread().id
}
