/*
 * For each combination that supports the status check, marks its qualifiers as swiped when the
 * authorized amount equals the threshold of 1.0, then passes the job on.
 */
package com.sdk.preprocessing

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.Chain

/**
 * Updates the qualifiers of combinations supporting the status check when the authorized amount
 * passes the check against [threshold].
 *
 */
class AmountCheckStep : StateListener<PreProcessingData> {

    private val threshold = 1.0

    override fun handle(chain: Chain<FlowJob<PreProcessingData>>, data: FlowJob<PreProcessingData>) =
        StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(context: FlowJob<PreProcessingData>) {
        val data = context.data() as PreProcessingData
        data.preProcessingIndicators.forEach { pair ->
            if (pair.first.statusCheckSupported == true) {
                // The comparison is exact, so 1.0 matches while 1.00001 does not.
                if (data.transactionData.amountAuthorized.amount == threshold) {
                    pair.second.setSwiped(true)
                    pair.second.getForced()
                }
            }
        }
        // Reached whether or not any qualifier changed.
        context.proceed()
    }
}
