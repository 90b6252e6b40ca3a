package com.lorlatec.outcomesteps;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Billing;
import com.lorlatec.engine.FlowContext;
import com.s.eb.StateListener;
import com.lorlatec.flow.StepChain;
import com.lorlatec.outcome.OutcomeState;

public final class OutcomeListenerStep implements StateListener {
    @Override
    public final void execute(StepChain stripeState, Object obj) {

        StateListener.Defaults.execute(this, stripeState, (FlowContext) obj);
    }

    @Override
    public final void handle(FlowContext stripe) {
        // Only fires the listener when the outcome is not using the default request; either way
        // the chain always proceeds, so a missing listener never stops the flow.
        OutcomeState b = (OutcomeState) stripe.getState();
        if (!b.useDefaultRequest) {
            Billing listener = b.listener;
            if (listener != null) {
                listener.Billing();
            }
        }
        // Proceeds unconditionally so the UI request step always runs after this one.
        stripe.proceed();
    }

}
