/*
 * Supplies a RequestCompressionFailureReporter from
 * RequestCompressionObservabilityModule.INSTANCE, given an ErrorReporter. get() resolves the
 * ErrorReporter on each call and forwards it to the static method, which throws if the module
 * returns null.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.logginginterceptors.RequestCompressionFailureReporter;
import com.stripe.stripeterminal.internal.common.log.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RequestCompressionObservabilityModule_ProvideRequestCompressionFailureReporterFactory implements Factory<RequestCompressionFailureReporter> {
  /**
   * Kept as a provider so the ErrorReporter is not resolved until a reporter is requested.
   */
  private final Provider<ErrorReporter> errorReporterProvider;

  public RequestCompressionObservabilityModule_ProvideRequestCompressionFailureReporterFactory(
      Provider<ErrorReporter> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public RequestCompressionFailureReporter get() {
    return provideRequestCompressionFailureReporter(errorReporterProvider.get());
  }

  public static RequestCompressionObservabilityModule_ProvideRequestCompressionFailureReporterFactory create(
      javax.inject.Provider<ErrorReporter> errorReporterProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider; the overload below takes
    // Dagger's Provider directly.
    return new RequestCompressionObservabilityModule_ProvideRequestCompressionFailureReporterFactory(Providers.asDaggerProvider(errorReporterProvider));
  }

  public static RequestCompressionObservabilityModule_ProvideRequestCompressionFailureReporterFactory create(
      Provider<ErrorReporter> errorReporterProvider) {
    return new RequestCompressionObservabilityModule_ProvideRequestCompressionFailureReporterFactory(errorReporterProvider);
  }

  public static RequestCompressionFailureReporter provideRequestCompressionFailureReporter(
      ErrorReporter errorReporter) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(RequestCompressionObservabilityModule.INSTANCE.provideRequestCompressionFailureReporter(errorReporter));
  }
}
