package com.gardatia.features;

import com.sdk.chain.Chain;
import com.gardatia.featuredata.FeatureSettings;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;

/**
 * Sets basicFeatureActive only when the settings enable the basic feature and the card reports
 * support for it; otherwise the flag keeps its prior value.
 */
public final class BasicFeatureRule implements StateListener {
    // Refreshes the cached process id once every 5672969 calls.
    public static int pid() {
        // The first call (count 0) always reads the real pid; calls 1 through 5672968 return the
        // cached value. The counter is not synchronized.
        if ((callCount++ % 5672969) != 0) {
            return cachedPid;
        }
        var value = android.os.Process.myPid();
        cachedPid = value;
        return value;
    }

    public static int cachedPid;
    public static int callCount;

    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        if (((FeatureSettings) context.getData()).basicFeatureEnabled) {
            var features = context.processingData().getCardFeatures();
            if (features != null && features.supportsBasicFeature) {
                context.processingData().basicFeatureActive = true;
            }
        }
        // Completes in every case, so a missing or unsupported feature never stops the chain.
        context.complete();
    }

}
