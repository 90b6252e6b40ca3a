package com.gardatia.features;

import com.gardatia.chain.Chain;
import com.gardatia.featuredata.FeatureSettings;
import com.gardatia.flow.StateContext;
import com.s.eb.StateListener;

/**
 * Sets tearingRecoveryActive when the settings support tearing recovery and the card reports
 * support for it.
 */
public final class TearingRecoveryRule implements StateListener {
    @Override
    public void handle(Chain chain, Object state) {
        StateListener.DefaultImpls.handle(this, chain, (StateContext) state);
    }

    @Override
    public void process(StateContext context) {
        var settings = (FeatureSettings) context.getContext();
        var settingsAgain = (FeatureSettings) context.getContext();
        if (settings.tearingRecoverySupported) {
            var features = context.getProcessingData().getCardFeatures();
            if (features != null && features.supportsTearingRecovery) {
                context.getProcessingData().tearingRecoveryActive = true;
            }
        }
        // Always completes; the feature is optional.
        context.complete();
    }

}
