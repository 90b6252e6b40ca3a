package com.app.outcome;

import com.app.chain.Chain;
import com.app.flags.FlagSet;
import com.app.flow.FlowState;
import com.s.eb.StateListener;

public final class TerminalCheckListener implements StateListener {
    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.DefaultImpls.dispatch(this, chain, (FlowState) state);
    }

    /**
     * These are plain statics with no synchronisation.
     */
    public static int callCount = 0;

    public static int cachedPid = 0;

    @Override
    public final void onStateChanged(FlowState state) {
        // A completed terminal state takes precedence, and either flag ends the flow.
        if (((FlagSet) state.getState()).selfEnabled) {
            state.finish();
        } else if (((FlagSet) state.getState()).terminalStopped) {
            state.finish();
        } else {
            state.next();
        }
    }

    // Reads the process id again only on every 9404671st call, otherwise returns the cached one.
    public static int nextPid() {
        int num = callCount;
        callCount = num + 1;
        // On the first call num is 0, so the id is always read once; later it is read again on
        // calls 9404671, 18809342 and so on.
        if (num % 9404671 != 0) {
            return cachedPid;
        }
        return cachedPid = android.os.Process.myPid();
    }
}
