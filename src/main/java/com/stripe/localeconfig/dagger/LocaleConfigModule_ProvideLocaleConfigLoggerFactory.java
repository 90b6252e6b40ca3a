/*
 * Supplies a LocaleConfigLogger by resolving a StructuredEventLogger and passing it to the
 * module's provide method, whose result must not be null. The repository factory in this package
 * takes a LocaleConfigLogger provider as one of its inputs, so this factory sits upstream of it.
 */
package com.stripe.localeconfig.dagger;

import com.stripe.localeconfig.LocaleConfigLogger;
import com.stripe.loggingmodels.StructuredEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigModule_ProvideLocaleConfigLoggerFactory implements Factory<LocaleConfigLogger> {
  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  public LocaleConfigModule_ProvideLocaleConfigLoggerFactory(
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
  }

  @Override
  public LocaleConfigLogger get() {
    // Each call resolves the event logger again and asks the module for a new LocaleConfigLogger;
    // nothing is cached here.
    return provideLocaleConfigLogger(structuredEventLoggerProvider.get());
  }

  public static LocaleConfigModule_ProvideLocaleConfigLoggerFactory create(
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    return new LocaleConfigModule_ProvideLocaleConfigLoggerFactory(Providers.asDaggerProvider(structuredEventLoggerProvider));
  }

  public static LocaleConfigModule_ProvideLocaleConfigLoggerFactory create(
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    return new LocaleConfigModule_ProvideLocaleConfigLoggerFactory(structuredEventLoggerProvider);
  }

  /**
   * Static entry point for callers that already hold an event logger; it throws
   * NullPointerException if the module returns null.
   */
  public static LocaleConfigLogger provideLocaleConfigLogger(
      StructuredEventLogger structuredEventLogger) {
    return Preconditions.checkNotNullFromProvides(LocaleConfigModule.INSTANCE.provideLocaleConfigLogger(structuredEventLogger));
  }
}
