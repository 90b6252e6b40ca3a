package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags

/**
 * The feature flags the backend set for this reader, as they are now.
 */
interface ReaderFeatureFlagsProvider {
    val featureFlags: ReaderFeatureFlags
}
