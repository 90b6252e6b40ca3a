/*
 * Wires the feature-flag layer for Dagger. One singleton DefaultFeatureFlagsRepository is built
 * from shared prefs, the factory image helper and the debug-only flag list. That instance then
 * backs the provider and writer bindings, the injected ReaderFeatureFlags and the BBPOS debug-log
 * Boolean.
 */
package com.stripe.jvmcore.featureflag.dagger

import com.stripe.jvmcore.dagger.Debug
import com.stripe.jvmcore.factoryimage.FactoryImageHelper
import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags
import com.stripe.jvmcore.featureflag.DefaultFeatureFlagsRepository
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsWriter
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.proto.model.config.ReaderFeatureFlags
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [FeatureFlagModule.Bindings::class])
class FeatureFlagModule {
  @Provides
  @Singleton
  fun provideFeatureFlagsRepository(
    sharedPrefs: SharedPrefs,
    factoryImageHelper: FactoryImageHelper,
    debugOnlyFeatureFlags: List<DebugOnlyFeatureFlags>,
  ): FeatureFlagsRepository {
    return DefaultFeatureFlagsRepository(
      sharedPrefs = sharedPrefs,
      factoryImageHelper = factoryImageHelper,
      debugOnlyFeatureFlags = debugOnlyFeatureFlags,
    )
  }

  @Provides
  @Singleton
  fun provideDebugOnlyFeatureFlags(@Debug isDebugBuild: Boolean): List<DebugOnlyFeatureFlags> =
    if (isDebugBuild) emptyList() else DebugOnlyFeatureFlags.all

  @ShouldUploadBbposDebugLog
  @Provides
  fun provideShouldUploadBbposDebugLogFeatureFlag(
    featureFlagsRepository: FeatureFlagsRepository,
  ) = featureFlagsRepository.featureFlags.enable_send_bbpos_debug_logs_to_splunk

  /**
   * Unscoped, as is the Boolean above: each injection reads featureFlags at that moment, so a
   * value already held does not follow later writes.
   */
  @Provides
  fun providesReaderFeatureFlags(featureFlagsRepository: FeatureFlagsRepository): ReaderFeatureFlags {
    return featureFlagsRepository.featureFlags
  }

  @Module
  abstract class Bindings {
    @Binds
    abstract fun bindReaderFeatureFlagsProvider(featureFlagsRepository: FeatureFlagsRepository): ReaderFeatureFlagsProvider

    @Binds
    abstract fun bindReaderFeatureFlagsWriter(featureFlagsRepository: FeatureFlagsRepository): ReaderFeatureFlagsWriter
  }
}
