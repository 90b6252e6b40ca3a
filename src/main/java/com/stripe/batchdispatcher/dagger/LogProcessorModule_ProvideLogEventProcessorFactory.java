/*
 * Supplies a LogProcessor for LogEvent messages by calling
 * LogProcessorModule.provideLogEventProcessor with a Clock taken from the graph. get() resolves
 * the clock and passes it straight through. The static provide method applies the non-null check.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogProcessorModule_ProvideLogEventProcessorFactory implements Factory<LogProcessor<LogEvent>> {
  private final LogProcessorModule module;

  private final Provider<Clock> clockProvider;

  public LogProcessorModule_ProvideLogEventProcessorFactory(LogProcessorModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public LogProcessor<LogEvent> get() {
    // The clock is resolved eagerly on every call and the module is asked anew each time. Nothing
    // is cached in this factory.
    return provideLogEventProcessor(module, clockProvider.get());
  }

  public static LogProcessorModule_ProvideLogEventProcessorFactory create(LogProcessorModule module,
      javax.inject.Provider<Clock> clockProvider) {
    // Adapts a javax.inject provider so the stored field is always a Dagger provider.
    return new LogProcessorModule_ProvideLogEventProcessorFactory(module, Providers.asDaggerProvider(clockProvider));
  }

  public static LogProcessorModule_ProvideLogEventProcessorFactory create(LogProcessorModule module,
      Provider<Clock> clockProvider) {
    return new LogProcessorModule_ProvideLogEventProcessorFactory(module, clockProvider);
  }

  public static LogProcessor<LogEvent> provideLogEventProcessor(LogProcessorModule instance,
      Clock clock) {
    // A null processor from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventProcessor(clock));
  }
}
