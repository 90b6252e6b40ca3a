/*
 * Routes summary-state updates to either a new or a legacy updater, chosen by the
 * disable_summary_state_updater_new_design reader feature flag. The flag is re-read on every
 * update, but the current updater is kept while it is pausing, so a flag change takes effect only
 * after that pause ends.
 */
package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.transaction.coordinator.DefaultSummaryStateUpdater
import com.stripe.transaction.coordinator.SummaryStateUpdater
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

class SummaryStateUpdaterMigrationProxy(
    updateState: (TransactionStateSummary) -> Unit,
    scope: CoroutineScope,
    loggerFactory: LoggerFactory,
    private val featureFlagProvider: Provider<ReaderFeatureFlags>
) : SummaryStateUpdater {
  /**
   * Both updaters are lazy, so only one the flag has selected gets built; they share the same
   * callback, scope and logger factory.
   */
  private val newSummaryStateUpdater by lazy {
    DefaultSummaryStateUpdater(updateState, scope, loggerFactory)
  }
  private val legacySummaryStateUpdater by lazy {
    DefaultLegacySummaryStateUpdater(updateState, scope, loggerFactory)
  }

  private var selectedImplementation = selectImplementation()

  /**
   * Always reports not pausing; the delegate's pause state is consulted only inside update.
   */
  override val isPausing: Boolean
    get() = false

  override val isPendingTransitionToEmpty: Boolean
    get() = selectedImplementation.isPendingTransitionToEmpty

  override fun update(state: TransactionStateSummary, force: Boolean, pauseEmitStateDuration: Duration?) {
    // If we are pausing with the currently selected implementation, we must continue using it
    // for now. Once we are no longer pausing, we can select a new implementation.
    if (!selectedImplementation.isPausing) {
      selectedImplementation = selectImplementation()
    }

    selectedImplementation.update(state, force, pauseEmitStateDuration)
  }

  private fun selectImplementation(): SummaryStateUpdater {
    val readerFeatureFlags = featureFlagProvider.get()
    if (readerFeatureFlags.disable_summary_state_updater_new_design) {
      return legacySummaryStateUpdater
    }
    return newSummaryStateUpdater
  }
}
