package com.sdk.processingrestrictions

import com.s.da.ProcessingRestrictionsData
import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.Chain

/**
 * Compares the two values of the processing restrictions data and, when both are present,
 * flags in the terminal status byte whether they differ.
 */
internal class ProcessingRestrictionsState : StateListener<ProcessingRestrictionsData> {

    override fun handle(chain: Chain<FlowJob<ProcessingRestrictionsData>>, data: FlowJob<ProcessingRestrictionsData>) =
        StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(model: FlowJob<ProcessingRestrictionsData>) {

        val processingRestrictionsData = model.data()

        if (!processingRestrictionsData.cardApplicationVersionNumber.isNullOrEmpty()) {
            if (!processingRestrictionsData.terminalApplicationVersionNumber.isNullOrEmpty()) {

                val isMismatch =
                    processingRestrictionsData.cardApplicationVersionNumber != processingRestrictionsData.terminalApplicationVersionNumber

                // TVR byte 2 bit 8: ICC and terminal have different application versions.
                model.processingData().verificationResults.set(2, 8, isMismatch)

            }
        }

        model.proceed()
    }
}
