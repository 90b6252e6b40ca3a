package com.stripe.stripeterminal.internal.common.terminalsession.reset

/**
 * Each created operation claims a fresh reset job ID at construction, superseding any earlier one.
 */
interface ResetPaymentStateOperationFactory {
    /**
     * Creates a new instance of the [ResetPaymentStateOperation], which can be scheduled to reset
     * the payment state.
     */
    fun create(): ResetPaymentStateOperation
}
