/*
 * Emits exactly one UI request for the outcome and then continues the chain.
 */
package com.lorlatec.outcomesteps;

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;
import com.lorlatec.outcome.OutcomeState;

public final class OutcomeUiRequestStep implements StateListener {
    @Override
    public final void handle(Chain stripeState, Object obj) {

        StateListener.Ticker.dispatch(this, stripeState, (FlowJob) obj);
    }

    @Override
    public final void handle(FlowJob stripe) {
        OutcomeState b = (OutcomeState) stripe.getData();
        final UiRequest uiRequest = b.uiRequest;
        final boolean useDefaultRequest = b.useDefaultRequest;
        UiRequest resultUiRequest = uiRequest;

        // The stored request is kept only when useDefaultRequest is true and the request is
        // non-null; in every other case a present-card, ready-to-read request replaces it. For
        // example, useDefaultRequest false with a stored request still yields the present-card
        // request.
        if (!useDefaultRequest || resultUiRequest == null) {
            resultUiRequest = new UiRequest(UiRequest.MessageIdentifier.PRESENT_CARD, UiRequest.Status.READY_TO_READ, null, null, null, null, null);
        }

        // built but never read
        Object[] args = {useDefaultRequest};
        stripe.onUiRequest(resultUiRequest);
        stripe.proceed();
    }
}
