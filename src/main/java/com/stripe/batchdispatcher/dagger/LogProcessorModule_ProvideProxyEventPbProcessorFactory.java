/*
 * Supplies a LogProcessor for ProxyEventPb by handing a Clock from its provider to the module's
 * provideProxyEventPbProcessor method. Callers pick a create overload, keep the factory, and call
 * get() each time the processor is needed.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogProcessorModule_ProvideProxyEventPbProcessorFactory implements Factory<LogProcessor<ProxyEventPb>> {
  private final LogProcessorModule module;

  private final Provider<Clock> clockProvider;

  public LogProcessorModule_ProvideProxyEventPbProcessorFactory(LogProcessorModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public LogProcessor<ProxyEventPb> get() {
    // The clock provider is read again on every call, so each get() runs the module method once
    // more.
    return provideProxyEventPbProcessor(module, clockProvider.get());
  }

  public static LogProcessorModule_ProvideProxyEventPbProcessorFactory create(
      LogProcessorModule module, javax.inject.Provider<Clock> clockProvider) {
    // A javax.inject provider is wrapped with Providers.asDaggerProvider so that both overloads
    // store the same field type.
    return new LogProcessorModule_ProvideProxyEventPbProcessorFactory(module, Providers.asDaggerProvider(clockProvider));
  }

  public static LogProcessorModule_ProvideProxyEventPbProcessorFactory create(
      LogProcessorModule module, Provider<Clock> clockProvider) {
    return new LogProcessorModule_ProvideProxyEventPbProcessorFactory(module, clockProvider);
  }

  public static LogProcessor<ProxyEventPb> provideProxyEventPbProcessor(LogProcessorModule instance,
      Clock clock) {
    // Preconditions.checkNotNullFromProvides throws if the module returns null, so get() never
    // hands on a null processor.
    return Preconditions.checkNotNullFromProvides(instance.provideProxyEventPbProcessor(clock));
  }
}
