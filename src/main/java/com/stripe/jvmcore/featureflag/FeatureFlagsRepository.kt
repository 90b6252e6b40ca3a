package com.stripe.jvmcore.featureflag

/**
 * Where the reader's feature flags are kept: read through [ReaderFeatureFlagsProvider], replaced
 * through [ReaderFeatureFlagsWriter].
 */
interface FeatureFlagsRepository : ReaderFeatureFlagsProvider, ReaderFeatureFlagsWriter
