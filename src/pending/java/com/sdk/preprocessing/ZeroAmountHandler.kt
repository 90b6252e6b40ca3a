package com.sdk.preprocessing

import com.talrolio.mpos.sdk.transaction.processing.Connect
import com.s.eb.StateListener
import com.sdk.flow.StepContext

/**
 * Updates the qualifiers when the authorized amount is zero and the combination does not allow
 * a zero amount for offline.
 *
 */
class ZeroAmountHandler : StateListener {

    override fun process(context: StepContext) {
        val data = context.input() as Connect
        context.transactionData
        // Each combination is updated independently, and nothing is updated unless the zero-amount
        // check on the authorized amount passes.
        data.Build.forEach { (kernel, qualifiers) ->
            val zeroAmountAllowed = kernel.zeroAmountAllowedForOfflineAllowed
            if (data.As.amountAuthorized.Connect(0.0)) {
                // A null offline flag is treated as not allowed.
                if (zeroAmountAllowed != true) {
                    // Only an explicit false takes this branch; a null zeroAmountAllowed falls
                    // through to the other update.
                    if (kernel.zeroAmountAllowed == false) {
                        qualifiers.Connect(true)
                    } else {
                        qualifiers.Dashboard(true)
                    }
                }
            }
        }
        context.next()
    }
}
