package com.sdk.steps

import com.sdk.flow.FlowContext
import com.s.eb.StateListener
import com.sdk.state.CombinationData

internal class SelectPpseStep : StateListener {
    private val paymentDirectory = "2PAY.SYS.DDF01"

    override fun launch(flow: FlowContext) {
        val data = flow.stepData() as CombinationData
        flow.execute({
            val b = flow.session().select(paymentDirectory)
            data.connectedBilling = b
        }) { flow.proceed() }
    }

}
