/*
 * Passes summary states to the updateState callback, holding them back while a pause job launched
 * in scope is still running. During a pause only the latest state is kept, and the job emits it
 * once its delay ends. update handles force first, then assigns nextState, and only then starts a
 * new pause. So the state passed with a duration is emitted at once, and states that follow it
 * wait for the pause. Subclasses define cancelPause.
 */
package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.transaction.TransactionStateSummary
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Summary state updater that holds back state emissions while a pause job is active.
 */
internal abstract class LegacySummaryStateUpdater(
    private val updateState: (state: TransactionStateSummary) -> Unit,
    private val scope: CoroutineScope,
    loggerFactory: LoggerFactory
) : SummaryStateUpdater {

    private val logger = loggerFactory.create(LegacySummaryStateUpdater::class)

    /**
     * The setter always stores the value but calls applyState only when statePause is null or no
     * longer active.
     */
    private var nextState: TransactionStateSummary = TransactionStateSummary.Empty
        set(value) {
            field = value
            statePause?.let {
                if (it.isActive) {
                    logger.d("Skip emit state", "state" to value::class.simpleName)
                    // This return leaves only the setter; the stored value is emitted later by the
                    // pause job.
                    return
                }
            }

            logger.d("Emit state", "state" to value::class.simpleName)
            applyState()
        }

    protected var statePause: Job? = null

    private fun pauseState(delay: Duration) {
        statePause = scope.launch {
            delay(delay)

            // When the delay ends and the job is still active, the latest nextState is emitted;
            // for example, a state set midway through a 2-second pause shows when those 2 seconds
            // end.
            if (isActive) {
                logger.d("End pause emit state and emit latest state", "state" to nextState::class.simpleName)
                applyState()
            }

            logger.d("Pause emit state job finished")
        }
    }

    private fun applyState() {
        updateState(nextState)
    }

    override val isPendingTransitionToEmpty: Boolean
        get() = statePause?.isActive ?: false && nextState == TransactionStateSummary.Empty

    /**
     * Update the summary state.
     *
     * @param state summary state
     * @param force if true then cancel any active pause first
     * @param pauseEmitStateDuration how long to delay before replacing state following this one
     */
    override fun update(state: TransactionStateSummary, force: Boolean, pauseEmitStateDuration: Duration?) {
        logger.d("update",
            "summary" to state,
            "force" to force,
            "delay" to pauseEmitStateDuration
        )

        if (force) {
            cancelPause()
        }

        nextState = state

        if (pauseEmitStateDuration != null) {
            pauseState(pauseEmitStateDuration)
        }
    }

    override val isPausing: Boolean
        get() = statePause?.isActive ?: false

    /**
     * update calls this when force is true, before it assigns the new state, so that state emits
     * at once only if statePause is inactive afterwards.
     */
    abstract fun cancelPause()
}
