package com.lorlatec.outcomesteps;

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.engine.FlowContext;
import com.s.eb.StateListener;
import com.lorlatec.flow.StepChain;
import com.lorlatec.outcome.OutcomeState;

public final class OutcomeUiRequestStep implements StateListener {
    @Override
    public final void execute(StepChain stripeState, Object obj) {

        StateListener.Defaults.execute(this, stripeState, (FlowContext) obj);
    }

    @Override
    public final void handle(FlowContext stripe) {
        OutcomeState b = (OutcomeState) stripe.getState();
        final UiRequest uiRequest = b.uiRequest;
        final boolean useDefaultRequest = b.useDefaultRequest;
        UiRequest resultUiRequest = uiRequest;

        // The stored request is used only when useDefaultRequest is set and a request exists;
        // otherwise a ready-to-read present-card prompt replaces it.
        if (!useDefaultRequest || resultUiRequest == null) {
            resultUiRequest = new UiRequest(UiRequest.MessageIdentifier.PRESENT_CARD, UiRequest.Status.READY_TO_READ, null, null, null, null, null, 124, null);
        }

        // built but never read
        Object[] args = {useDefaultRequest};
        // Set before proceeding so later steps in the outcome chain see the chosen request.
        stripe.setUiRequest(resultUiRequest);
        stripe.proceed();
    }
}
