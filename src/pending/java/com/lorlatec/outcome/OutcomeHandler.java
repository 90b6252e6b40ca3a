/*
 * Runs the outcome sub-flow over an OutcomeState built from the job's processing data: listener
 * notification, UI request, outcome, then the session step, in that order.
 */
package com.lorlatec.outcome;

import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.FlowJobRequest;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.lorlatec.outcomesteps.OutcomeListenerStep;
import com.lorlatec.outcomesteps.OutcomeStep;
import com.lorlatec.outcomesteps.OutcomeUiRequestStep;
import com.sdk.uisteps.SessionStep;

public final class OutcomeHandler implements StateListener {
    /**
     * Defaults to an OutcomeStateSource when the public constructor is used.
     */
    private final Source<OutcomeState> source;

    public OutcomeHandler() {
        this(new OutcomeStateSource());
    }

    private OutcomeHandler(Source<OutcomeState> source) {
        this.source = source;
    }

    @Override
    public final void handle(Chain stripeState, Object obj) {

        StateListener.Ticker.dispatch(this, stripeState, (FlowJob) obj);
    }

    @Override
    public final void handle(FlowJob stripe) {
        // Order matters here: the listener step runs before the UI request step, and both always
        // call proceed(), so control always reaches OutcomeStep.
        FlowJobRequest stripeRequest = new FlowJobRequest<>().withRequest(new OutcomeListenerStep())
                .withRequest(new OutcomeUiRequestStep()).withRequest(new OutcomeStep())
                .withRequest(new SessionStep());
        stripe.run(this.source, (Chain) stripeRequest);
    }

}
