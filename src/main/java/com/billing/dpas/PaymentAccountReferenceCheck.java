/*
 * Reads the payment account reference TLV from the card data and records whether it has content
 * and whether its length equals the expected value. It then always lets the job proceed, so unlike
 * the offline balance check a wrong length never changes the flow.
 */
package com.billing.dpas;

import com.lorlatec.carddata.CardData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

public final class PaymentAccountReferenceCheck implements StateListener {
    private final int expectedLength;

    public PaymentAccountReferenceCheck() {
        // Used only for the diagnostic flag; a reference of 28 or 30 bytes still proceeds.
        expectedLength = 29;
    }

    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob pipeline) {
        Tlv tlv = ((CardData) pipeline.data())
                .findTlv(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.PAYMENT_ACCOUNT_REFERENCE.tag());
        boolean contentMissing = tlv.getContent() == null;
        boolean correctLength = tlv.getLength() == expectedLength;
        // Diagnostic values only; the pipeline always continues
        Object[] logArgs = {com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.PAYMENT_ACCOUNT_REFERENCE.tag(), !contentMissing,
                tlv.getLength(), correctLength};
        pipeline.proceed();
    }
}
