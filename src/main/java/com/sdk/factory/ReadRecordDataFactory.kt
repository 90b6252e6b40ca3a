package com.sdk.factory

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.eb.FlowJob
import com.s.eb.Source
import com.sdk.readrecord.ReadRecordData

/**
 * Creates the [ReadRecordData] from the AFL and the GPO TLVs.
 */
class ReadRecordDataFactory : Source<ReadRecordData> {

    /**
     * When the GPO response has no AFL, an empty AFL TLV is built with that tag, so the result
     * never holds a null AFL.
     */
    override fun get(context: FlowJob<ReadRecordData>): ReadRecordData {
        // Get the application file locator tag
        val aflTmpl = context.processingData().gpoResponse?.tlvList?.tlvs
            ?.find { it.tag == EmvTag.APPLICATION_FILE_LOCATOR_AFL.value() }
            ?: Tlv(EmvTag.APPLICATION_FILE_LOCATOR_AFL.value())

        // Get all available TLVs from GPO data
        val gpoTlvs = context.processingData().gpoResponse?.tlvList?.tlvs
            ?: emptyList()

        // Only the AFL and GPO TLVs are set here. The read record parameters and record offsets
        // keep their defaults and are filled in later.
        return ReadRecordData(
            aflTlv = aflTmpl,
            gpoTlvs = gpoTlvs
        )
    }
}
