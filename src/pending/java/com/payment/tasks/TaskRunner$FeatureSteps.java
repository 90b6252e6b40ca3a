package com.payment.tasks;

import com.payment.chain.Chain;
import com.payment.chain.Handler;
import com.payment.feature.OptionalFeatureDataFactory;
import com.payment.featuresteps.FeatureApplyStep;
import com.payment.featuresteps.FeatureCheckStep;
import com.payment.featuresteps.FeatureFinishStep;
import com.payment.featuresteps.FeatureInitStep;
import com.payment.featuresteps.FeatureReadStep;
import com.s.eb.StateListener;
import com.payment.step.StepChain;
import com.payment.step.StepContext;

public final class TaskRunner$FeatureSteps implements StateListener {

    TaskRunner$FeatureSteps() {
    }

    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.DefaultImpls.handle(this, chain, (StepContext) context);
    }

    @Override
    public final void execute(StepContext step) {

        step.runWithState(new OptionalFeatureDataFactory(), (Chain) new StepChain()
                .add((Handler) new FeatureInitStep())
                .add((Handler) new FeatureReadStep())
                .add((Handler) new FeatureCheckStep())
                .add((Handler) new FeatureApplyStep())
                .add((Handler) new FeatureFinishStep()));
    }

}
