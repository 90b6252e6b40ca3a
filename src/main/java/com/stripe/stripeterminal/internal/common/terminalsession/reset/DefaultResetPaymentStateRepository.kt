package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * Generates an ID that can be used to schedule a payment state reset job, and provides a way to
 * get the reset job ID that should be executed.
 */
internal class DefaultResetPaymentStateRepository(
    private val uuidGenerator: UuidGenerator
) : ResetPaymentStateRepository {
    /**
     * Null until the first reset operation is created; only the most recently generated ID is
     * kept.
     */
    private var latestResetJobId: String? = null

    /**
     * Each call replaces the stored ID, so every earlier reset job stops matching and becomes
     * stale.
     */
    override fun getAndSetLatestResetJobId(): String {
        latestResetJobId = uuidGenerator.generate(UuidPrefix.PAYMENT_STATE_RESET)
        // Safe to assert non-null because the field was assigned on the line above.
        return latestResetJobId!!
    }

    override fun getLatestResetJobId(): String? {
        return latestResetJobId
    }
}
