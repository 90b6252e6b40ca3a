/*
 * Turns FCI response bytes into an FciTemplate that holds the DF name TLV and, when present, the
 * proprietary template content decoded by the optional child parser. parse is the generic entry
 * point and returns parseFciTemplate's result. A companion object keeps a counter and a clock
 * reading shared by all instances, which sampledElapsedRealtime updates together.
 */
package com.lorlatec.parser

import android.os.SystemClock
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.sdk.data.Clearable as FciContent
import com.s.emv.FciTemplate
import com.s.dx.filterByTag

// Parses an FCI template; the proprietary template contents go to the child parser
// FciTemplateData: Fci template contents
internal class FciTemplateParser<FciTemplateData : FciContent>(child: ResponseParser<Any>?)
    : NestedResponseParser<Any, Any>(child) {

    fun parseFciTemplate(bytes: ByteArray?): FciTemplate<FciTemplateData> {
        val tlvList = filterByTag(
            bytes ?: ByteArray(0),
            EmvTag.DEDICATED_FILE_DF_NAME.tag(),
            EmvTag.FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE.tag()
        )

        // findTlv always yields a Tlv, an empty one carrying the tag when none matches, so dfName
        // is never null. The proprietary template is null when its content is null or when no
        // child parser was given.
        return FciTemplate(
            dfName = tlvList.findTlv(EmvTag.DEDICATED_FILE_DF_NAME.tag()),
            fciProprietaryTemplate = tlvList.findTlv(EmvTag.FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE.tag())?.let { fciTlv ->
                fciTlv.content?.let { content ->
                    parseChild(content) as FciTemplateData?
                }
            }
        )
    }

    override fun parse(bytes: ByteArray?): Any {
        return parseFciTemplate(bytes)
    }

    companion object {
        /**
         * These fields stay 0 until sampledElapsedRealtime runs with a counter divisible by
         * 7012567.
         */
        @JvmField
        var cachedElapsedRealtime: Int = 0

        @JvmField
        var sampleCounter: Int = 0

        // Refreshes the cached elapsed realtime only once every 7012567 calls
        @JvmStatic
        fun sampledElapsedRealtime(): Int {
            // For example, count 0 reads the clock, counts 1 through 7012566 return the cached
            // value, and count 7012567 reads the clock again.
            val count = sampleCounter
            val remainder = count % 7012567
            sampleCounter = count + 1
            if (remainder != 0) {
                return cachedElapsedRealtime
            }
            cachedElapsedRealtime = SystemClock.elapsedRealtime().toInt()
            return cachedElapsedRealtime
        }
    }
}
