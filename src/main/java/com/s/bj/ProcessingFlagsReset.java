/*
 * Clears three feature flags on the shared processing data at the start of the setup chain, so
 * later steps see all of them false whatever an earlier run left behind, and then proceeds.
 */
package com.s.bj;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

public final class ProcessingFlagsReset implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob pipeline) {
        Object[] logArgs = new Object[3];
        ProcessingData data = pipeline.processingData();
        // All three flags are written unconditionally; the log array captures their values after
        // the reset, so it always holds three false entries.
        data.basicFeatureActive = false;
        data.tearingRecoveryActive = false;
        data.versionedFeatureActive = false;
        logArgs[0] = data.basicFeatureActive;
        logArgs[1] = data.tearingRecoveryActive;
        logArgs[2] = data.versionedFeatureActive;
        pipeline.proceed();
    }
}
