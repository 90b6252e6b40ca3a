package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags

/**
 * Marks a flag as configurable for debug builds.
 */
interface DebugOnlyFeatureFlags {

  /**
   * Set the Prod value of this flag on the given [ReaderFeatureFlags.Builder].
   * @return [ReaderFeatureFlags.Builder] to continue the feature flags building process with at least the Prod val set.
   */
  fun setProdValue(builder: ReaderFeatureFlags.Builder): ReaderFeatureFlags.Builder

  companion object {
    /**
     * Holds no flags, so every list built from it is empty and nothing extra gets a Prod value
     * set.
     */
    val all: List<DebugOnlyFeatureFlags> = emptyList()
  }
}
