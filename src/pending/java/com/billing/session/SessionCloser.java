package com.billing.session;

import com.billing.chain.Chain;
import com.billing.pipeline.Pipeline;
import com.s.eb.StateListener;

/**
 * Invokes Dashboard on the processing data, then always continues.
 */
public final class SessionCloser implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.DefaultImpls.handle(this, chain, (Pipeline) o);
    }

    @Override
    public final void check(Pipeline pipeline) {
        pipeline.processingData().Dashboard();
        pipeline.proceed();
    }
}
