package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags
import kotlin.reflect.KProperty

/**
 * The feature flags the backend set for this reader, as they are now.
 */
interface ReaderFeatureFlagsProvider {
    val featureFlags: ReaderFeatureFlags

    /** Read as a delegated property: the flags as they are at each read. */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ReaderFeatureFlags = featureFlags
}
