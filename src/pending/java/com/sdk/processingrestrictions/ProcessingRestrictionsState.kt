package com.sdk.processingrestrictions

import com.s.da.ProcessingRestrictionsData
import com.sdk.state.StateContext
import com.s.eb.StateListener
import com.s.dq.StatusByte

/**
 * Compares the two values of the processing restrictions data and, when both are present,
 * flags in the terminal status byte whether they differ.
 */
internal class ProcessingRestrictionsState : StateListener<StateContext> {

    override fun onEnter(model: StateContext) {

        val processingRestrictionsData = model.stateData<ProcessingRestrictionsData>()

        if (processingRestrictionsData.issuerCountryCode.isNotEmpty()) {
            if (processingRestrictionsData.terminalApplicationVersionNumber.isNotEmpty()) {

                val isMismatch =
                    processingRestrictionsData.issuerCountryCode != processingRestrictionsData.terminalApplicationVersionNumber

                model.session().terminal().callback.setBit(
                    StatusByte.Bit.EIGHTH,
                    isMismatch
                )

            }
        }

        model.nextState()
    }
}
