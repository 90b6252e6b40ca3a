/*
 * Wraps another StepHandler. When the reader context has an outcome requested, it sends the built
 * outcome through the router and moves to the after-outcome step; otherwise it forwards the call
 * unchanged to the wrapped handler.
 */
package com.s.fh;

import com.sdk.builder.ProcessMessageBuilder;
import com.s.fg.ReaderContext;
import com.sdk.handler.StepHandler;
import com.sdk.message.Message;
import com.sdk.outcome.BuilderSet;
import com.sdk.outcome.OutcomeBuilder;
import com.sdk.registry.MessageBuilderRegistry;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;
import com.sdk.step.StepId;

public final class ReaderDelegate implements StepHandler {

    private StepHandler delegate;
    private OutcomeBuilder requestBuilder;
    private RouterApi router;

    public ReaderDelegate(RouterApi router, StepHandler delegate) {

        this.delegate = delegate;
        this.router = router;
        // The router's components must be a BuilderSet; the outcome builder is cached for the
        // handler's lifetime.
        this.requestBuilder = ((BuilderSet) router.components()).outcomeBuilder;
    }

    @Override
    public final void handle(Message ins, Context2 ctx, StateMachineApi sm) {

        ReaderContext c = (ReaderContext) ctx;

        if (c.outcomeRequested) {

            this.requestBuilder.buildOutcome();

            StepId profile = c.paymentRequest
                    .builderKey();

            if (MessageBuilderRegistry.BUILDERS.containsKey(profile)) {
                ProcessMessageBuilder connector = ((ProcessMessageBuilder) MessageBuilderRegistry.BUILDERS
                        .get(profile));

                Message request;

                request = connector.build(c.paymentRequest.messageTarget(), this.requestBuilder.buildOutcome(), false);

                this.router.dispatch(request);
                // The flag is cleared only after dispatch returns, so if the builder lookup fails
                // or dispatch throws, the next call takes this branch again.
                c.outcomeRequested = false;

                sm.moveTo(c.connectProfile
                        .afterOutcome());
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }

        } else {
            // The delegate gets the same message, context and state machine, and no state change
            // is made here on this path.
            this.delegate.handle(ins, ctx, sm);
        }
    }
}
