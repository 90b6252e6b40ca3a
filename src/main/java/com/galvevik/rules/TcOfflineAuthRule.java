/*
 * For a TC, treats missing offline data authentication or failed CDA as a failure: switch
 * interface if allowed, else go online if allowed, else proceed. Without such a failure, or for a
 * non-TC, it proceeds.
 */
package com.galvevik.rules;

import com.galvevik.actionanalysis.TerminalActionAnalysisData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

final public class TcOfflineAuthRule implements StateListener {

    @Override
    public void handle(final Chain machine, final Object context) {
        StateListener.Ticker.dispatch(this, machine, (FlowJob) context);
    }

    @Override
    public void handle(final FlowJob context) {
        Object[] args = new Object[1];
        TerminalActionAnalysisData data = (TerminalActionAnalysisData) context.getData();
        args[0] = data.isTc;
        if (data.isTc) {
            Object[] odaArgs = {data.offlineDataAuthenticationWasNotPerformed, data.cdaFailed};
            // Either condition alone is enough, e.g. offline data authentication performed but CDA
            // failed still enters this branch.
            if (data.offlineDataAuthenticationWasNotPerformed
                    || data.cdaFailed) {
                Object[] switchArgs = {data.switchOtherInterfaceIfOdaFailed};
                // Switching interface wins over going online when both flags are set.
                if (data.switchOtherInterfaceIfOdaFailed) {
                    context.switchInterface();
                } else {
                    Object[] onlineArgs = {data.processOnlineIfCdaFailed};
                    if (data.processOnlineIfCdaFailed) {
                        context.goOnline();
                    } else {
                        // A TC with a failed check and neither fallback flag set still continues.
                        context.proceed();
                    }
                }
            } else {
                context.proceed();
            }
        } else {
            context.proceed();
        }
    }
}
