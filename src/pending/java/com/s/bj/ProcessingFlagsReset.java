package com.s.bj;

import com.billing.chain.Chain;
import com.billing.pipeline.Pipeline;
import com.s.eb.StateListener;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

/**
 * Clears three processing flags at the start of the data flow so earlier runs cannot leak into
 * this one.
 */
public final class ProcessingFlagsReset implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.DefaultImpls.handle(this, chain, (Pipeline) o);
    }

    @Override
    public final void check(Pipeline pipeline) {
        Object[] logArgs = new Object[3];
        ProcessingData data = pipeline.processingData();
        // All three are always set to false, whatever their prior values.
        data.comes = false;
        data.enable = false;
        data.environments = false;
        logArgs[0] = data.comes;
        logArgs[1] = data.enable;
        logArgs[2] = data.environments;
        pipeline.proceed();
    }
}
