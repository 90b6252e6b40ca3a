package com.sdk.checks

import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.ChainBuilderBase

/** Steps run in order over one value; onComplete gets the value when every step passed. */
class CheckChain<T> : ChainBuilderBase<FlowJob<T>>() {
    private var done: (T) -> Unit = {}

    fun then(step: StateListener<T>): CheckChain<T> = apply { addHandler(step) }

    fun onComplete(block: (T) -> Unit): CheckChain<T> = apply { done = block }

    override fun build(): CheckChain<T> = this

    fun start(value: T) {
        FlowJob<T>({ value }, this, null, null) { error -> if (error == null) done(value) }.execute()
    }
}
