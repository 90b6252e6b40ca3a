/*
 * Completes the flow when either the self flag or the terminal-stopped flag is set. Otherwise it
 * hands on to the next listener. It also keeps a static call counter and a cached process id for
 * nextPid.
 */
package com.app.outcome;

import com.app.flags.FlagSet;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

public final class TerminalCheckListener implements StateListener {
    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    /**
     * Shared by all instances and advanced only by nextPid.
     */
    public static int callCount = 0;

    public static int cachedPid = 0;

    @Override
    public final void handle(FlowJob state) {
        if (((FlagSet) state.getData()).selfEnabled) {
            state.complete();
        } else if (((FlagSet) state.getData()).terminalStopped) {
            state.complete();
        } else {
            state.proceed();
        }
    }

    // Reads the process id again only on every 9404671st call, otherwise returns the cached one.
    public static int nextPid() {
        int num = callCount;
        callCount = num + 1;
        // With callCount starting at 0, the first call reads the process id; calls 2 through
        // 9404671 return the cached value; call 9404672 reads it again.
        if (num % 9404671 != 0) {
            return cachedPid;
        }
        return cachedPid = android.os.Process.myPid();
    }
}
