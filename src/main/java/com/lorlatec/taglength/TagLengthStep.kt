package com.lorlatec.taglength

import com.lorlatec.record.RecordData
import com.lorlatec.validation.TlvCheckStep
import com.s.eb.FlowJob
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Checks the length of one record tag against the range; an absent tag passes, a length outside
 * the range fails the job.
 */
class TagLengthStep(private val tag: EmvTag, range: IntRange) : TlvCheckStep<RecordData>(range, null, 2) {
    override fun tagName() = "TagLengthStep[${tag.tag()}]"

    override fun extractTlv(context: FlowJob<RecordData>): Tlv = context.data().tlvOrDefault(tag.tag())

    override fun reportMissingTlv(tlv: Tlv?, context: FlowJob<RecordData>) = context.proceed()
}
