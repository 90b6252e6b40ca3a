/*
 * Lets a flow step go on only when the holder's secondary TLV is an application label with
 * content, and otherwise fails it; the companion keeps a shared call counter and a cached process
 * start time.
 */
package com.billing.checks

import android.os.Process
import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.Chain
import com.billing.tlv.TlvHolder
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag

class ApplicationLabelCheck : StateListener<Any?> {
    override fun handle(chain: Chain<FlowJob<Any?>>, data: FlowJob<Any?>) =
        StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(step: FlowJob<Any?>) {
        val terminal = step.data() as TlvHolder
        val tlv = terminal.secondary

        val tag = EmvTag.APPLICATION_LABEL.tag()
        // A null TLV, any other tag or null content fails the step.
        if (tlv != null && tlv.tag == EmvTag.APPLICATION_LABEL.tag() && tlv.content != null) {
            step.proceed()
        } else {
            step.fail()
        }
    }

    companion object {
        private const val maxValueOfTags: Int = 5330828
        @JvmField
        var counter = 0
        @JvmField
        var seed = 0

        // Re-reads the process start time only once every maxValueOfTags calls.
        @JvmStatic
        fun next(): Int {
            // counter starts at 0, so the first call reads the start time and calls 2 through
            // 5330828 return that cached seed.
            if (counter++ % maxValueOfTags == 0) {
                seed = Process.getStartElapsedRealtime().toInt()
            }

            return seed
        }
    }
}
