/*
 * Sends the job online when the application is flagged as not yet effective and proceeds
 * otherwise; this rule never declines.
 */
package com.galvevik.rules;

import com.galvevik.actionanalysis.TerminalActionAnalysisData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

/**
 * Checks if Application Not Effective yet
 */
final public class NotEffectiveYetRule implements StateListener {

    @Override
    public void handle(final Chain machine, final Object context) {
        StateListener.Ticker.dispatch(this, machine, (FlowJob) context);
    }

    @Override
    public void handle(final FlowJob context) {
        Object[] args = new Object[1];
        // The cast throws ClassCastException unless the job's data is a
        // TerminalActionAnalysisData.
        boolean applicationNotEffectiveYet = ((TerminalActionAnalysisData) context.getData()).applicationNotEffectiveYet;
        args[0] = applicationNotEffectiveYet;
        if (applicationNotEffectiveYet) {
            context.goOnline();
        } else {
            context.proceed();
        }
    }
}
