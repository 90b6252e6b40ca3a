package com.app.outcome;

import com.app.chain.Chain;
import com.app.flags.FlagSet;
import com.app.flow.FlowState;
import com.s.eb.StateListener;

public final class FinalCheckListener implements StateListener {
    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.DefaultImpls.dispatch(this, chain, (FlowState) state);
    }

    @Override
    public final void onStateChanged(FlowState state) {
        // If the SDK flag is set, the flow finishes; otherwise a branch is chosen through
        // choose().
        if (((FlagSet) state.getState()).sdkEnabled) {
            state.finish();
        } else {
            state.choose();
        }
    }
}
