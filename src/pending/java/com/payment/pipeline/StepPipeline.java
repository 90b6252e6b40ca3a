/*
 * Runs a nested chain of checks over a TransactionContext built from the current session. The TLV
 * check always runs first and the state reset always runs last. The channel and extended checks
 * run between them only in the extended flow.
 */
package com.payment.pipeline;

import com.s.ci.ChannelCheckStep;
import com.payment.checks.ExtendedCheckStep;
import com.s.ci.ResetStateStep;
import com.s.ci.TlvCheckStep;
import com.s.cn.TransactionContext;
import com.payment.context.TransactionContextFactory;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.FlowJobRequest;
import com.s.eb.StateListener;

public final class StepPipeline implements StateListener {

    private final Source<TransactionContext> source;

    public StepPipeline() {
        // Default wiring: the context comes from TransactionContextFactory.
        this((Source) new TransactionContextFactory());
    }

    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) context);
    }

    @Override
    public final void handle(FlowJob step) {

        Source<TransactionContext> source = this.source;
        FlowJobRequest chain = new FlowJobRequest<>();
        chain.withRequest(new TlvCheckStep());
        (new Object[1])[0] = step.session().extendedFlow;
        // Channel checks only run in the extended flow
        if (step.session().extendedFlow) {
            chain.withRequest(new ChannelCheckStep());
            chain.withRequest(new ExtendedCheckStep());
        }
        // This step is added after every optional step, so the order is TLV then reset, or TLV,
        // channel, extended, then reset in the extended flow.
        chain.withRequest(new ResetStateStep());

        step.run(source, (Chain) chain);

    }

    private StepPipeline(Source<TransactionContext> source) {
        this.source = source;
    }
}
