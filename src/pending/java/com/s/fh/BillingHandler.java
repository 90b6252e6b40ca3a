/*
 * Builds and dispatches a try-again outcome whenever onOutcome is called, using the
 * ProcessMessageBuilder registered for the payment request's builder key. The outcome starts at B
 * and carries the given option as its UI request. The state machine moves to the profile's
 * after-outcome step before the message is dispatched.
 */
package com.s.fh;

import com.sdk.base.BaseStep;
import com.sdk.builder.ProcessMessageBuilder;
import com.sdk.codes.OutcomeData;
import com.sdk.codes.OutcomeType;
import com.sdk.codes.StartPoint;
import com.sdk.config.StepDescriptor;
import com.s.fg.ReaderContext;
import com.s.ho.SharedHandle;
import com.sdk.message.Message;
import com.sdk.outcome.OutcomeAssembler;
import com.sdk.outcome.OutcomeBuilder;
import com.sdk.registry.MessageBuilderRegistry;
import com.s.gv.RouterApi;
import com.sdk.step.StepId;

public abstract class BillingHandler extends BaseStep {
    private final SharedHandle handle = SharedHandle.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
    /**
     * The reader context is supplied at construction; its payment request and connect profile
     * select the builder, the message target and the next step.
     */
    protected ReaderContext readerContext;

    public BillingHandler(RouterApi router, StepDescriptor c, ReaderContext readerContext) {
        super(router, c);
        this.readerContext = readerContext;
    }

    @Override
    public final void onOutcome(OutcomeData option) {

        StepId profile = this.readerContext.paymentRequest
                .builderKey();

        if (MessageBuilderRegistry.BUILDERS.containsKey(profile)) {
            ProcessMessageBuilder connector = (ProcessMessageBuilder) MessageBuilderRegistry.BUILDERS
                    .get(profile);
            StepId target = this.readerContext.paymentRequest.messageTarget();

            // Build a "try again" outcome starting at B
            OutcomeBuilder builder = this.builder;
            builder.outcome.setType(OutcomeType.TRY_AGAIN);
            builder.outcome.setStart(StartPoint.B);
            // The option passed in becomes the UI request; the assembler takes the same outcome
            // object whose type and start were just set.
            builder.uiRequest.set(option);
            OutcomeAssembler assembler = builder.assembler;
            assembler.outcome = builder.outcome;

            Message request;
            request = connector.build(target, assembler.withParameters(builder.parameters).build(), false);
            this.stateMachine
                    .moveTo(this.readerContext.connectProfile
                            .afterOutcome());
            this.session.dispatch(request);
        } else {
            // Without a registered builder nothing is built or dispatched and the state machine is
            // not moved.
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
