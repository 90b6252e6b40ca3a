package com.app.outcome;

import com.app.chain.Chain;
import com.app.flags.FlagSet;
import com.app.flow.FlowState;
import com.s.eb.StateListener;

public final class OnlineCheckListener implements StateListener {
    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.DefaultImpls.dispatch(this, chain, (FlowState) state);
    }

    @Override
    public final void onStateChanged(FlowState state) {
        // If a signature is expected with an online cryptogram, the flow finishes; otherwise a
        // custom CVM or an online cryptogram without a signature goes to check.
        if (((FlagSet) state.getState()).onlineCryptogramRequired) {
            if (((FlagSet) state.getState()).cvmSignatureExpected) {
                state.finish();
            } else {
                check(state);
            }
        } else if (((FlagSet) state.getState()).cvmCustomExpected) {
            check(state);
        } else {
            state.next();
        }
    }

    /**
     * Continues when AS is enabled, and rejects otherwise.
     */
    private static void check(FlowState<FlagSet> state) {
        boolean asEnabled = state.getState().asEnabled;
        if (asEnabled) {
            state.next();
        } else {
            state.reject();
        }
    }
}
