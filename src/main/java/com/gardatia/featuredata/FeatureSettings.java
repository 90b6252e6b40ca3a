package com.gardatia.featuredata;

/**
 * The card features a flow may use; the feature rules read these flags.
 */
public final class FeatureSettings {
    public final boolean versionedFeatureEnabled;
    public final boolean basicFeatureEnabled;
    public final boolean tearingRecoverySupported;

    public FeatureSettings(boolean versionedFeatureEnabled, boolean basicFeatureEnabled,
                           boolean tearingRecoverySupported) {
        this.versionedFeatureEnabled = versionedFeatureEnabled;
        this.basicFeatureEnabled = basicFeatureEnabled;
        this.tearingRecoverySupported = tearingRecoverySupported;
    }
}
