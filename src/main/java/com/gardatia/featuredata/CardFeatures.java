package com.gardatia.featuredata;

/**
 * The optional features the card reports support for; the feature rules turn them on when the
 * settings enable them too.
 */
public final class CardFeatures {
    public final boolean supportsVersionedFeature;
    public final boolean supportsBasicFeature;
    public final boolean supportsTearingRecovery;
    public final int featureVersion;

    public CardFeatures(boolean supportsVersionedFeature, boolean supportsBasicFeature,
                        boolean supportsTearingRecovery, int featureVersion) {
        this.supportsVersionedFeature = supportsVersionedFeature;
        this.supportsBasicFeature = supportsBasicFeature;
        this.supportsTearingRecovery = supportsTearingRecovery;
        this.featureVersion = featureVersion;
    }
}
