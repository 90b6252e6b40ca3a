package com.stripe.batchdispatcher

import androidx.annotation.WorkerThread

/**
 * Interface that makes Network requests on behalf of a [BatchDispatcher]. The [Dispatcher] is
 * presented with a batch of events from its associated [BatchDispatcher].
 */
interface Dispatcher<T> {

  /**
   * The result decides what happens to the batch: Success, Retry with a reason, or Drop.
   */
  sealed class Result {
    /**
     * The batch was dispatched successfully.
     */
    data object Success : Result()

    /**
     * Retrying errors
     * @param reason indicates the cause of the failure.
     */
    data class Retry(val reason: RetryReason) : Result()

    /**
     * The reasons separate missing connectivity, a failed request, and a request the backend
     * received but could not process.
     */
    enum class RetryReason {
      /**
       * The device didn't have any network connectivity.
       */
      NO_NETWORK,

      /**
       * The request failed with an error.
       */
      RPC_ERROR,

      /**
       * Indicates that Terminal's backend received the RPC but couldn't process it.
       */
      APPLICATION_ERROR,
    }

    /**
     * The batch should be dropped.
     */
    data object Drop : Result()
  }

  /**
   * Dispatcher implementations should always execute network work on the calling thread.
   * [BatchDispatcher] will ensure that network requests will always be executed using
   * background threads.
   */
  @WorkerThread
  suspend fun dispatch(batch: List<T>): Result
}
