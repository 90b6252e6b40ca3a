/*
 * Supplies a LocaleConfigLogger by handing a StructuredEventLogger to the singleton
 * LocaleConfigRepositoryModule.INSTANCE. The StructuredEventLogger provider is resolved on each
 * get() call rather than at construction, so building this factory does not require a logger
 * instance to exist yet.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.localeconfig.LocaleConfigLogger;
import com.stripe.loggingmodels.StructuredEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory implements Factory<LocaleConfigLogger> {
  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  public LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory(
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
  }

  @Override
  public LocaleConfigLogger get() {
    return provideLocaleConfigLogger(structuredEventLoggerProvider.get());
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory create(
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    // Converts a javax.inject provider with Providers.asDaggerProvider, while the other overload
    // stores its argument as is.
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory(Providers.asDaggerProvider(structuredEventLoggerProvider));
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory create(
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory(structuredEventLoggerProvider);
  }

  public static LocaleConfigLogger provideLocaleConfigLogger(
      StructuredEventLogger structuredEventLogger) {
    // Rejects a null result from the module method with a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(LocaleConfigRepositoryModule.INSTANCE.provideLocaleConfigLogger(structuredEventLogger));
  }
}
