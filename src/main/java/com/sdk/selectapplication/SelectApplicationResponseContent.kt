/*
 * Wraps the parsed FCI template of a select-application response so callers can fetch one TLV by
 * tag or clear the held data. findTlv checks the template's fields in a fixed order and returns
 * the first whose tag matches, and clear passes on to the DF name and the proprietary template.
 * The companion keeps a call counter and a stored uptime that all instances share.
 */
package com.sdk.selectapplication

import android.os.SystemClock
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.emv.FciTemplate
import com.s.emv.ProprietaryTemplateDataSelect
import com.sdk.data.Clearable

class SelectApplicationResponseContent(
    val content: FciTemplate<ProprietaryTemplateDataSelect>?,
) : Clearable {

    // Returns the first TLV of the response whose tag matches, or null if there is none.
    fun findTlv(tag: String): Tlv? {
        // With no template nothing can match, and with no proprietary template only the DF name
        // can.
        if (content == null) return null
        if (tag == content.dfName.tag) {
            return content.dfName
        }
        if (content.fciProprietaryTemplate == null) return null
        if (tag == content.fciProprietaryTemplate.extensionTlv?.tag) {
            return content.fciProprietaryTemplate.extensionTlv
        }
        if (tag == content.fciProprietaryTemplate.adfTag?.tag) {
            return content.fciProprietaryTemplate.adfTag
        }
        if (tag == content.fciProprietaryTemplate.sfiTag?.tag) {
            return content.fciProprietaryTemplate.sfiTag
        }
        if (tag == content.fciProprietaryTemplate.langTag?.tag) {
            return content.fciProprietaryTemplate.langTag
        }

        // Order settles ties: a tag found here is returned from here, even if the issuer list also
        // holds it.
        if (tag == content.fciProprietaryTemplate.cardApplication?.applicationLabel?.tag) {
            return content.fciProprietaryTemplate.cardApplication?.applicationLabel
        }
        if (tag == content.fciProprietaryTemplate.cardApplication?.applicationPriority?.tag) {
            return content.fciProprietaryTemplate.cardApplication?.applicationPriority
        }

        if (tag == content.fciProprietaryTemplate.fciIssuerDataSelect?.fciTag?.tag) {
            return content.fciProprietaryTemplate.fciIssuerDataSelect?.fciTag
        }
        if (tag == content.fciProprietaryTemplate.fciIssuerDataSelect?.issuerTlv?.tag) {
            return content.fciProprietaryTemplate.fciIssuerDataSelect?.issuerTlv
        }

        // Last resort: scans the issuer data list in order, giving null when the list or the
        // issuer data is absent.
        return content.fciProprietaryTemplate.fciIssuerDataSelect?.tlvs?.firstOrNull { it.tag == tag }
    }

    override fun clear() {
        content?.dfName?.clear()
        content?.fciProprietaryTemplate?.clear()
    }

    override fun toString(): String {
        return "SelectApplicationResponseContent(content=$content)"
    }

    companion object {
        @JvmField
        var lastUptime: Int = 0

        @JvmField
        var callCount: Int = 0

        // Reads the clock only once every 8877653 calls and returns the stored value otherwise.
        @JvmStatic
        fun cachedUptime(): Int {
            // Counts calls, not time: call 0 reads the clock, the next 8877652 calls return the
            // stored value, and call 8877653 reads it again.
            val count = callCount
            callCount = count + 1
            if (count % 8877653 != 0) {
                return lastUptime
            }
            lastUptime = SystemClock.uptimeMillis().toInt()
            return lastUptime
        }
    }

}
