/*
 * Provides a SimulatedOfflineModeLogger assembled by the module from a StructuredEventLogger and a
 * Clock. get() pulls both from their providers and forwards them, through the static helper, to
 * the module, which must return a non-null logger. The two create overloads differ only in whether
 * the providers are javax.inject types that need adapting or Dagger types used as they are.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.terminalsession.observability.SimulatedOfflineModeLogger;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideSimulatedOfflineModeLoggerFactory implements Factory<SimulatedOfflineModeLogger> {
  private final TerminalModule module;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  private final Provider<Clock> clockProvider;

  public TerminalModule_ProvideSimulatedOfflineModeLoggerFactory(TerminalModule module,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SimulatedOfflineModeLogger get() {
    // The event logger is resolved before the clock, by Java's left-to-right argument order; a
    // failure in either provider stops the call before the module runs.
    return provideSimulatedOfflineModeLogger(module, structuredEventLoggerProvider.get(), clockProvider.get());
  }

  public static TerminalModule_ProvideSimulatedOfflineModeLoggerFactory create(TerminalModule module,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider,
      javax.inject.Provider<Clock> clockProvider) {
    return new TerminalModule_ProvideSimulatedOfflineModeLoggerFactory(module, Providers.asDaggerProvider(structuredEventLoggerProvider), Providers.asDaggerProvider(clockProvider));
  }

  public static TerminalModule_ProvideSimulatedOfflineModeLoggerFactory create(TerminalModule module,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<Clock> clockProvider) {
    return new TerminalModule_ProvideSimulatedOfflineModeLoggerFactory(module, structuredEventLoggerProvider, clockProvider);
  }

  public static SimulatedOfflineModeLogger provideSimulatedOfflineModeLogger(TerminalModule instance,
      StructuredEventLogger structuredEventLogger, Clock clock) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException rather
    // than return.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineModeLogger(structuredEventLogger, clock));
  }
}
