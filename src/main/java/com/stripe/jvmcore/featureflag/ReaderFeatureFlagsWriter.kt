package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags

/**
 * Takes the feature flags the backend sends for this reader.
 */
interface ReaderFeatureFlagsWriter {
    fun updateFeatureFlags(featureFlags: ReaderFeatureFlags)
}
