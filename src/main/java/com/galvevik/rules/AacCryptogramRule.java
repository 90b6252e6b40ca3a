/*
 * Decides the AAC case: a reached PID limit with offline data authentication performed and CDA not
 * failed triggers onPidLimitReached, any other AAC declines, and a non-AAC proceeds.
 */
package com.galvevik.rules;

import com.galvevik.actionanalysis.TerminalActionAnalysisData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

final public class AacCryptogramRule implements StateListener {

    @Override
    public void handle(final Chain machine, final Object context) {
        StateListener.Ticker.dispatch(this, machine, (FlowJob) context);
    }

    @Override
    public void handle(final FlowJob context) {
        Object[] args = new Object[1];
        TerminalActionAnalysisData data = (TerminalActionAnalysisData) context.getData();
        args[0] = data.isAAC;
        if (data.isAAC) {
            Object[] pidArgs = {data.pidLimitReached};
            Object[] odaArgs = {data.offlineDataAuthenticationWasNotPerformed};
            Object[] cdaArgs = {data.cdaFailed};
            // Example: pidLimitReached true but offlineDataAuthenticationWasNotPerformed also true
            // makes this false, so the job is declined.
            if (data.pidLimitReached &&
                    !data.offlineDataAuthenticationWasNotPerformed &&
                    !data.cdaFailed) {
                context.onPidLimitReached();
            } else {
                context.decline();
            }
        } else {
            context.proceed();
        }
    }
}
