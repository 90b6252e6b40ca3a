/*
 * Supplies a RequestCompressionDecider to the dependency graph by passing a
 * FlaggedRequestCompressionDecider to the module singleton's provide method. Each get() pulls a
 * value from the flagged-decider provider and calls the module again, so any reuse of the result
 * has to come from whatever component owns this factory, not from here.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.client.FlaggedRequestCompressionDecider;
import com.stripe.jvmcore.client.RequestCompressionDecider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory implements Factory<RequestCompressionDecider> {
  /**
   * Source of the single input; it is read on every get() call rather than once at construction.
   */
  private final Provider<FlaggedRequestCompressionDecider> flaggedRequestCompressionDeciderProvider;

  public RequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory(
      Provider<FlaggedRequestCompressionDecider> flaggedRequestCompressionDeciderProvider) {
    this.flaggedRequestCompressionDeciderProvider = flaggedRequestCompressionDeciderProvider;
  }

  @Override
  public RequestCompressionDecider get() {
    // The flagged decider is fetched before the module is called, so a failure in that provider
    // surfaces here before any decider is built.
    return provideGatorRequestCompressionDecider$jvmcore_modules_client(flaggedRequestCompressionDeciderProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider into Dagger's own Provider type so callers holding either kind
   * can build the factory; the other overload stores a Dagger Provider as is.
   */
  public static RequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory create(
      javax.inject.Provider<FlaggedRequestCompressionDecider> flaggedRequestCompressionDeciderProvider) {
    return new RequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory(Providers.asDaggerProvider(flaggedRequestCompressionDeciderProvider));
  }

  public static RequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory create(
      Provider<FlaggedRequestCompressionDecider> flaggedRequestCompressionDeciderProvider) {
    return new RequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory(flaggedRequestCompressionDeciderProvider);
  }

  /**
   * Static entry usable without a factory instance; checkNotNullFromProvides throws if the module
   * method returns null, so a null decider never enters the graph.
   */
  public static RequestCompressionDecider provideGatorRequestCompressionDecider$jvmcore_modules_client(
      FlaggedRequestCompressionDecider flaggedRequestCompressionDecider) {
    return Preconditions.checkNotNullFromProvides(RequestCompressionDeciderModule.INSTANCE.provideGatorRequestCompressionDecider$jvmcore_modules_client(flaggedRequestCompressionDecider));
  }
}
