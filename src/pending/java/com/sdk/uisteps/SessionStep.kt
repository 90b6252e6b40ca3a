package com.sdk.uisteps

import com.sdk.callback.UiListener
import com.sdk.flow.FailureReason
import com.sdk.flow.FlowController
import com.s.eb.StateListener
import com.sdk.flow.StepContext
import com.sdk.uidata.UiData

/**
 * Start timer task; the flow is aborted when it fires before the UI reports back.
 *
 */
class SessionStep : StateListener {

    override fun process(context: StepContext) {
        val data = context.input() as UiData
        // The timer aborts the flow as a FlowController, so the context must also implement that
        // interface.
        val handle = context.schedule(data.timeout) { (context as FlowController).abort(FailureReason.TIMEOUT) }
        context.ui().setListener(object : UiListener {
            override fun onDone() {
                // The timer is cancelled before advancing so a late firing cannot abort a flow
                // that has already moved on.
                handle.cancel()
                context.reset()
                context.next()
            }
        })
    }
}
