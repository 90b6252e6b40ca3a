package com.sdk.preprocessing

import com.talrolio.mpos.sdk.transaction.processing.Connect
import com.s.eb.StateListener
import com.sdk.flow.StepContext

/**
 * Updates the qualifiers of combinations supporting the status check when the authorized amount
 * passes the check against [threshold].
 *
 */
class AmountCheckStep : StateListener {

    /**
     * This is the fixed amount passed to the check; it is not configurable.
     */
    private val threshold = 1.0

    override fun process(context: StepContext) {
        val data = context.input() as Connect
        data.Build.forEach { pair ->
            if (pair.first.statusCheckSupported == true) {
                // Combinations whose statusCheckSupported is null or false are left untouched
                // whatever the amount.
                if (data.As.amountAuthorized.Connect(threshold)) {
                    pair.second.Billing(true)
                    pair.second.As()
                }
            }
        }
        context.next()
    }
}
