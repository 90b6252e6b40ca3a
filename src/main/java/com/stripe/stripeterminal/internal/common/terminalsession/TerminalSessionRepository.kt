package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.RefundParameters

/**
 * Holds per-session state shared across operations: the running operation and refund parameters
 * kept between operations.
 */
interface TerminalSessionRepository {
    /**
     * The operation used when no operation is in progress
     */
    fun nullOperation(): NullOperation

    /**
     * This is the currently executing operation.
     */
    var operationInProgress: TerminalRunnable

    /**
     * Refund parameters kept from a previous operation.
     */
    var previousRefundParams: RefundParameters?

    /**
     * Reset the repository back into its default state.
     */
    fun reset()
}
