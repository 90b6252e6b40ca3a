package com.s.ao

import com.sdk.candidates.CandidateEntry
import com.sdk.chain.CandidateCheck
import com.sdk.chain.CheckCallback

class AidCheck : CandidateCheck {
    override fun verify(callback: CheckCallback, param: Any?) {
        val emvCandidateListItem = param as CandidateEntry

        val aid = emvCandidateListItem.name()
        val aid1 = emvCandidateListItem.configuration.applicationIdentifier

        if (aid == aid1 || aid.startsWith(aid1) && emvCandidateListItem.isExtendedSelectionSupported) {
            callback.accept(emvCandidateListItem)
            return
        }

        callback.reject()
    }
}
