/*
 * Lets a flow step go on only when the holder's primary TLV carries the dedicated file name tag
 * with non-null content, and fails it in every other case.
 */
package com.billing.checks

import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.Chain
import com.billing.tlv.TlvHolder
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag

class DedicatedFileNameCheck : StateListener<Any?> {

    override fun handle(chain: Chain<FlowJob<Any?>>, data: FlowJob<Any?>) =
        StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(step: FlowJob<Any?>) {
        val terminal = step.data() as TlvHolder
        val tlv = terminal.primary

        val tag = EmvTag.DEDICATED_FILE_DF_NAME.tag()
        if (tlv != null && tlv.tag == tag && tlv.content != null) {
            step.proceed()
        } else {
            step.fail()
        }
    }
}
