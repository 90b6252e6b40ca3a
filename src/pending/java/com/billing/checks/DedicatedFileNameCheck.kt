package com.billing.checks

import com.s.eb.StateListener
import com.billing.flow.Step
import com.billing.tlv.TlvHolder
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag

class DedicatedFileNameCheck : StateListener {

    /**
     * Passes only when the primary TLV exists, carries the dedicated file name tag and has
     * content; anything else fails the step.
     */
    override fun onStateChanged(step: Step<*>) {
        // The payload must be a TlvHolder; any other payload type throws a ClassCastException.
        val terminal = step.payload() as TlvHolder
        val tlv = terminal.primary

        val tag = EmvTag.DEDICATED_FILE_DF_NAME.tag()
        if (tlv != null && tlv.tag == tag && tlv.content != null) {
            step.succeed()
        } else {
            step.fail()
        }
    }
}
