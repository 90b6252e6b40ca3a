package com.gardatia.restrictionrules;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.s.da.ProcessingRestrictionsData;

/**
 * Fails unless both the effective date and card application version number tags carry content.
 */
public final class ApplicationDataRule implements StateListener {
    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        var value2 = hasTag(EmvTag.APPLICATION_EFFECTIVE_DATE, context);
        var value3 = hasTag(EmvTag.APPLICATION_VERSION_NUMBER_CARD, context);
        var objArr = new Object[2];
        objArr[0] = value2;
        objArr[1] = value3;
        if (value2 && value3) {
            context.complete();
        } else {
            context.fail();
        }
    }

    private static boolean hasTag(EmvTag tag, FlowJob<ProcessingRestrictionsData> context) {
        var processingData = context.processingData();
        var tlv = processingData.getTlv(tag.getTag());
        var tlvContent = tlv != null ? tlv.getContent() : null;
        // A tag that is present but has null content counts as absent.
        return tlvContent != null;
    }
}
