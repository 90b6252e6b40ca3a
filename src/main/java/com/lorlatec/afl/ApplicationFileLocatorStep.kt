/*
 * Checks the application file locator tag in record data. When the check reports the tag missing,
 * it runs a nested flow of tag length steps over the same data and then completes the outer job.
 */
package com.lorlatec.afl

import com.s.eb.ConstantSource
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.lorlatec.record.RecordData
import com.lorlatec.taglength.TagLengthStep
import com.lorlatec.validation.TlvCheckStep

class ApplicationFileLocatorStep : TlvCheckStep<RecordData>(null, null, 3) {

    /**
     * Each range is paired with its tag in a TagLengthStep inside reportMissingTlv. Ranges such as
     * 1..1 allow just one value.
     */
    private val track2Range = 0..19
    private val panSeqRange = 1..1
    private val effectiveDateRange = 3..3
    private val versionRange = 2..2

    override fun tagName() = "ApplicationFileLocatorStep"

    override fun reportMissingTlv(
        tlv: com.talrolio.mpos.sdk.core.emv.tlv.Tlv,
        context: FlowJob<RecordData>
    ) {
        // The nested run is fed the outer job's current data, and its closing request is what
        // completes the outer job.
        context.run(ConstantSource(context.data()),
            FlowJobRequest<RecordData>()
                .withRequest(
                    TagLengthStep(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.TRACK_2_EQUIVALENT_DATA, track2Range))
                .withRequest(
                    TagLengthStep(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER, panSeqRange))
                .withRequest(TagLengthStep(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_EFFECTIVE_DATE, effectiveDateRange))
                .withRequest(
                    TagLengthStep(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_VERSION_NUMBER_CARD, versionRange))
                .withRequest { _, _ -> context.complete() })
    }

    /**
     * Yields an empty Tlv for the locator tag when the record holds none, so the check always gets
     * a value.
     */
    override fun extractTlv(context: FlowJob<RecordData>) =
        context.data()
            .tlvOrDefault(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_FILE_LOCATOR_AFL.tag())
}
