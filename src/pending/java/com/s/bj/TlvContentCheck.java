package com.s.bj;

import com.billing.chain.Chain;
import com.billing.pipeline.Pipeline;
import com.s.eb.StateListener;
import com.billing.tlv.TlvHolder;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/**
 * Aborts when either the holder's content TLV or its content is null; both cases are treated
 * alike.
 */
public final class TlvContentCheck implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.DefaultImpls.handle(this, chain, (Pipeline) o);
    }

    @Override
    public final void check(Pipeline pipeline) {
        Tlv tlv = ((TlvHolder) pipeline.state()).contentTlv;
        if ((tlv != null ? tlv.getContent() : null) == null) {
            pipeline.abort();
            return;
        }
        pipeline.proceed();
    }
}
