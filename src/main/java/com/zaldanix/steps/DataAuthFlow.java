/*
 * Flow step that runs three analysis verifiers through an AllPassed chain and ignores the chain's
 * result. It then dispatches a process message built by the builder registered for the request's
 * message type, passing no error response and the flag true, and finishes. If no builder is
 * registered, it throws SecurityException. Unlike CvmFlow, it never moves to a next state: it
 * either finishes or throws.
 */
package com.zaldanix.steps;

import com.s.gg.AllPassed;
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
import com.zaldanix.session.SdkContextBase;

public final class DataAuthFlow implements FlowStep {
    public DataAuthFlow(RouterApi routerApi) {
        this.routerApi = routerApi;

        assessmentChain = new AllPassed();
        this.assessmentChain.add(new com.zaldanix.analysis.DataAuthVerifier(routerApi)).
                add(new com.zaldanix.analysis.OnlineActionVerifier(routerApi)).
                add(new com.zaldanix.analysis.DefaultActionVerifier(routerApi));
    }

    @Override
    public final void execute(Message sdkBuilder, Context2 context, StepCallback callback) {
        // The return value is discarded, so a failing verifier does not stop the dispatch below.
        assessmentChain.performAssessment();

        final SdkContextBase sdkContext = (ContactlessSdkContext) context;
        final Identifier messageType = sdkContext.request.getType();

        if (BuilderRegistry.builders.containsKey(messageType)) {
            final Message processMessageSdkBuilder = ((ProcessMessageBuilder) BuilderRegistry.builders
                    .get(messageType)).createSdkBuilder(sdkContext.request.getPayload(), null, true);
            routerApi.dispatch(processMessageSdkBuilder);

            callback.finish();
            return;
        }
        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }

    private SharedHandle handle = SharedHandle.getInstance(
            "ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private RouterApi routerApi;
    private AllPassed assessmentChain;
}
