/*
 * Supplies a RequestCompressionObserver to Dagger by reading a debug-build flag and a failure
 * reporter from two providers and passing both to the module's provideRequestCompressionObserver
 * method. Neither create overload reads any value; the values are resolved again on each get call.
 */
package com.stripe.jvmcore.logginginterceptors.dagger;

import com.stripe.jvmcore.client.RequestCompressionObserver;
import com.stripe.jvmcore.logginginterceptors.RequestCompressionFailureReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RequestCompressionObserverModule_ProvideRequestCompressionObserverFactory implements Factory<RequestCompressionObserver> {
  /**
   * Resolved on every get call and unboxed into the boolean parameter, so a null Boolean from this
   * provider throws NullPointerException before the module is reached.
   */
  private final Provider<Boolean> isDebugBuildProvider;

  private final Provider<RequestCompressionFailureReporter> failureReporterProvider;

  public RequestCompressionObserverModule_ProvideRequestCompressionObserverFactory(
      Provider<Boolean> isDebugBuildProvider,
      Provider<RequestCompressionFailureReporter> failureReporterProvider) {
    this.isDebugBuildProvider = isDebugBuildProvider;
    this.failureReporterProvider = failureReporterProvider;
  }

  @Override
  public RequestCompressionObserver get() {
    return provideRequestCompressionObserver(isDebugBuildProvider.get(), failureReporterProvider.get());
  }

  /**
   * Adapts each javax.inject provider to Dagger's Provider type, then calls the same constructor
   * as the other overload.
   */
  public static RequestCompressionObserverModule_ProvideRequestCompressionObserverFactory create(
      javax.inject.Provider<Boolean> isDebugBuildProvider,
      javax.inject.Provider<RequestCompressionFailureReporter> failureReporterProvider) {
    return new RequestCompressionObserverModule_ProvideRequestCompressionObserverFactory(Providers.asDaggerProvider(isDebugBuildProvider), Providers.asDaggerProvider(failureReporterProvider));
  }

  public static RequestCompressionObserverModule_ProvideRequestCompressionObserverFactory create(
      Provider<Boolean> isDebugBuildProvider,
      Provider<RequestCompressionFailureReporter> failureReporterProvider) {
    return new RequestCompressionObserverModule_ProvideRequestCompressionObserverFactory(isDebugBuildProvider, failureReporterProvider);
  }

  /**
   * Static so callers can build the observer without a factory instance; a null result from the
   * module method raises NullPointerException instead of being returned.
   */
  public static RequestCompressionObserver provideRequestCompressionObserver(boolean isDebugBuild,
      RequestCompressionFailureReporter failureReporter) {
    return Preconditions.checkNotNullFromProvides(RequestCompressionObserverModule.INSTANCE.provideRequestCompressionObserver(isDebugBuild, failureReporter));
  }
}
