/*
 * Validates one given EMV tag in transaction data against a range. The flow continues when the tag
 * is missing and completes when the tag passes.
 */
package com.lorlatec.mandatory

import com.s.eb.FlowJob as FlowContext
import com.lorlatec.transaction.TransactionData
import com.lorlatec.validation.TlvCheckStep as TagValidationStep
import kotlin.ranges.IntRange

class MandatoryCheckTagValidationStep(
    private val  tag: com.talrolio.mpos.sdk.core.emv.tlv.EmvTag,
    range: IntRange
) :
    TagValidationStep<TransactionData>(
        range, null, 2
    ) {
    override fun tagName() = "MandatoryCheckTagValidationStep[${tag.tag()}]"

    /**
     * Takes the first stored TLV with the tag. If there is none, an empty Tlv carrying only the
     * tag stands in, so the check never gets null.
     */
    override fun extractTlv(context: FlowContext<TransactionData>) =
        context.data().tlvStore().tlvs
            .find { it.tag == tag.tag() }
            ?: com.talrolio.mpos.sdk.core.emv.tlv.Tlv(tag.tag())

    override fun reportMissingTlv(tlv: com.talrolio.mpos.sdk.core.emv.tlv.Tlv,  context: FlowContext<TransactionData>) = context.proceed()

    override fun handleValidTlv(tlv: com.talrolio.mpos.sdk.core.emv.tlv.Tlv,  context: FlowContext<TransactionData>) = context.complete()
}
