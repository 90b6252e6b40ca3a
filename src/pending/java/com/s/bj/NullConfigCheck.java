package com.s.bj;

import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.billing.tlv.TlvHolder;

/**
 * Stops the forked chain when the holder carries no value.
 */
public final class NullConfigCheck implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob pipeline) {
        // Placed before TemplateCheck and TlvContentCheck in DataFlowSetup, so those steps only
        // run once this value is present.
        if (((TlvHolder) pipeline.data()).tlvValue == null) {
            pipeline.fail();
            return;
        }
        pipeline.proceed();
    }
}
