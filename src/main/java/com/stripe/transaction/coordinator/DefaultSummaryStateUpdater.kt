package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.LoggerFactory
import kotlinx.atomicfu.atomic
import com.stripe.transaction.TransactionStateSummary
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The DefaultSummaryStateUpdater manages updating the transaction summary state;
 * optionally pausing UI updates for a desired duration.
 */
internal class DefaultSummaryStateUpdater(
    private val updateState: (state: TransactionStateSummary) -> Unit,
    private val scope: CoroutineScope,
    loggerFactory: LoggerFactory
) : SummaryStateUpdater {
    private var trackPauseEmitStateJob: Job? = null
    private val logger = loggerFactory.create(DefaultSummaryStateUpdater::class)
    private var stateToEmit: TransactionStateSummary = TransactionStateSummary.Empty
    private val shouldPauseEmitState = atomic(false)

    /**
     * True only while paused with Empty held back, meaning the summary will clear when the pause
     * ends.
     */
    override val isPendingTransitionToEmpty: Boolean
        get() = shouldPauseEmitState.value && stateToEmit == TransactionStateSummary.Empty

    /**
     * Update the transaction summary state; optionally pausing UI updates for a desired duration.
     *
     * @param state The TransactionStateSummary to be (eventually) emitted.
     * @param force If UI updates are paused, then force state updates to be immediately emitted.
     * @param pauseEmitStateDuration Pause UI updates for this amount of time; allow only the last pending update to go through.
     */
    override fun update(state: TransactionStateSummary, force: Boolean, pauseEmitStateDuration: Duration?) {
        logger.d("update",
            "state" to state::class.simpleName,
            "force" to force,
            "pauseEmitStateDuration" to pauseEmitStateDuration
        )

        // Cancels the pause first, so the state passed with force is emitted immediately instead
        // of being held back.
        if (force) {
            cancelPauseEmitState()
        }

        // The state is stored and emitted before the pause starts, so a state passed with a
        // duration is shown at once and only later updates are held.
        updateStateAndEmit(state)

        if (pauseEmitStateDuration != null) {
            pauseEmitState(pauseEmitStateDuration)
        }
    }

    private fun updateStateAndEmit(state: TransactionStateSummary) {
        stateToEmit = state

        if (!shouldPauseEmitState.value) {
            logger.d("Emit state", "state" to stateToEmit::class.simpleName)
            emitState()
        } else {
            logger.d("Skip emit state", "state" to stateToEmit::class.simpleName)
        }
    }

    private fun emitState() {
        updateState(stateToEmit)
    }

    private fun pauseEmitState(duration: Duration) {
        logger.d("pauseEmitState")
        shouldPauseEmitState.value = true

        trackPauseEmitStateJob = scope.launch {
            // Updates that arrive during the delay only overwrite stateToEmit. For example, A with
            // 2s, then B and C within 2s: A is shown at once, B is never shown, and C is shown
            // when the 2s ends.
            delay(duration)

            logger.d("End pause emit state and emit latest state", "state" to stateToEmit::class.simpleName)
            shouldPauseEmitState.value = false
            emitState()
        }
    }

    private fun cancelPauseEmitState() {
        logger.d("cancelPauseEmitState")
        shouldPauseEmitState.value = false
        trackPauseEmitStateJob?.cancel()
        trackPauseEmitStateJob = null
    }

    override val isPausing: Boolean
        get() = shouldPauseEmitState.value
}
