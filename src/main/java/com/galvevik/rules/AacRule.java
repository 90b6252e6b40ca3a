/*
 * Handles an expired application: declines if declineIfCardExpired is set, else goes online if
 * processOnlineIfCardExpired is set, else proceeds; an unexpired application proceeds.
 */
package com.galvevik.rules;

import com.galvevik.actionanalysis.TerminalActionAnalysisData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

final public class AacRule implements StateListener {

    @Override
    public void handle(final Chain machine, final Object context) {
        StateListener.Ticker.dispatch(this, machine, (FlowJob) context);
    }

    @Override
    public void handle(final FlowJob context) {
        Object[] args = new Object[1];
        TerminalActionAnalysisData data = (TerminalActionAnalysisData) context.getData();
        args[0] = data.expiredApplication;
        // Only an expired application leads to a decision here
        if (data.expiredApplication) {
            Object[] declineArgs = {data.declineIfCardExpired};
            // Checked first, so with both expiry flags set the result is decline, not online.
            if (data.declineIfCardExpired) {
                context.decline();
            } else {
                Object[] onlineArgs = {data.processOnlineIfCardExpired};
                if (data.processOnlineIfCardExpired) {
                    context.goOnline();
                } else {
                    // An expired application with neither expiry flag set still lets the job
                    // continue.
                    context.proceed();
                }
            }
        } else {
            context.proceed();
        }

    }
}
