package com.payment.tasks;

import com.payment.chain.Chain;
import com.payment.chain.Handler;
import com.payment.featuresteps.FeatureFollowUpStep;
import com.s.eb.StateListener;
import com.payment.step.StepChain;
import com.payment.step.StepContext;

public final class TaskRunner$SecondaryStep implements StateListener {

    TaskRunner$SecondaryStep() {
    }

    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.DefaultImpls.handle(this, chain, (StepContext) context);
    }

    @Override
    public final void execute(StepContext step) {

        Chain chain = (Chain) new StepChain()
                .add((Handler) new FeatureFollowUpStep());
        step.run(chain);
    }

}
