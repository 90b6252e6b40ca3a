package com.gardatia.features;

import com.sdk.chain.Chain;
import com.gardatia.featuredata.FeatureSettings;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;

/**
 * Marks the versioned feature active when the settings enable it and the card supports it.
 */
public final class VersionedFeatureRule implements StateListener {
    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        if (((FeatureSettings) context.getData()).versionedFeatureEnabled) {
            var features = context.processingData().getCardFeatures();
            if (features != null && features.supportsVersionedFeature) {
                context.processingData().versionedFeatureActive = true;
                Integer num = null;
                var current = context.processingData().getCardFeatures();
                if (current != null) {
                    // The version is read only for the argument array; a null card feature set
                    // leaves it null.
                    num = Integer.valueOf(current.featureVersion);
                }
                Object[] objArr2 = new Object[1];
                objArr2[0] = num;
            }
        }
        // Completes whether or not the feature was activated.
        context.complete();
    }

}
