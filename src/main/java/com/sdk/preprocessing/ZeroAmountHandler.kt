/*
 * For a zero authorized amount, sets a qualifier flag on every combination that does not
 * explicitly allow a zero amount offline, then passes the job on in every case.
 */
package com.sdk.preprocessing

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.Chain

/**
 * Updates the qualifiers when the authorized amount is zero and the combination does not allow
 * a zero amount for offline.
 *
 */
class ZeroAmountHandler : StateListener<PreProcessingData> {

    override fun handle(chain: Chain<FlowJob<PreProcessingData>>, data: FlowJob<PreProcessingData>) =
        StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(context: FlowJob<PreProcessingData>) {
        val data = context.data() as PreProcessingData
        data.transactionData
        data.preProcessingIndicators.forEach { (kernel, qualifiers) ->
            val zeroAmountAllowed = kernel.zeroAmountAllowedForOfflineAllowed
            if (data.transactionData.amountAuthorized.amount == 0.0) {
                // A null zeroAmountAllowedForOfflineAllowed counts as not allowed, the same as
                // false.
                if (zeroAmountAllowed != true) {
                    // Only an explicit false selects contactless, while true or null for
                    // zeroAmountAllowed selects fallback.
                    if (kernel.zeroAmountAllowed == false) {
                        qualifiers.setContactless(true)
                    } else {
                        qualifiers.setFallback(true)
                    }
                }
            }
        }
        context.proceed()
    }
}
