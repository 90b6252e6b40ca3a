package com.sdk.stage;

import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

/**
 * BurdenListener class responsible for moving the transaction processing to its next step.
 */
public final class BurdenListener implements StateListener {
    @Override
    public final void handle(final Chain chain, final Object obj) {
        // The cast fails with ClassCastException if the chain passes anything other than a
        // FlowJob.
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    @Override
    public final void handle(final FlowJob processor) {
        // Advances the processor unconditionally; this step only moves on.
        processor.proceed();
    }
}
