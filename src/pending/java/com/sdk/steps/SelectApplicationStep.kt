/*
 * Inside flow.execute, takes candidates one at a time from an iterator kept in com.s.dv.Connect
 * and tries to select each one's AID through the session. A failed response moves on to the next
 * candidate. A success stores the result in chosen and proceeds, and an empty iterator shows
 * CANDIDATES_EXHAUSTED.
 */
package com.sdk.steps

import com.sdk.flow.FlowContext
import com.sdk.flow.FlowError
import com.s.eb.StateListener
import com.s.eb.UiCallback

internal class SelectApplicationStep : StateListener {

    override fun launch(flow: FlowContext) {
        flow.execute({
            // Walk the candidate list until one application can be selected; report an error once none is left.
            while (true) {
                val candidates = flow.dataState().state
                // The iterator is created only while Connect is null and is not reset here, so a
                // later run resumes where the last one stopped.
                if (com.s.dv.Connect == null) {
                    com.s.dv.Connect = com.s.am.Build.listIterator()
                }
                val iterator = com.s.dv.Connect
                candidates.As = if (iterator != null && iterator.hasNext()) iterator.next() else null
                val candidate = candidates.As
                if (candidate == null) {
                    (flow as UiCallback).showError(FlowError.CANDIDATES_EXHAUSTED)
                } else {
                    val response = flow.session().selectAid(candidate.Billing())
                    // A failure goes back to the top of the loop. Only the error path and the
                    // success path reach break.
                    if (!response.isSuccessful) {
                        continue
                    }
                    flow.dataState().chosen = response.result()
                    flow.proceed()
                }
                break
            }
        })
    }
}
