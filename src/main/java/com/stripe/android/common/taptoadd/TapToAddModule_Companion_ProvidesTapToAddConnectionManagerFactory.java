/*
 * Supplies a TapToAddConnectionManager by passing five dependencies, including the application
 * Context and a CoroutineContext for work, to
 * TapToAddModule.Companion.providesTapToAddConnectionManager. get reads the providers in
 * declaration order, and providesTapToAddConnectionManager forwards the values and rejects a null
 * result. It takes the same availability, terminal wrapper and error reporter types as the
 * collection handler factory in this package. In place of a connection manager and a callback
 * retriever, it takes Context and CoroutineContext.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory implements Factory<TapToAddConnectionManager> {
  private final Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider;

  private final Provider<TerminalWrapper> terminalWrapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * This is passed on as the applicationContext argument; the factory does nothing else with it.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<CoroutineContext> workContextProvider;

  private TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider) {
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public TapToAddConnectionManager get() {
    // The providers are called left to right, and each new call to get asks every provider again
    // rather than reusing earlier values.
    return providesTapToAddConnectionManager(isStripeTerminalSdkAvailableProvider.get(), terminalWrapperProvider.get(), errorReporterProvider.get(), applicationContextProvider.get(), workContextProvider.get());
  }

  public static TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory create(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider) {
    return new TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(isStripeTerminalSdkAvailableProvider, terminalWrapperProvider, errorReporterProvider, applicationContextProvider, workContextProvider);
  }

  public static TapToAddConnectionManager providesTapToAddConnectionManager(
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable, TerminalWrapper terminalWrapper,
      ErrorReporter errorReporter, Context applicationContext, CoroutineContext workContext) {
    // A null from the companion method becomes a NullPointerException here, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(TapToAddModule.Companion.providesTapToAddConnectionManager(isStripeTerminalSdkAvailable, terminalWrapper, errorReporter, applicationContext, workContext));
  }
}
