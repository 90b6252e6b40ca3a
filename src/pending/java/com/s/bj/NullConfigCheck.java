package com.s.bj;

import com.billing.chain.Chain;
import com.billing.pipeline.Pipeline;
import com.s.eb.StateListener;
import com.billing.tlv.TlvHolder;

/**
 * Stops the forked chain when the holder carries no value.
 */
public final class NullConfigCheck implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.DefaultImpls.handle(this, chain, (Pipeline) o);
    }

    @Override
    public final void check(Pipeline pipeline) {
        // Placed before TemplateCheck and TlvContentCheck in DataFlowSetup, so those steps only
        // run once this value is present.
        if (((TlvHolder) pipeline.state()).tlvValue == null) {
            pipeline.abort();
            return;
        }
        pipeline.proceed();
    }
}
