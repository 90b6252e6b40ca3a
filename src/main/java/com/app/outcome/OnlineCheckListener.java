/*
 * Decides the flow outcome from the flags. A required online cryptogram with an expected signature
 * completes the flow. A required cryptogram without a signature, or a custom CVM expected, defers
 * to check. Anything else proceeds.
 */
package com.app.outcome;

import com.app.flags.FlagSet;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

public final class OnlineCheckListener implements StateListener {
    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public final void handle(FlowJob state) {
        if (((FlagSet) state.getData()).onlineCryptogramRequired) {
            if (((FlagSet) state.getData()).cvmSignatureExpected) {
                state.complete();
            } else {
                check(state);
            }
        } else if (((FlagSet) state.getData()).cvmCustomExpected) {
            check(state);
        } else {
            state.proceed();
        }
    }

    /**
     * Proceeds when asEnabled is set and fails otherwise. For example, cryptogram required, no
     * signature and asEnabled false ends in fail.
     */
    private static void check(FlowJob<FlagSet> state) {
        boolean asEnabled = state.getData().asEnabled;
        if (asEnabled) {
            state.proceed();
        } else {
            state.fail();
        }
    }
}
