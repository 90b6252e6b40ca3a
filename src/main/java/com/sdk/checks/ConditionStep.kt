package com.sdk.checks

import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.Chain

/** A check on the job's data: on pass the job goes on, on fail it ends after onFail. */
class ConditionStep<T>(
    private val condition: (T) -> Boolean,
    private val onPass: (T) -> Unit,
    private val onFail: (T) -> Unit
) : StateListener<T> {
    override fun handle(chain: Chain<FlowJob<T>>, data: FlowJob<T>) = StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(job: FlowJob<T>) {
        val data = job.data
        if (condition(data)) {
            onPass(data)
            job.proceed()
        } else {
            onFail(data)
            job.fail()
        }
    }
}
