/*
 * Wraps a LogWriter into a ProxyLogWriter through LogWriterModule.INSTANCE. get() resolves the
 * LogWriter from the stored provider and passes it to the static provide method. That method turns
 * a null result into a NullPointerException.
 */
package com.stripe.logwriter.dagger;

import com.stripe.logwriter.LogWriter;
import com.stripe.logwriter.ProxyLogWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogWriterModule_ProvideDefaultProxyLogWriterFactory implements Factory<ProxyLogWriter> {
  private final Provider<LogWriter> logWriterProvider;

  public LogWriterModule_ProvideDefaultProxyLogWriterFactory(
      Provider<LogWriter> logWriterProvider) {
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public ProxyLogWriter get() {
    // Nothing is cached, so two get() calls mean two LogWriter lookups and two module calls.
    return provideDefaultProxyLogWriter(logWriterProvider.get());
  }

  public static LogWriterModule_ProvideDefaultProxyLogWriterFactory create(
      javax.inject.Provider<LogWriter> logWriterProvider) {
    // Converts the javax.inject.Provider into the dagger.internal.Provider type that the field
    // holds.
    return new LogWriterModule_ProvideDefaultProxyLogWriterFactory(Providers.asDaggerProvider(logWriterProvider));
  }

  public static LogWriterModule_ProvideDefaultProxyLogWriterFactory create(
      Provider<LogWriter> logWriterProvider) {
    return new LogWriterModule_ProvideDefaultProxyLogWriterFactory(logWriterProvider);
  }

  public static ProxyLogWriter provideDefaultProxyLogWriter(LogWriter logWriter) {
    return Preconditions.checkNotNullFromProvides(LogWriterModule.INSTANCE.provideDefaultProxyLogWriter(logWriter));
  }
}
