/*
 * Selects the directory held in paymentDirectory through the flow session and stores the response
 * in connectedBilling. flow.execute is given this selection block plus a second block that calls
 * proceed.
 */
package com.sdk.steps

import com.s.eb.FlowJob as FlowContext
import com.s.eb.StateListener
import com.sdk.state.CombinationData

internal class SelectPpseStep : StateListener<CombinationData> {
    private val paymentDirectory = "2PAY.SYS.DDF01"

    override fun handle(chain: com.sdk.chain.Chain<FlowContext<CombinationData>>, flow: FlowContext<CombinationData>) =
        StateListener.Ticker.dispatch(this, chain, flow)

    override fun handle(flow: FlowContext<CombinationData>) {
        val data = flow.data()
        flow.execute({
            val b = flow.session().select(paymentDirectory)
            data.connectedBilling = b
        }) { flow.proceed() }
    }

}
