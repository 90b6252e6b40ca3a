/*
 * Checks one configurable tag from the card data against the range given to the base class, and
 * ends the nested chain with complete when the tag is accepted.
 */
package com.lorlatec.tvr;

import com.s.eb.FlowJob;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.carddata.CardData;
import com.lorlatec.validation.TlvCheckStep;

import kotlin.ranges.IntRange;

public final class TvrValidationStep extends TlvCheckStep<CardData> {
    private final EmvTag tagSpec;

    public TvrValidationStep(EmvTag tagSpec, IntRange range) {
        super(range, null, 2);
        this.tagSpec = tagSpec;
    }

    /**
     * A missing tag is not failed here: proceed passes the job to the next step, which in
     * TvrValidation is TvrFailureStep.
     */
    @Override
    public final void reportMissingTlv(Tlv tlv, FlowJob<CardData> context) {
        context.proceed();
    }

    @Override
    public final void handleValidTlv(Tlv tlv, FlowJob<CardData> context) {
        context.complete();
    }

    @Override
    public final String tagName() {
        return "TVRFlowValidationTagStep";
    }

    @Override
    public final Tlv extractTlv(FlowJob<CardData> context) {
        CardData cardData = context.getData();
        return cardData.findTlv(this.tagSpec.getTag());
    }
}
