package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.collectors.CollectorConfiguration

/**
 * Interface responsible for collecting events that will be batched and sent by the [Dispatcher].
 * The [Collector] should handle the storage and/or queueing of events, and it implements
 * policies and procedures for the interaction with the [Dispatcher] mediated by the [BatchDispatcher] singleton.
 */
interface Collector<T> {

  /**
   * Called once upon initialization of the [BatchDispatcher] singleton.
   */
  fun init(collectorConfiguration: CollectorConfiguration)

  /**
   * Collect an event, and store it this should be performant, and shouldn't block [BatchDispatcher.collect] called
   * caller's thread.
   *
   */
  fun collect(collectorConfiguration: CollectorConfiguration, record: T)

  /**
   * Collect an event, and store it this should be performant, and shouldn't block [BatchDispatcher.collect] called
   * caller's thread.
   *
   */
  fun collect(collectorConfiguration: CollectorConfiguration, recordSupplier: suspend () -> Result<T>)

  /**
   * Return up to `max` number of events.
   *
   * @param collectorConfiguration information on the number of events to return.
   *
   * @return a list with `[0, collectorConfiguration.maxBatchSize]` events.
   */
  suspend fun peek(collectorConfiguration: CollectorConfiguration): List<T>

  /**
   * Called after an event has been sent successfully
   */
  suspend fun remove(batch: List<T>, collectorConfiguration: CollectorConfiguration)

  /**
   * An opportunity to perform any cleanup that might be needed to maintain the collector.
   */
  suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration)

  /**
   * Called when an exception occurs during the processing of a batch.
   * @param e The exception that occurred.
   * @param batch The batch of events that were being processed when the exception occurred.
   */
  suspend fun handleExceptionOnBatch(e: Throwable, batch: List<T>, collectorConfiguration: CollectorConfiguration)
}
