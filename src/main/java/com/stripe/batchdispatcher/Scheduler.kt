package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

/**
 * An interface for scheduling work orchestrated by a [BatchDispatcher]. The [BatchDispatcher] implements the
 * [Scheduler.Callback] interface as a way to notify the dispatcher to take action and dispatch a batch.
 */
interface Scheduler {
  /**
   * Callback interface for notifying the [BatchDispatcher] to take action and dispatch a batch.
   */
  interface Callback {
    /**
     * Notify the [BatchDispatcher] to take action and dispatch a batch
     */
    suspend fun flush()
  }

  /**
   * Called after a batch has been dispatched. The implementation should configure a mechanism which invokes
   * the `callback` to trigger the next batch to be dispatched.
   */
  fun scheduleNext(schedulerConfiguration: SchedulerConfiguration, callback: Callback)
}
