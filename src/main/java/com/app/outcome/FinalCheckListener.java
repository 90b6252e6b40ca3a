package com.app.outcome;

import com.app.flags.FlagSet;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;

public final class FinalCheckListener implements StateListener {
    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public final void handle(FlowJob state) {
        // If the SDK flag is set, the flow finishes; otherwise the next listener of the chain
        // chooses the branch.
        if (((FlagSet) state.getData()).sdkEnabled) {
            state.complete();
        } else {
            state.proceed();
        }
    }
}
