package com.billing.dpas;

import com.billing.card.CardData;
import com.billing.chain.Chain;
import com.billing.pipeline.Completable;
import com.billing.pipeline.Outcome;
import com.billing.pipeline.Pipeline;
import com.s.eb.StateListener;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/**
 * Checks the offline balance tag; a present balance with a bad length sends the transaction online
 * instead of failing.
 */
public final class OfflineBalanceCheck implements StateListener {
    private final int expectedLength;

    public OfflineBalanceCheck() {
        expectedLength = 6;
    }

    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.DefaultImpls.handle(this, chain, (Pipeline) o);
    }

    @Override
    public final void check(Pipeline pipeline) {
        Tlv tlv = ((CardData) pipeline.state())
                .find(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.OFFLINE_BALANCE_FOR_D_PAS.As());
        byte[] content = tlv.getContent();
        boolean correctLength = true;
        boolean contentMissing;
        if (content == null) {
            contentMissing = true;
        } else {
            contentMissing = false;
        }
        // Only the declared length is compared, so a missing tag with length 6 still counts as
        // correct.
        if (tlv.getLength() != expectedLength) {
            correctLength = false;
        }
        Object[] logArgs = {com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.OFFLINE_BALANCE_FOR_D_PAS.As(), !contentMissing,
                tlv.getLength(), correctLength};
        // Balance present but with an unexpected length: complete the flow online
        if (!contentMissing && !correctLength) {
            // Completes the pipeline here, so no later step of this chain runs for this card.
            Completable.DefaultImpls.complete((Completable) pipeline, Outcome.GO_ONLINE, null, false, 6);
            return;
        }
        pipeline.proceed();
    }
}
