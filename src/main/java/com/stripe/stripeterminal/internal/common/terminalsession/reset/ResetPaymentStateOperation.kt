/*
 * Clears the terminal's payment flow only if this operation is still the most recently created
 * reset job, so older scheduled resets do nothing. Each instance takes a fresh job id from the
 * shared ResetPaymentStateRepository when it is constructed, which replaces the latest id. Later,
 * run compares the instance's own id against the latest one. In both cases it reports success and
 * logs the payment status before and after.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

/**
 * Resets the payment state.
 */
@SuppressWarnings("LongParameterList")
class ResetPaymentStateOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val resetPaymentStateRepository: ResetPaymentStateRepository
) : InternalOperation(logger, repository) {
    // This id identifies this instance of the Operation. We must ensure that this job is indeed
    // the correct job we wish to execute. If it isn't, we ignore this job.
    private val id = resetPaymentStateRepository.getAndSetLatestResetJobId()
    @Throws(TerminalException::class)
    override fun run() {
        logger.startOperation(ResetPaymentStateTrace.Request, ResetPaymentStateTrace.ID)
        super.run()

        val oldPaymentStatus = statusManager.paymentStatus
        // For example, if reset A is created and then reset B, B's id is the latest, so A's run is
        // skipped and only B calls endPaymentFlow.
        val shouldResetState = id == resetPaymentStateRepository.getLatestResetJobId()
        if (shouldResetState) {
            logger.d("ResetPaymentStateOperation: Resetting payment state.")
            statusManager.endPaymentFlow()
        }

        val newPaymentStatus = statusManager.paymentStatus

        // Success is reported even when the reset was skipped; the trace's skipped flag records
        // which case happened.
        onSuccess()
        logger.endOperation(
            ResetPaymentStateTrace.Result(
                skipped = !shouldResetState,
                old = oldPaymentStatus,
                new = newPaymentStatus
            ),
            ResetPaymentStateTrace.ID
        )
    }
}
