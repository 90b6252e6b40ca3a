/*
 * Notifies the outcome's listener and then always continues the chain.
 */
package com.lorlatec.outcomesteps;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Billing;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.lorlatec.outcome.OutcomeState;

public final class OutcomeListenerStep implements StateListener {
    @Override
    public final void handle(Chain stripeState, Object obj) {

        StateListener.Ticker.dispatch(this, stripeState, (FlowJob) obj);
    }

    @Override
    public final void handle(FlowJob stripe) {
        OutcomeState b = (OutcomeState) stripe.getData();
        // The listener is called only when useDefaultRequest is false and a listener is present;
        // proceed() runs on every path, so a missing listener does not stall the flow.
        if (!b.useDefaultRequest) {
            Billing listener = b.listener;
            if (listener != null) {
                listener.Billing();
            }
        }
        stripe.proceed();
    }

}
