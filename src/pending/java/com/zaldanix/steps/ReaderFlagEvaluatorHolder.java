/*
 * Flow step that runs ReaderStatusCheck, ReaderFlagEvaluator and ReaderResultCheck, added in that
 * order to a SequentialChain built once at construction. It then moves to the readerChecked state.
 * The chain's result is discarded, so none of the checks can end the step early or dispatch an
 * outcome; only an exception stops it.
 */
package com.zaldanix.steps;

import com.zaldanix.assessment.AssessmentChain;
import com.zaldanix.assessment.SequentialChain;
import com.zaldanix.callbacks.StepCallback;
import com.s.ho.SharedHandle;
import com.zaldanix.flow.FlowStep;
import com.s.fz.ReaderFlagEvaluator;
import com.zaldanix.requests.SdkBuilder;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.zaldanix.sdk.ContactlessSdkContext;

import java.util.Optional;

/**
 * Step that runs the reader checks in order and then continues with the next state.
 */
public final class ReaderFlagEvaluatorHolder implements FlowStep {

    private SharedHandle handle = SharedHandle.getInstance(
            "ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private AssessmentChain<Optional<Void>> assessmentChain;

    public ReaderFlagEvaluatorHolder(RouterApi routerApi) {

        // routerApi is handed only to the checks, and this step keeps no reference to it.
        assessmentChain = new SequentialChain();
        assessmentChain.add(new com.zaldanix.readerchecks.ReaderStatusCheck(routerApi));
        assessmentChain.add(new ReaderFlagEvaluator(routerApi));
        assessmentChain.add(new com.zaldanix.readerchecks.ReaderResultCheck(routerApi));
    }

    @Override
    public final void execute(SdkBuilder sdkBuilder, Context2 context, StepCallback callback) {

        assessmentChain.performAssessment();

        final ContactlessSdkContext contactlessContext =
                (ContactlessSdkContext) context;

        callback.next(
                contactlessContext.states.readerChecked()
        );
    }

}
