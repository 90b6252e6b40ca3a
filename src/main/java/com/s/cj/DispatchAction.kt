/*
 * Chain step that adds no check of its own: chained dispatch goes through StateListener.Ticker,
 * and direct handling just calls proceed on the job.
 */
package com.s.cj

import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.Chain

class DispatchAction internal constructor() : StateListener<DynamicAuthData> {
    override fun handle(chain: Chain<FlowJob<DynamicAuthData>>, data: FlowJob<DynamicAuthData>) =
        StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(currentState: FlowJob<DynamicAuthData>) {
        currentState.proceed()
    }
}
