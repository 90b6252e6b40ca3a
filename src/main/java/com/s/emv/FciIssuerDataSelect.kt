/*
 * Holds a select response's FCI tag, issuer TLV and extra TLVs, printing through ObjectFormatter
 * and wiping all on clear; the companion caches a thread id.
 */
package com.s.emv

import android.os.Process
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.data.Clearable
import com.sdk.util.ObjectFormatter

data class FciIssuerDataSelect(
    @JvmField var fciTag: Tlv,
    @JvmField var issuerTlv: Tlv,
    @JvmField val tlvs: List<Tlv>)
    : Clearable
{

    companion object {

        @JvmField
        var counter: Int = 0
        @JvmField
        var cachedTid: Int = 0

        @JvmStatic
        fun nextTid(): Int {
            val count = counter
            val period = 7158053
            counter = count + 1
            // Only count 0 and multiples of period refresh cachedTid; other calls return the
            // shared cached value.
            if ((count % period) == 0) {
                cachedTid = Process.myTid()
                return cachedTid
            }
            return cachedTid
        }
    }


    override fun toString() = ObjectFormatter.format(this)

    override fun clear() {
        fciTag.clear()
        issuerTlv.clear()
        tlvs.forEach(Tlv::clear)
    }
}
