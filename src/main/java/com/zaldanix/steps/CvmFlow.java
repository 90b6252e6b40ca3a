/*
 * Flow step that first evaluates three CVM assessments in an AllPassed chain and moves straight to
 * the cvmChecked state if the chain does not pass. Otherwise it runs the list-validity assessment.
 * If that assessment yields a response, the response is wrapped by the ProcessMessageBuilder
 * registered for the request's message type, dispatched through the router, and the step finishes.
 * If it yields no response, the transaction flow runs and the step moves to cvmChecked. All five
 * assessments are built once in the constructor and reused on every execution.
 */
package com.zaldanix.steps;

import com.s.gg.AllPassed;
import com.zalratec.assessment.Assessment;
import com.zalratec.registry.BuilderRegistry;
import com.zaldanix.callbacks.StepCallback;
import com.s.ho.SharedHandle;
import com.zaldanix.flow.FlowStep;
import com.s.ids.Identifier;
import com.zaldanix.process.ProcessMessageBuilder;
import com.s.gt.Message;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.zaldanix.sdk.ContactlessSdkContext;
import com.gardatia.tags.CardStore;

import java.util.Optional;

/**
 * Step that runs the cardholder verification checks. If a check reports an outcome,
 * a process message is dispatched; otherwise the transaction assessment runs.
 */
public final class CvmFlow implements FlowStep {

    private SharedHandle handle =
            SharedHandle.getInstance("ContactlessReaderSdk::core",
                    getClass().getSimpleName(), "3.0.6");
    private RouterApi routerApi;
    private AllPassed assessmentChain;
    private Assessment errorAssessment;
    private Assessment transactionAssessment;

    public CvmFlow(RouterApi contextResolver) {
        routerApi = contextResolver;
        assessmentChain = new AllPassed();
        assessmentChain.add(new com.zaldanix.cvm.CvmAssessment(contextResolver))
                .add(new com.zaldanix.cvm.CvmSupportedAssessment(contextResolver))
                .add(new com.zaldanix.cvm.CvmListPresenceAssessment(contextResolver));

        errorAssessment = new com.zaldanix.cvm.CvmListValidityAssessment(contextResolver);
        transactionAssessment = new com.zaldanix.cvm.TransactionFlow(contextResolver);

    }

    @Override
    public final void execute(Message sdkBuilder,
                              Context2 context, StepCallback callback) {
        final ContactlessSdkContext contactlessSdkContext = (ContactlessSdkContext) context;
        // A failing chain skips both the validity assessment and the transaction flow, so
        // cvmChecked is reached without transactionAssessment running.
        if (!assessmentChain.evaluate()) {
            callback.next(contactlessSdkContext.states.cvmChecked());
            return;
        }

        // The cast assumes the validity assessment returns an Optional; any other type throws
        // ClassCastException here.
        final Optional<CardStore> manualModeResult = (Optional<CardStore>) errorAssessment.performAssessment();
        if (manualModeResult.isPresent()) {
            final CardStore errorResponse = manualModeResult.get();
            final Identifier messageType = contactlessSdkContext.request.getType();
            if (BuilderRegistry.builders.containsKey(messageType)) {
                final Message processMessageSdkBuilder = ((ProcessMessageBuilder) BuilderRegistry.builders
                        .get(messageType)).createSdkBuilder(
                        contactlessSdkContext.request.getPayload(), errorResponse, false);
                routerApi.dispatch(processMessageSdkBuilder);

                callback.finish();
                return;
            }
            // Reached only when no builder is registered for the message type. The error response
            // is then never dispatched, and the exception ends the step.
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }

        transactionAssessment.performAssessment();

        callback.next(contactlessSdkContext.states.cvmChecked());
    }

}
