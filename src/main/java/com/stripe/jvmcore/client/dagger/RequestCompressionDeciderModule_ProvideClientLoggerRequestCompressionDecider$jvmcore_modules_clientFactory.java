/*
 * Turns a FlaggedRequestCompressionDecider into the RequestCompressionDecider for the client
 * logger by passing it to the shared INSTANCE of RequestCompressionDeciderModule. This module
 * method has the same name as the DisabledRequestCompressionDeciderModule method, which takes no
 * inputs. This factory only reads the flagged decider from its provider and returns whatever the
 * module makes of it.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.client.FlaggedRequestCompressionDecider;
import com.stripe.jvmcore.client.RequestCompressionDecider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory implements Factory<RequestCompressionDecider> {
  /**
   * Typed to the narrower flagged decider, while the factory returns the broader
   * RequestCompressionDecider type.
   */
  private final Provider<FlaggedRequestCompressionDecider> flaggedRequestCompressionDeciderProvider;

  public RequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory(
      Provider<FlaggedRequestCompressionDecider> flaggedRequestCompressionDeciderProvider) {
    this.flaggedRequestCompressionDeciderProvider = flaggedRequestCompressionDeciderProvider;
  }

  @Override
  public RequestCompressionDecider get() {
    // Fetches the flagged decider on every call, so no result is cached here.
    return provideClientLoggerRequestCompressionDecider$jvmcore_modules_client(flaggedRequestCompressionDeciderProvider.get());
  }

  public static RequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory create(
      javax.inject.Provider<FlaggedRequestCompressionDecider> flaggedRequestCompressionDeciderProvider) {
    return new RequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory(Providers.asDaggerProvider(flaggedRequestCompressionDeciderProvider));
  }

  public static RequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory create(
      Provider<FlaggedRequestCompressionDecider> flaggedRequestCompressionDeciderProvider) {
    return new RequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory(flaggedRequestCompressionDeciderProvider);
  }

  public static RequestCompressionDecider provideClientLoggerRequestCompressionDecider$jvmcore_modules_client(
      FlaggedRequestCompressionDecider flaggedRequestCompressionDecider) {
    // A null return from the module raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RequestCompressionDeciderModule.INSTANCE.provideClientLoggerRequestCompressionDecider$jvmcore_modules_client(flaggedRequestCompressionDecider));
  }
}
