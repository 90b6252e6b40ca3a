/*
 * Fails the job when the holder's tertiary TLV is missing or has null content, treating both cases
 * alike; otherwise it proceeds.
 */
package com.s.bj;

import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.billing.tlv.TlvHolder;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

public final class TlvContentCheck implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob pipeline) {
        Tlv tlv = ((TlvHolder) pipeline.data()).getTertiary();
        // A null TLV is mapped to null content, so getContent is never called on null.
        if ((tlv != null ? tlv.getContent() : null) == null) {
            pipeline.fail();
            return;
        }
        pipeline.proceed();
    }
}
