/*
 * Checks the offline balance TLV for the D-PAS tag in the card data carried by the job. When the
 * balance has content but its length differs from the expected value, the job is sent online. In
 * every other case, including an absent balance, the job proceeds. The chain entry point only
 * casts its argument to a FlowJob and passes it to StateListener.Ticker.dispatch.
 */
package com.billing.dpas;

import com.lorlatec.carddata.CardData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

public final class OfflineBalanceCheck implements StateListener {
    private final int expectedLength;

    public OfflineBalanceCheck() {
        // Exact number of content bytes accepted; any other length, shorter or longer, fails the
        // length test.
        expectedLength = 6;
    }

    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob pipeline) {
        Tlv tlv = ((CardData) pipeline.data())
                .findTlv(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.OFFLINE_BALANCE_FOR_D_PAS.tag());
        byte[] content = tlv.getContent();
        boolean correctLength = true;
        boolean contentMissing;
        if (content == null) {
            contentMissing = true;
        } else {
            contentMissing = false;
        }
        // Example: a balance with content and length 5 gives correctLength false, so the job goes
        // online; length 6 proceeds.
        if (tlv.getLength() != expectedLength) {
            correctLength = false;
        }
        Object[] logArgs = {com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.OFFLINE_BALANCE_FOR_D_PAS.tag(), !contentMissing,
                tlv.getLength(), correctLength};
        // Balance present but with an unexpected length: complete the flow online
        if (!contentMissing && !correctLength) {
            pipeline.goOnline();
            return;
        }
        // Reached when content is absent, whatever its length, or when the length is exactly 6.
        pipeline.proceed();
    }
}
