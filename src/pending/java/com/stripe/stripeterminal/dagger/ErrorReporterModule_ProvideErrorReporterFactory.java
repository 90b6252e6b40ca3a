/*
 * Supplies an ErrorReporter by handing an Android Context and an ErrorReporterTagsProvider to an
 * ErrorReporterModule instance. Both inputs come from providers that are read only when get()
 * runs. Building a reporter therefore requires a tags provider binding to be available as well as
 * a Context. No result is cached, so each get() asks the module for a reporter again.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.stripeterminal.internal.common.log.ErrorReporter;
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ErrorReporterModule_ProvideErrorReporterFactory implements Factory<ErrorReporter> {
  private final ErrorReporterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Provider that wraps the tags provider, not the tags provider
   * itself; get() unwraps it.
   */
  private final Provider<ErrorReporterTagsProvider> errorReporterTagsProvider;

  public ErrorReporterModule_ProvideErrorReporterFactory(ErrorReporterModule module,
      Provider<Context> contextProvider,
      Provider<ErrorReporterTagsProvider> errorReporterTagsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorReporterTagsProvider = errorReporterTagsProvider;
  }

  @Override
  public ErrorReporter get() {
    // The Context is resolved before the tags provider, following Java's left-to-right argument
    // order.
    return provideErrorReporter(module, contextProvider.get(), errorReporterTagsProvider.get());
  }

  public static ErrorReporterModule_ProvideErrorReporterFactory create(ErrorReporterModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ErrorReporterTagsProvider> errorReporterTagsProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider before storage.
    return new ErrorReporterModule_ProvideErrorReporterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(errorReporterTagsProvider));
  }

  public static ErrorReporterModule_ProvideErrorReporterFactory create(ErrorReporterModule module,
      Provider<Context> contextProvider,
      Provider<ErrorReporterTagsProvider> errorReporterTagsProvider) {
    return new ErrorReporterModule_ProvideErrorReporterFactory(module, contextProvider, errorReporterTagsProvider);
  }

  public static ErrorReporter provideErrorReporter(ErrorReporterModule instance, Context context,
      ErrorReporterTagsProvider errorReporterTagsProvider) {
    // Throws NullPointerException if the module returns a null reporter.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorReporter(context, errorReporterTagsProvider));
  }
}
