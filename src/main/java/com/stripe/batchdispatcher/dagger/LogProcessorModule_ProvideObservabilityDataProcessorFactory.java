/*
 * Supplies a LogProcessor for ObservabilityData by passing a Clock to the module's
 * provideObservabilityDataProcessor method. A factory is built once through a create overload, and
 * get() is then called whenever the processor is needed. The module and the clock provider it
 * holds are its only state, and neither changes after construction.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogProcessorModule_ProvideObservabilityDataProcessorFactory implements Factory<LogProcessor<ObservabilityData>> {
  private final LogProcessorModule module;

  private final Provider<Clock> clockProvider;

  public LogProcessorModule_ProvideObservabilityDataProcessorFactory(LogProcessorModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public LogProcessor<ObservabilityData> get() {
    // Nothing is cached here: each call pulls a Clock from its provider and asks the module for a
    // new result, so how many processors exist depends on the graph's scoping, not on this class.
    return provideObservabilityDataProcessor(module, clockProvider.get());
  }

  public static LogProcessorModule_ProvideObservabilityDataProcessorFactory create(
      LogProcessorModule module, javax.inject.Provider<Clock> clockProvider) {
    return new LogProcessorModule_ProvideObservabilityDataProcessorFactory(module, Providers.asDaggerProvider(clockProvider));
  }

  public static LogProcessorModule_ProvideObservabilityDataProcessorFactory create(
      LogProcessorModule module, Provider<Clock> clockProvider) {
    return new LogProcessorModule_ProvideObservabilityDataProcessorFactory(module, clockProvider);
  }

  public static LogProcessor<ObservabilityData> provideObservabilityDataProcessor(
      LogProcessorModule instance, Clock clock) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // being handed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideObservabilityDataProcessor(clock));
  }
}
