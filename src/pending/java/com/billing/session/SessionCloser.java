/*
 * Calls Dashboard on the shared processing data and then proceeds; it takes no data from the job
 * and makes no decision.
 */
package com.billing.session;

import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;

public final class SessionCloser implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob pipeline) {
        pipeline.processingData().Dashboard();
        pipeline.proceed();
    }
}
