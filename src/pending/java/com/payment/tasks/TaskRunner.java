package com.payment.tasks;

import android.os.SystemClock;

import com.payment.chain.Chain;
import com.payment.chain.Handler;
import com.s.eb.StateListener;
import com.payment.step.StepChain;
import com.payment.step.StepContext;

public final class TaskRunner implements StateListener {

    private final StateListener secondaryStep = new TaskRunner$SecondaryStep();
    private final TaskRunner$FeatureSteps featureSteps = new TaskRunner$FeatureSteps();
    private final StateListener statusStep = new StateListener() {
        public static int counter;
        public static int lastTimestamp;

        // Refreshes the cached timestamp once every 5226007 calls
        public static int nextTimestamp() {
            int count = counter;
            int remainder = count % 5226007;
            counter = count + 1;
            if (remainder != 0) {
                return lastTimestamp;
            }
            return lastTimestamp = (int) SystemClock.elapsedRealtime();
        }

        @Override
        public final void handle(Chain chain, Object context) {
            StateListener.DefaultImpls.handle(this, chain, (StepContext) context);
        }

        @Override
        public final void execute(StepContext step) {

            Object[] trace = {step.session().statusCode, step.session().statusFlags, step.session().statusDetails};

            step.next();
        }

    };


    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.DefaultImpls.handle(this, chain, (StepContext) context);
    }

    @Override
    public final void execute(StepContext step) {

        Chain chain = new StepChain()
                .add((Handler) featureSteps)
                .add((Handler) statusStep);
        step.run(chain);

    }


}
