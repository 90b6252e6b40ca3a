package com.payment.pipeline;

import com.payment.chain.Chain;
import com.s.ci.ChannelCheckStep;
import com.payment.checks.ExtendedCheckStep;
import com.s.ci.ResetStateStep;
import com.s.ci.TlvCheckStep;
import com.s.cn.TransactionContext;
import com.payment.context.TransactionContextFactory;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.payment.step.StepChain;
import com.payment.step.StepContext;

public final class StepPipeline implements StateListener {

    private final Source<TransactionContext> source;

    public StepPipeline() {
        this((Source) new TransactionContextFactory());
    }

    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.DefaultImpls.handle(this, chain, (StepContext) context);
    }

    @Override
    public final void execute(StepContext step) {

        Source<TransactionContext> source = this.source;
        StepChain chain = new StepChain<>();
        chain.add(new TlvCheckStep());
        (new Object[1])[0] = step.session().extendedFlow;
        // Channel checks only run in the extended flow
        if (step.session().extendedFlow) {
            chain.add(new ChannelCheckStep());
            chain.add(new ExtendedCheckStep());
        }
        chain.add(new ResetStateStep());

        step.runWithState(source, (Chain) chain);

    }

    private StepPipeline(Source<TransactionContext> source) {
        this.source = source;
    }
}
