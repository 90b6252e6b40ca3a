/*
 * Lets the flow job proceed when the candidate's name equals the configured application
 * identifier, or starts with it while extended selection is supported; any other candidate
 * completes the job instead.
 */
package com.s.ao

import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.Chain
import com.sdk.context.EntryContext

class AidCheck : StateListener<EntryContext> {
    override fun handle(chain: Chain<FlowJob<EntryContext>>, data: FlowJob<EntryContext>) =
        StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(callback: FlowJob<EntryContext>) {
        val emvCandidateListItem = callback.data()

        val aid = emvCandidateListItem.name()
        val aid1 = emvCandidateListItem.configuration.applicationIdentifier

        // The && pair binds before ||, so a prefix match counts only with a non-null identifier
        // and extended selection on.
        if (aid == aid1 || aid1 != null && aid.startsWith(aid1) && emvCandidateListItem.isExtendedSelectionSupported) {
            callback.proceed()
            return
        }

        callback.complete()
    }
}
