/*
 * Runs feature handling as a nested chain: first the feature steps, then a step that reads the
 * session's status code, flags and details before passing control on. That chain gets the current
 * job's data through a ConstantSource. The feature steps start a further chain whose source is
 * OptionalFeatureDataFactory. SecondaryStep wraps the follow-up feature step in the same way, also
 * through a ConstantSource over the job's data.
 */
package com.payment.tasks;

import android.os.SystemClock;

import com.payment.feature.OptionalFeatureDataFactory;
import com.payment.featuresteps.FeatureApplyStep;
import com.payment.featuresteps.FeatureCheckStep;
import com.payment.featuresteps.FeatureFinishStep;
import com.payment.featuresteps.FeatureFollowUpStep;
import com.payment.featuresteps.FeatureInitStep;
import com.payment.featuresteps.FeatureReadStep;
import com.s.eb.ConstantSource;
import com.s.eb.FlowJob;
import com.s.eb.FlowJobRequest;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

public final class TaskRunner implements StateListener {

    private final StateListener secondaryStep = new SecondaryStep();
    private final FeatureSteps featureSteps = new FeatureSteps();
    private final StateListener statusStep = new StateListener() {
        public static int counter;
        public static int lastTimestamp;

        // Refreshes the cached timestamp once every 5226007 calls
        public static int nextTimestamp() {
            int count = counter;
            // The first call (counter 0) and every call where the count is a multiple of 5226007
            // read the clock; calls 1 to 5226006 return the cached value.
            int remainder = count % 5226007;
            counter = count + 1;
            if (remainder != 0) {
                return lastTimestamp;
            }
            // elapsedRealtime counts milliseconds since boot; the value is narrowed to int here.
            return lastTimestamp = (int) SystemClock.elapsedRealtime();
        }

        @Override
        public final void handle(Chain chain, Object context) {
            StateListener.Ticker.dispatch(this, chain, (FlowJob) context);
        }

        @Override
        public final void handle(FlowJob step) {

            // Reads the session's status fields before control moves on; this step changes no
            // state.
            Object[] trace = {step.session().statusCode, step.session().statusFlags, step.session().statusDetails};

            step.proceed();
        }

    };


    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) context);
    }

    @Override
    public final void handle(FlowJob step) {

        // statusStep comes after featureSteps in this chain.
        Chain chain = new FlowJobRequest()
                .withRequest(featureSteps)
                .withRequest(statusStep);
        step.run(new ConstantSource(step.getData()), chain);

    }

    static final class FeatureSteps implements StateListener {

        FeatureSteps() {
        }

        @Override
        public final void handle(Chain chain, Object context) {
            StateListener.Ticker.dispatch(this, chain, (FlowJob) context);
        }

        @Override
        public final void handle(FlowJob step) {

            // Runs the feature steps in a fixed order: init, read, check, apply, then finish.
            // Their source is the selected candidate's OptionalFeatureData, or all-false flags
            // when no candidate is selected.
            step.run(new OptionalFeatureDataFactory(), (Chain) new FlowJobRequest()
                    .withRequest(new FeatureInitStep())
                    .withRequest(new FeatureReadStep())
                    .withRequest(new FeatureCheckStep())
                    .withRequest(new FeatureApplyStep())
                    .withRequest(new FeatureFinishStep()));
        }

    }

    static final class SecondaryStep implements StateListener {

        SecondaryStep() {
        }

        @Override
        public final void handle(Chain chain, Object context) {
            StateListener.Ticker.dispatch(this, chain, (FlowJob) context);
        }

        @Override
        public final void handle(FlowJob step) {

            // Runs the follow-up feature step on its own, with this job's data wrapped in a
            // ConstantSource.
            Chain chain = (Chain) new FlowJobRequest()
                    .withRequest(new FeatureFollowUpStep());
            step.run(new ConstantSource(step.getData()), chain);
        }

    }


}
