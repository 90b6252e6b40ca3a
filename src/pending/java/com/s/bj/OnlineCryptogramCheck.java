package com.s.bj;

import com.billing.chain.Chain;
import com.billing.pipeline.Pipeline;
import com.s.eb.StateListener;
import com.billing.tlv.TlvHolder;

/**
 * Marks an online cryptogram as required only for contactless reads.
 */
public final class OnlineCryptogramCheck implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.DefaultImpls.handle(this, chain, (Pipeline) o);
    }

    @Override
    public final void check(Pipeline pipeline) {
        Object[] logArgs = new Object[1];
        boolean contactless = ((TlvHolder) pipeline.state()).isContactless;
        logArgs[0] = contactless;
        // A contact read leaves the flag as it was, so it must be cleared earlier
        // (ProcessingFlagsReset) if a stale value matters.
        if (contactless) {
            pipeline.processingData().and().setOnlineCryptogramRequired(true);
            (new Object[1])[0] = pipeline.processingData().and();
        }
        pipeline.proceed();
    }
}
