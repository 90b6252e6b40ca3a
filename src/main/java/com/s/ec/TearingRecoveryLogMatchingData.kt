/*
 * Holds the candidate AID, card feature descriptor and version number that
 * DefaultTearingRecoveryLog.matches checks against a stored entry.
 */
package com.s.ec

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dt.TlvValue as TagValue

data class TearingRecoveryLogMatchingData(
    val candidateAid: String?,
    val cardFeatureDescriptor: TagValue?,
    val cardVersionNumber: Tlv?
) {
    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var lastId = 0
        @JvmStatic
        fun nextId(): Int = (counter++ % 8368215).let { id ->
            when (id) {
                0 -> android.os.Process.getStartUptimeMillis().toInt().also { lastId = it }
                else -> lastId
            }
        }
    }
}
