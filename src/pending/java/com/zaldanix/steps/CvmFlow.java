package com.zaldanix.steps;

import com.s.gg.AllPassed;
import com.zaldanix.assessment.Assessment;
import com.zaldanix.assessment.AssessmentChain;
import com.zaldanix.builders.BuilderRegistry;
import com.zaldanix.callbacks.StepCallback;
import com.s.ho.SharedHandle;
import com.zaldanix.flow.FlowStep;
import com.zaldanix.messages.MessageType;
import com.zaldanix.process.ProcessMessageBuilder;
import com.zaldanix.requests.SdkBuilder;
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
    private AssessmentChain<Boolean> assessmentChain;
    private Assessment<Optional<CardStore>> errorAssessment;
    private Assessment<Boolean> transactionAssessment;

    /**
     * The chain passes only if all three checks pass; the outcome and transaction checks run
     * afterwards.
     */
    public CvmFlow(RouterApi contextResolver) {
        routerApi = contextResolver;
        assessmentChain = new AllPassed();
        assessmentChain.add(new com.zaldanix.cvm.CvmAssessment(contextResolver))
                .add(new com.zaldanix.cvmchecks.CvmLimitCheck(contextResolver))
                .add(new com.zaldanix.cvmchecks.CvmMethodCheck(contextResolver));

        errorAssessment = new com.zaldanix.cvmchecks.CvmOutcomeCheck(contextResolver);
        transactionAssessment = new com.zaldanix.cvm.TransactionFlow(contextResolver);

    }

    @Override
    public final void execute(SdkBuilder sdkBuilder,
                              Context2 context, StepCallback callback) {
        final ContactlessSdkContext contactlessSdkContext = (ContactlessSdkContext) context;
        // When any check fails, the step skips the outcome and transaction checks and continues to
        // the next state.
        if (!assessmentChain.performAssessment()) {
            callback.next(contactlessSdkContext.states.cvmChecked());
            return;
        }

        // An outcome here stops the step with a process message instead of continuing.
        final Optional<CardStore> manualModeResult = errorAssessment.performAssessment();
        if (manualModeResult.isPresent()) {
            final CardStore errorResponse = manualModeResult.get();
            final MessageType messageType = contactlessSdkContext.request.getType();
            if (BuilderRegistry.builders.containsKey(messageType)) {
                final SdkBuilder processMessageSdkBuilder = ((ProcessMessageBuilder) BuilderRegistry.builders
                        .get(messageType)).createSdkBuilder(
                        contactlessSdkContext.request.getPayload(), errorResponse, false);
                routerApi.dispatch(processMessageSdkBuilder);

                callback.finish();
                return;
            }
            // An unregistered message type is treated as a security incident.
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }

        // The transaction result is ignored; the step always continues to the next state.
        transactionAssessment.performAssessment();

        callback.next(contactlessSdkContext.states.cvmChecked());
    }

}
