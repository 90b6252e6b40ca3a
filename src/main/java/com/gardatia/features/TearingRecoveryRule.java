package com.gardatia.features;

import com.sdk.chain.Chain;
import com.gardatia.featuredata.FeatureSettings;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;

/**
 * Sets tearingRecoveryActive when the settings support tearing recovery and the card reports
 * support for it.
 */
public final class TearingRecoveryRule implements StateListener {
    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        var settings = (FeatureSettings) context.getData();
        var settingsAgain = (FeatureSettings) context.getData();
        if (settings.tearingRecoverySupported) {
            var features = context.processingData().getCardFeatures();
            if (features != null && features.supportsTearingRecovery) {
                context.processingData().tearingRecoveryActive = true;
            }
        }
        // Always completes; the feature is optional.
        context.complete();
    }

}
