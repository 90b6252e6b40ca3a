/*
 * Supplies a FlaggedRequestCompressionDecider built by RequestCompressionDeciderModule from a
 * ReaderFeatureFlagsProvider. Each call to get reads the flags provider through its injected
 * provider and hands it to the module's shared INSTANCE. The two create overloads differ only in
 * whether the incoming provider must first be adapted to Dagger's own Provider type.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.client.FlaggedRequestCompressionDecider;
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RequestCompressionDeciderModule_ProvideFlaggedRequestCompressionDecider$jvmcore_modules_clientFactory implements Factory<FlaggedRequestCompressionDecider> {
  /**
   * Holds a provider of the flags provider rather than the flags provider itself, so the flags
   * object is obtained only when get runs.
   */
  private final Provider<ReaderFeatureFlagsProvider> readerFeatureFlagsProvider;

  public RequestCompressionDeciderModule_ProvideFlaggedRequestCompressionDecider$jvmcore_modules_clientFactory(
      Provider<ReaderFeatureFlagsProvider> readerFeatureFlagsProvider) {
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public FlaggedRequestCompressionDecider get() {
    return provideFlaggedRequestCompressionDecider$jvmcore_modules_client(readerFeatureFlagsProvider.get());
  }

  public static RequestCompressionDeciderModule_ProvideFlaggedRequestCompressionDecider$jvmcore_modules_clientFactory create(
      javax.inject.Provider<ReaderFeatureFlagsProvider> readerFeatureFlagsProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new RequestCompressionDeciderModule_ProvideFlaggedRequestCompressionDecider$jvmcore_modules_clientFactory(Providers.asDaggerProvider(readerFeatureFlagsProvider));
  }

  public static RequestCompressionDeciderModule_ProvideFlaggedRequestCompressionDecider$jvmcore_modules_clientFactory create(
      Provider<ReaderFeatureFlagsProvider> readerFeatureFlagsProvider) {
    return new RequestCompressionDeciderModule_ProvideFlaggedRequestCompressionDecider$jvmcore_modules_clientFactory(readerFeatureFlagsProvider);
  }

  public static FlaggedRequestCompressionDecider provideFlaggedRequestCompressionDecider$jvmcore_modules_client(
      ReaderFeatureFlagsProvider readerFeatureFlagsProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RequestCompressionDeciderModule.INSTANCE.provideFlaggedRequestCompressionDecider$jvmcore_modules_client(readerFeatureFlagsProvider));
  }
}
