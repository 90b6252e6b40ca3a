package com.stripe.stripeterminal.internal.common.terminalsession.reset

/**
 * Tracks which scheduled reset job is current so that older, superseded jobs can detect that they
 * should do nothing.
 */
interface ResetPaymentStateRepository {
    /**
     * Returns a newly generated ID that should be used to schedule a payment state reset job,
     * different to the one that was previously generated
     */
    fun getAndSetLatestResetJobId(): String

    /**
     * Returns the ID of the reset which should be executed.
     */
    fun getLatestResetJobId(): String?
}
