/*
 * Completes the flow job when the feature settings enable at least one of the versioned feature,
 * the basic feature or tearing recovery, and fails it otherwise. The chain entry point casts the
 * state to FlowJob and hands it to StateListener.Ticker.dispatch.
 */
package com.gardatia.features;

import com.gardatia.featuredata.FeatureSettings;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

public final class AnyFeatureRule implements StateListener {
    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        Object[] objArr = new Object[3];
        var settings = (FeatureSettings) context.getData();
        objArr[0] = settings.versionedFeatureEnabled;
        objArr[1] = settings.basicFeatureEnabled;
        objArr[2] = settings.tearingRecoverySupported;
        // The job fails only when all three flags are false; any single true flag is enough to
        // complete it.
        if (!settings.versionedFeatureEnabled && !settings.basicFeatureEnabled && !settings.tearingRecoverySupported) {
            context.fail();
        } else {
            context.complete();
        }
    }

}
